/*
 * Base for serializable values identified by an int code that is fixed in the constructor and
 * returned by getCode. toString asks the shared provider in ProviderHolder for a description,
 * checks it, and returns it.
 */
package app.core;

import java.io.Serializable;

public abstract class CodedValue<R> implements Coded<R>, Serializable {
    public final int code;

    public CodedValue(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        String description = ProviderHolder.provider.describe(this);
        // Builds a 37-character message. Slot 2 comes from a constant, and every other slot is
        // derived by XOR from a slot filled earlier, so these assignments must keep this order.
        char[] cs = new char[37];
        cs[2] = (char) (0x5196 ^ 0x51f0);
        cs[31] = (char) (cs[2] ^ 0x4e);
        cs[17] = (char) (cs[2] ^ 0x2a);
        cs[9] = (char) (cs[2] ^ 8);
        cs[10] = (char) (cs[2] ^ 0x48);
        cs[27] = (char) (cs[2] ^ 0x14);
        cs[12] = (char) (cs[2] ^ 3);
        cs[28] = (char) (cs[2] ^ 0xf);
        cs[3] = (char) (cs[28] ^ 5);
        cs[19] = (char) (cs[27] ^ 0x1f);
        cs[24] = (char) (cs[27] ^ 0x1d);
        cs[33] = (char) (cs[3] ^ 4);
        cs[29] = (char) (cs[24] ^ 1);
        cs[4] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x34);
        cs[34] = (char) (cs[12] ^ 0xc);
        cs[13] = (char) (cs[33] ^ 6);
        cs[6] = (char) (cs[34] ^ 0x1d);
        cs[11] = (char) (cs[9] ^ 0x1c);
        cs[15] = (char) (cs[29] ^ 0xb);
        cs[23] = (char) (cs[11] ^ 0x26);
        cs[18] = (char) (cs[15] ^ 4);
        cs[30] = (char) (cs[4] ^ 2);
        cs[7] = (char) (cs[30] ^ 0xe);
        cs[21] = (char) (cs[13] ^ 0xa);
        cs[25] = (char) (cs[10] ^ 0x7d);
        cs[8] = (char) (cs[18] ^ 0xe);
        cs[14] = (char) (cs[11] ^ 0x16);
        cs[1] = (char) (cs[34] ^ 0xc);
        cs[16] = (char) (cs[28] ^ 0x1b);
        cs[26] = (char) (cs[28] ^ 0x1d);
        cs[20] = (char) (cs[11] ^ 0x10);
        cs[22] = (char) (cs[23] ^ 0x35);
        cs[5] = (char) (cs[25] ^ 0x30);
        cs[36] = (char) (cs[19] ^ 0x44);
        cs[32] = (char) (cs[11] ^ 6);
        cs[35] = (char) (cs[21] ^ 0x17);
        // The description goes to ErrorReporter.checkResultNotNull along with the interned
        // message, and is then returned as it is.
        ErrorReporter.checkResultNotNull(description, new String(cs).intern());
        return description;
    }
}
