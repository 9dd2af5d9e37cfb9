/*
 * Parameter holder with one safety-class string, which Jackson reads from JSON while ignoring
 * unknown properties. The constructor stores a 21-character name, built at runtime, in the
 * inherited className. toString prints the safety class followed by a fixed suffix, or returns a
 * zero-length string if there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamGeneralDepotData extends ParamBase {
    public String safetyClass;

    public ParamGeneralDepotData() {
        // Each slot is an XOR of a constant or of a slot already set, so moving a line above the
        // one it reads from would yield a zero char.
        char[] chars = new char[21];
        chars[18] = (char)(0x4c3c ^ 0x4c5d);
        chars[16] = (char)(chars[18] ^ 0x15);
        chars[14] = (char)(chars[18] ^ 0x11);
        chars[10] = (char)(chars[14] ^ 0x11);
        chars[6] = (char)(chars[16] ^ 0x11);
        chars[5] = (char)(chars[16] ^ 0x33);
        chars[9] = (char)(chars[6] ^ 0x17);
        chars[4] = (char)(chars[6] ^ 0x8);
        chars[15] = (char)(chars[14] ^ 0x1f);
        chars[8] = (char)(chars[14] ^ 0x15);
        chars[17] = (char)(chars[18] ^ 0x25);
        chars[0] = (char)(chars[18] ^ 0x31);
        chars[3] = (char)(chars[15] ^ 0xe);
        chars[19] = (char)(chars[10] ^ 0x15);
        chars[7] = (char)(chars[0] ^ 0x3e);
        chars[20] = (char)(chars[5] ^ 0x26);
        chars[11] = (char)(chars[20] ^ 0xd);
        chars[13] = (char)(chars[0] ^ 0x35);
        chars[1] = (char)(chars[7] ^ 0xf);
        chars[12] = (char)(chars[17] ^ 0x0);
        chars[2] = (char)(chars[16] ^ 0x6);
        String name = (new String(chars)).intern();
        this.className = name;
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        char[] chars = new char[0];
        String result = (new String(chars)).intern();

        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            // This seeds the suffix. The next two lines copy it by XOR with zero, giving three
            // identical chars.
            chars[0] = (char)(0xfffff8ff ^ 0xfffff8df);
            chars[2] = (char)(0x0 ^ chars[0]);
            chars[1] = (char)(0x0 ^ chars[2]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
