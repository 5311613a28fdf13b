/*
 * Turns Base64 text stored in the database back into readable text with AES and a fixed key.
 * WorkoutDao calls it on the encrypted exercise columns it reads.
 */
package com.fenlanor.workout.loseweightm.util;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes the Base64 text, then AES-decrypts it. The result is built from the
 * decrypted bytes using the platform default charset.
 */
public abstract class AesDecryptor {
    public static String decrypt(String encrypted) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key bytes come from the literal through the default charset. AES accepts only 16, 24
        // or 32 key bytes; any other length makes init throw InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(
                "AES_KEY_16_BYTES".getBytes() , "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        // If the decoded bytes were not encrypted with this same key and padding, doFinal throws
        // BadPaddingException instead of returning text.
        return new String(
                cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)));
    }
}
