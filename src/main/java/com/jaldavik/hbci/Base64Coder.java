package com.jaldavik.hbci;

import java.util.Base64;

/**
 * Base64 as the PIN/TAN transport (communication protocol 3) needs it.
 */
public class Base64Coder {
    public static char[] encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    /**
     * Decodes text that may be broken into lines.
     */
    public static byte[] decodeLines(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
