/*
 * Encodes text as Base64 through two equivalent APIs and hashes text with MD5, always working on
 * the UTF-8 bytes; null input is returned as null only by the encoders.
 */
package com.fenritor.app.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Base64Util {

    /**
     * UTF-8 bytes of the text in Base64, on one line.
     */
    public static String encodeBase64(String str) {
        if (str == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line with no trailing newline, matching the java.util
        // encoder, so both methods give the same text: "ab" becomes "YWI=".
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The same encoding through java.util.Base64.
     */
    public static String encodeBase642(String str) {
        if (str == null) {
            return null;
        }
        return java.util.Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff maps a negative byte into 0 to 255, so each byte gives exactly
                // two hex digits: -1 becomes ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform is required to provide MD5, so this is rethrown unchecked rather
            // than handled.
            throw new IllegalStateException(e);
        }
    }
}
