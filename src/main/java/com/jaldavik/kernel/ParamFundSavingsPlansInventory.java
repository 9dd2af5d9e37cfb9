/*
 * Parameter holder with a single safety-class string, populated by Jackson, which ignores unknown
 * JSON properties. The constructor assigns the inherited className a 30-character name produced at
 * runtime by XOR steps. toString returns the safety class joined with a fixed three-character
 * suffix, and a zero-length string when the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamFundSavingsPlansInventory extends ParamBase {
    public String safetyClass;

    public ParamFundSavingsPlansInventory() {
        // The array is filled from one seed constant through a chain of XORs. Every read depends
        // on a slot assigned on an earlier line, so the lines cannot be reordered freely.
        char[] chars = new char[30];
        chars[3] = (char)(0x48ea ^ 0x488b);
        // XOR with zero copies a slot, so this line and the other lines ending in 0x0 repeat an
        // earlier char.
        chars[1] = (char)(chars[3] ^ 0x0);
        chars[8] = (char)(chars[3] ^ 0x5);
        chars[6] = (char)(chars[1] ^ 0x14);
        chars[11] = (char)(chars[3] ^ 0x17);
        chars[10] = (char)(chars[11] ^ 0x17);
        chars[18] = (char)(chars[3] ^ 0x0);
        chars[27] = (char)(chars[8] ^ 0xb);
        chars[22] = (char)(chars[6] ^ 0x1b);
        chars[17] = (char)(chars[10] ^ 0xd);
        chars[25] = (char)(chars[18] ^ 0xf);
        chars[4] = (char)(chars[8] ^ 0x9);
        chars[24] = (char)(chars[11] ^ 0x13);
        chars[0] = (char)(chars[3] ^ 0x31);
        chars[9] = (char)(chars[25] ^ 0x3d);
        chars[7] = (char)(chars[6] ^ 0x1b);
        chars[12] = (char)(chars[8] ^ 0xd);
        chars[15] = (char)(chars[10] ^ 0x12);
        chars[2] = (char)(chars[11] ^ 0x4);
        chars[26] = (char)(chars[10] ^ 0x15);
        chars[20] = (char)(chars[7] ^ 0x1d);
        chars[21] = (char)(chars[22] ^ 0x27);
        chars[28] = (char)(chars[25] ^ 0x1c);
        chars[14] = (char)(chars[12] ^ 0xe);
        chars[16] = (char)(chars[11] ^ 0x26);
        chars[13] = (char)(chars[22] ^ 0x0);
        chars[5] = (char)(chars[3] ^ 0x27);
        chars[19] = (char)(chars[13] ^ 0x0);
        chars[29] = (char)(chars[12] ^ 0x10);
        chars[23] = (char)(chars[0] ^ 0x26);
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

        // Without the null check, length() would throw. Without the length check, an empty class
        // would still produce the suffix alone.
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            chars[1] = (char)(0xffffb5ff ^ 0xffffb5df);
            chars[2] = (char)(0x0 ^ chars[1]);
            chars[0] = (char)(0x0 ^ chars[2]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
