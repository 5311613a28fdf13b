/*
 * Returns the MD5 digest of a string as 32 uppercase hex characters. A null input, or any failure,
 * returns null, because the exception is caught.
 */
package com.fenlanor.workout.loseweightm.util;

import java.security.MessageDigest;

public abstract class Md5Util {
    public static String md5(String input) {
        char[] hexDigits = {'0',
                '1', '2', '3',
                '4', '5', '6',
                '7', '8', '9',
                'a', 'b', 'c',
                'd', 'e', 'f'};
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text can give different
            // hashes under different charsets.
            messageDigest.update(input.getBytes());
            byte[] hash = messageDigest.digest();
            char[] hexChars = new char[32];
            int pos = 0;
            for (int index = 0; index < 16; index++) {
                byte b = hash[index];
                // The shift binds before the mask. The byte is sign-extended to an int, shifted,
                // and then masked to its high nibble; for b = -1 this gives 15, which is 'f'.
                hexChars[pos++] = hexDigits[(0xF & b >>> 4)];
                hexChars[pos++] = hexDigits[(b & 0xF)];
            }
            // The digit table is lowercase, so the result is uppercased here; "a1" comes out as
            // "A1".
            return new String(hexChars).toUpperCase();
        } catch (Exception e) {

        }
        return null;

    }
}
