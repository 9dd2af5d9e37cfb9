/*
 * An unchecked exception whose message is always the same 32-character string. The string is
 * assembled from a chain of XOR operations over a char array, then interned.
 */
package app.core;

public class ErrorMessageException extends RuntimeException
{
    public ErrorMessageException() {
        super(buildMessage());
    }

    /**
     * The first slot comes from two constants, and every later slot is derived from a slot set
     * before it. The assignment order therefore matters: moving a line above the one its source
     * depends on would read a still-zero char. Interning makes repeated constructions share one
     * pooled String.
     */
    private static String buildMessage() {
        final char[] chars = new char[32];
        chars[15] = (char)(0xffffc9c0 ^ 0xffffc9a1);
        chars[8] = (char)(chars[15] ^ 0);
        chars[4] = (char)(chars[15] ^ 0xe);
        chars[28] = (char)(chars[4] ^ 3);
        chars[21] = (char)(chars[15] ^ 0xf);
        chars[19] = (char)(chars[21] ^ 0xb);
        chars[18] = (char)(chars[15] ^ 3);
        chars[12] = (char)(chars[21] ^ 0);
        chars[1] = (char)(chars[18] ^ 0xa);
        chars[26] = (char)(chars[21] ^ 0xd);
        chars[23] = (char)(chars[15] ^ 2);
        chars[9] = (char)(chars[18] ^ 0x16);
        chars[25] = (char)(chars[21] ^ 0);
        chars[22] = (char)(chars[28] ^ 0x4c);
        chars[7] = (char)(chars[12] ^ 0x1c);
        chars[5] = (char)(chars[21] ^ 0x1e);
        chars[31] = (char)(chars[19] ^ 0x4b);
        chars[6] = (char)(chars[12] ^ 0xb);
        chars[17] = (char)(chars[22] ^ 0);
        chars[2] = (char)(chars[21] ^ 0xb);
        chars[24] = (char)(chars[26] ^ 2);
        chars[30] = (char)(chars[25] ^ 0xa);
        chars[29] = (char)(chars[31] ^ 0x4b);
        chars[14] = (char)(chars[30] ^ 0xc);
        chars[16] = (char)(chars[25] ^ 0x1d);
        chars[10] = (char)(chars[18] ^ 0xb);
        chars[20] = (char)(chars[18] ^ 7);
        chars[11] = (char)(chars[25] ^ 1);
        chars[3] = (char)(chars[31] ^ 0xe);
        chars[13] = (char)(chars[7] ^ 0x52);
        chars[27] = (char)(chars[20] ^ 0);
        chars[0] = (char)(chars[31] ^ 0x7a);
        return String.valueOf(chars).intern();
    }
}
