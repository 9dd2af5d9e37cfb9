/*
 * Wraps platform AudioAttributes for API 21 and up; equality, hash code and text output all come
 * from the wrapped object.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AudioAttributesApi21 implements AudioAttributesHolder {
    public AudioAttributes audioAttributes;
    /**
     * Starts at -1 and takes no part in equals, hashCode or toString.
     */
    public int legacyStreamType = -1;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioAttributesApi21)) {
            return false;
        }
        AudioAttributesApi21 other = (AudioAttributesApi21) o;
        // Two holders are equal when their AudioAttributes are equal; a null audioAttributes fails
        // here with a NullPointerException.
        return this.audioAttributes.equals(other.audioAttributes);
    }

    @Override
    public int hashCode() {
        return this.audioAttributes.hashCode();
    }

    @Override
    public String toString() {
        // Builds a fixed 39-character prefix at run time: one seed value is XOR-ed into a chain,
        // and each slot is derived from slots set earlier, so the statements depend on their
        // order.
        char[] cs = new char[39];
        cs[18] = (char) (0xffffbe05 ^ 0xffffbe75);
        cs[35] = (char) (cs[18] ^ 4);
        cs[22] = (char) (cs[18] ^ 0x50);
        cs[17] = (char) (cs[18] ^ 0x1d);
        cs[15] = (char) (cs[18] ^ 0x33);
        cs[5] = (char) (cs[35] ^ 0x35);
        cs[4] = (char) (cs[5] ^ 0x2e);
        cs[8] = (char) (cs[35] ^ 6);
        cs[25] = (char) (cs[8] ^ 0x16);
        cs[38] = (char) (cs[4] ^ 0x52);
        cs[10] = (char) (cs[18] ^ 0x12);
        cs[31] = (char) (cs[22] ^ 0x52);
        cs[36] = (char) (cs[35] ^ 0x11);
        cs[1] = (char) (cs[8] ^ 7);
        cs[20] = (char) (cs[10] ^ 0x16);
        cs[34] = (char) (cs[10] ^ 0x17);
        cs[9] = (char) (cs[25] ^ 0xd);
        cs[2] = (char) (cs[8] ^ 0x16);
        cs[7] = (char) (cs[5] ^ 0x35);
        cs[12] = (char) (cs[7] ^ 0);
        cs[24] = (char) (cs[12] ^ 1);
        cs[29] = (char) (cs[24] ^ 1);
        cs[27] = (char) (cs[15] ^ 0x2c);
        cs[6] = (char) (cs[10] ^ 0x16);
        cs[3] = (char) (cs[36] ^ 0xc);
        cs[37] = (char) (cs[6] ^ 7);
        cs[32] = (char) (cs[10] ^ 0xb);
        cs[28] = (char) (cs[1] ^ 0x14);
        cs[19] = (char) (cs[8] ^ 0x13);
        cs[11] = (char) (cs[22] ^ 0x55);
        cs[26] = (char) (cs[8] ^ 0x1b);
        cs[33] = (char) (cs[29] ^ 0x16);
        cs[13] = (char) (cs[31] ^ 0x17);
        cs[23] = (char) (cs[18] ^ 0x11);
        cs[0] = (char) (cs[32] ^ 0x28);
        cs[30] = (char) (cs[6] ^ 0);
        cs[14] = (char) (cs[31] ^ 1);
        cs[21] = (char) (cs[9] ^ 0x53);
        cs[16] = (char) (cs[5] ^ 0x2e);
        // The interned prefix is followed by the wrapped attributes' own text.
        return StringHelper.newBuilder(new String(cs).intern()).append(this.audioAttributes).toString();
    }
}
