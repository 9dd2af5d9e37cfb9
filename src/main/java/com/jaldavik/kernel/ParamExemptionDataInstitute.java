/*
 * Data object for one institute entry, pairing a numeric code with a name. Unlike its sibling
 * classes it extends DtoBase rather than ParamBase. Jackson fills it from JSON, skipping unknown
 * properties, and the constructor sets the inherited className from a 27-character name built at
 * runtime. toString prints only the institute name with a fixed three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamExemptionDataInstitute extends DtoBase {
    /**
     * Primitive long, so it reads 0 when it is never set or missing from the JSON.
     */
    public long instituteCode;
    public String instituteName;

    public ParamExemptionDataInstitute() {
        // Each element comes from an XOR with a constant or with an element already assigned, so
        // the order of these lines must be kept.
        char[] chars = new char[27];
        chars[21] = (char)(0x6bd0 ^ 0x6ba4);
        chars[25] = (char)(chars[21] ^ 0x0);
        chars[24] = (char)(chars[25] ^ 0x1);
        chars[2] = (char)(chars[21] ^ 0x6);
        chars[18] = (char)(chars[2] ^ 0x3b);
        chars[6] = (char)(chars[2] ^ 0xa);
        chars[7] = (char)(chars[25] ^ 0x11);
        chars[13] = (char)(chars[2] ^ 0x1c);
        chars[10] = (char)(chars[24] ^ 0x1);
        chars[17] = (char)(chars[6] ^ 0x19);
        chars[3] = (char)(chars[18] ^ 0x28);
        chars[11] = (char)(chars[17] ^ 0x8);
        chars[8] = (char)(chars[13] ^ 0x3);
        chars[26] = (char)(chars[13] ^ 0xb);
        chars[1] = (char)(chars[8] ^ 0xc);
        chars[5] = (char)(chars[2] ^ 0x37);
        chars[14] = (char)(chars[8] ^ 0x29);
        chars[23] = (char)(chars[7] ^ 0x11);
        chars[22] = (char)(chars[18] ^ 0x20);
        chars[12] = (char)(chars[21] ^ 0x1b);
        chars[4] = (char)(chars[11] ^ 0x4);
        chars[0] = (char)(chars[14] ^ 0x14);
        chars[20] = (char)(chars[3] ^ 0x12);
        chars[15] = (char)(chars[10] ^ 0x15);
        chars[9] = (char)(chars[13] ^ 0x1e);
        chars[16] = (char)(chars[3] ^ 0x15);
        chars[19] = (char)(chars[21] ^ 0x1a);
        String name = (new String(chars)).intern();
        this.className = name;
    }

    public long getInstituteCode() {
        return this.instituteCode;
    }

    public String getInstituteName() {
        return this.instituteName;
    }

    public void setInstituteCode(long instituteCode) {
        this.instituteCode = instituteCode;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    @Override
    public String toString() {
        char[] chars = new char[0];
        String result = (new String(chars)).intern();

        // The code is left out of the text. A null or empty name returns the zero-length string;
        // otherwise StringHelper appends the name to a builder seeded with that empty string and
        // joins the suffix.
        if ((this.instituteName != null) && (this.instituteName.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.instituteName;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            chars[0] = (char)(0x3044 ^ 0x3064);
            chars[1] = (char)(0x0 ^ chars[0]);
            chars[2] = (char)(0x0 ^ chars[1]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
