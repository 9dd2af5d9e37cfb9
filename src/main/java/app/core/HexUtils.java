/*
 * Converts bytes to lowercase hex characters and parses single hex digits.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class HexUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Character.digit accepts upper- and lowercase digits. Any other character throws, with the
     * character and the given index in the message.
     */
    public static int hexDigitValue(char hexDigit, int index) throws RuntimeException {
        int value = Character.digit(hexDigit, 16);
        if (value == -1) {
            throw new RuntimeException(StringDecoder.___66(782) + hexDigit + " at index " + index);
        }
        return value;
    }

    public static char[] toHex(byte[] raw) {
        int length = raw.length;
        // Each byte becomes two characters, high nibble first. Example: byte 0xA7 yields 'a','7'.
        // An empty array yields an empty result.
        char[] hex = new char[length << 1];
        int i = 0;
        int j = 0;
        while (i < length) {
            int lowIndex = j + 1;
            hex[j] = HEX_DIGITS[(raw[i] & 240) >>> 4];
            j = lowIndex + 1;
            hex[lowIndex] = HEX_DIGITS[raw[i] & 15];
            i++;
        }
        return hex;
    }
}
