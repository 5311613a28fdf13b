package com.fenlanor.workout.loseweightm.util;

import android.util.Base64;

/**
 * Text-to-bytes step for AesDecryptor: the database's text columns hold standard Base64.
 */
public abstract class Codec {

    public static class ByteCodec {
        public byte[] decode(String text) {
            return Base64.decode(text, Base64.DEFAULT);
        }
    }
}
