/*
 * Singleton whose toString builds an 11-character label on each call. Every character is derived
 * by XOR from one seed or from a character set before it, and the result is interned.
 */
package app.core;

public final class DefaultLabel {
    public static final app.core.DefaultLabel INSTANCE;

    @Override
    public String toString() {
        char[] cs = new char[11];
        // Assignment order matters: each element is computed from one already filled in, so
        // reordering these lines changes the text.
        cs[6] = (char) (0x34c7 ^ 0x34e9);
        cs[1] = (char) (cs[6] ^ 0x41);
        cs[0] = (char) (cs[1] ^ 4);
        cs[4] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[1] ^ 0x1b);
        cs[9] = (char) (cs[1] ^ 6);
        cs[8] = (char) (cs[4] ^ 7);
        cs[7] = (char) (cs[6] ^ 0x7b);
        cs[3] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[9] ^ 7);
        cs[10] = (char) (cs[1] ^ 0x1b);
        return new String(cs).intern();
    }

    static {
        INSTANCE = new app.core.DefaultLabel();
    }
}
