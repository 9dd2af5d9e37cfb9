/*
 * Parameter holder carrying one safety-class string, which Jackson fills from JSON while skipping
 * unknown properties. The constructor writes a name into the inherited className, building it
 * character by character at runtime. toString gives the safety class followed by a fixed suffix,
 * or nothing when the safety class is absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamEbicsUpload extends ParamBase {
    public String safetyClass;

    /**
     * Each slot of the 16-char array is derived by XOR from a constant or from a slot set earlier,
     * so the order of these lines matters. A line that read a slot not yet assigned would pick up
     * a zero char instead.
     */
    public ParamEbicsUpload() {
        char[] chars = new char[16];
        chars[11] = (char)(0xffffa5d8 ^ 0xffffa5a8);
        chars[1] = (char)(chars[11] ^ 0x11);
        chars[5] = (char)(chars[1] ^ 0x24);
        chars[15] = (char)(chars[5] ^ 0x21);
        chars[9] = (char)(chars[15] ^ 0x17);
        chars[13] = (char)(chars[9] ^ 0x1c);
        chars[4] = (char)(chars[9] ^ 0x1e);
        chars[6] = (char)(chars[1] ^ 3);
        chars[12] = (char)(chars[9] ^ 0x1f);
        chars[2] = (char)(chars[12] ^ 0x1e);
        chars[8] = (char)(chars[13] ^ 0xc);
        chars[10] = (char)(chars[13] ^ 0x3a);
        chars[14] = (char)(chars[4] ^ 0xc);
        chars[7] = (char)(chars[14] ^ 8);
        chars[3] = (char)(chars[5] ^ 0x24);
        chars[0] = (char)(chars[1] ^ 0x31);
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

        // A null or empty safety class skips the block, so toString returns the zero-length string
        // built above. Otherwise StringHelper appends the value to a builder seeded with that
        // string and joins the suffix.
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            chars[0] = (char)(0x4322 ^ 0x4302);
            chars[2] = (char)(0x0 ^ chars[0]);
            chars[1] = (char)(0x0 ^ chars[2]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
