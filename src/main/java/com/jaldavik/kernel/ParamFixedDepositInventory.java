/*
 * Parameter holder with one safety-class field, filled by Jackson from JSON while unknown
 * properties are ignored. Its constructor writes a 26-character name, built at runtime, into the
 * inherited className. toString gives the safety class with a fixed three-character suffix, or a
 * zero-length string when there is no safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamFixedDepositInventory extends ParamBase {
    public String safetyClass;

    public ParamFixedDepositInventory() {
        // The chars are derived by chained XORs from one seed constant. Each line may only read
        // slots assigned above it, or it would pick up a zero char.
        char[] chars = new char[26];
        chars[4] = (char)(0xffff842a ^ 0xffff8447);
        chars[6] = (char)(chars[4] ^ 0x4);
        chars[16] = (char)(chars[6] ^ 0x1d);
        chars[7] = (char)(chars[16] ^ 0xc);
        chars[18] = (char)(chars[16] ^ 0x1a);
        chars[8] = (char)(chars[18] ^ 0xb);
        chars[12] = (char)(chars[18] ^ 0x1e);
        chars[13] = (char)(chars[18] ^ 0x1);
        chars[24] = (char)(chars[12] ^ 0x2);
        chars[21] = (char)(chars[7] ^ 0x16);
        chars[3] = (char)(chars[8] ^ 0x4);
        chars[14] = (char)(chars[12] ^ 0x3);
        chars[17] = (char)(chars[21] ^ 0x27);
        chars[22] = (char)(chars[24] ^ 0x6);
        chars[11] = (char)(chars[21] ^ 0xb);
        chars[23] = (char)(chars[6] ^ 0x6);
        chars[10] = (char)(chars[7] ^ 0x3c);
        chars[20] = (char)(chars[14] ^ 0x16);
        chars[5] = (char)(chars[17] ^ 0xf);
        chars[25] = (char)(chars[17] ^ 0x30);
        chars[0] = (char)(chars[3] ^ 0x31);
        chars[19] = (char)(chars[14] ^ 0x5);
        chars[15] = (char)(chars[24] ^ 0x1b);
        chars[1] = (char)(chars[6] ^ 0x8);
        chars[2] = (char)(chars[1] ^ 0x13);
        chars[9] = (char)(chars[16] ^ 0x10);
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

        // Both checks are needed: the null test guards the call to length(), and the length test
        // stops an empty value from still gaining the suffix.
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            // One char is computed here and copied into the other two slots by XOR with zero, so
            // all three suffix chars are equal.
            chars[1] = (char)(0xffffa2f5 ^ 0xffffa2d5);
            chars[0] = (char)(0x0 ^ chars[1]);
            chars[2] = (char)(0x0 ^ chars[1]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
