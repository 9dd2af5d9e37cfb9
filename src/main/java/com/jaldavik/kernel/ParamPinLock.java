/*
 * A single-field parameter object whose safetyClass string can be set directly, through its
 * setter, or by Jackson, which skips unknown JSON properties. The constructor computes a name and
 * stores it in the className inherited from ParamBase. toString renders safetyClass with a fixed
 * suffix, or the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinLock extends ParamBase {

    public ParamPinLock() {
        // class name is assembled from an encoded char table
        char[] cs = new char[12];
        // The equal high bits cancel, so the char cast keeps the result. Each following slot reads
        // one assigned earlier, so the order is fixed.
        cs[11] = (char) (0xffffe194 ^ 0xffffe1ff);
        cs[2] = (char) (cs[11] ^ 0x19);
        cs[10] = (char) (cs[11] ^ 8);
        cs[0] = (char) (cs[2] ^ 0x22);
        cs[6] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[4] = (char) (cs[10] ^ 0xe);
        cs[8] = (char) (cs[11] ^ 0x27);
        cs[3] = (char) (cs[0] ^ 0x31);
        cs[9] = (char) (cs[8] ^ 0x23);
        cs[5] = (char) (cs[3] ^ 0x31);
        cs[7] = (char) (cs[9] ^ 1);
        this.className = new String(cs).intern();
    }

    public String safetyClass;

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // With no usable safetyClass, whether null or empty, the method returns the empty string.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // Slots 1 and 2 take this value XORed with zero, so the suffix repeats one character
            // three times.
            cs1[0] = (char) (0xfffff4e8 ^ 0xfffff4c8);
            cs1[2] = (char) (cs1[0] ^ 0);
            cs1[1] = (char) (cs1[0] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
