/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the result as 32 lowercase hex characters.
 */
package ixrazo.agriculturalsystem.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Encoding {

    /**
     * 小写十六进制的 md5
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0–255, so -1 prints as ff. The format %02x
                // pads small values, so 10 becomes 0a.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch points to a broken
            // runtime rather than bad input.
            throw new IllegalStateException(e);
        }
    }
}
