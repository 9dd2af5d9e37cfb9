/*
 * Holds allowedPurposeCodes, safetyClass and a list of supported data formats as a Jackson-bound
 * parameter object on ParamBase. Fields are public and mirrored by getters and setters that
 * neither validate nor copy. The constructor sets an interned className, and toString joins the
 * non-empty strings among safetyClass and allowedPurposeCodes, in that order, each closed by a
 * shared three-character tail.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson drops unrecognised JSON properties rather than raising an error while filling this
 * object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferExpressSubmit extends ParamBase {
    public String allowedPurposeCodes;
    public String safetyClass;
    /**
     * Defaults to a new empty ArrayList, so getSupportedSepaDataFormats returns a non-null list
     * unless a caller sets null.
     */
    public List<String> supportedSepaDataFormats = new ArrayList();

    /**
     * Produces a 30-character className by XOR: slot 28 comes from two constants and the rest
     * chain from slots filled earlier, so the statement order is part of the result. The string is
     * then interned into the inherited field.
     */
    public ParamSepaTransferExpressSubmit() {
        char[] chars = new char[30];
        chars[28] = (char) (0x4b9f ^ 0x4bf6);
        chars[9] = (char) (chars[28] ^ 0x3d);
        chars[10] = (char) (chars[28] ^ 0x1b);
        chars[11] = (char) (chars[9] ^ 0x35);
        chars[6] = (char) (chars[9] ^ 0x31);
        chars[7] = (char) (chars[28] ^ 0x19);
        chars[1] = (char) (chars[9] ^ 0x35);
        chars[2] = (char) (chars[28] ^ 0x1b);
        chars[23] = (char) (chars[11] ^ 0x12);
        chars[0] = (char) (chars[7] ^ 0x20);
        chars[20] = (char) (chars[11] ^ 0x13);
        chars[3] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[1] ^ 0x32);
        chars[12] = (char) (chars[9] ^ 0x3a);
        chars[26] = (char) (chars[7] ^ 0x12);
        chars[16] = (char) (chars[5] ^ 0x21);
        chars[25] = (char) (chars[9] ^ 0x21);
        chars[21] = (char) (chars[11] ^ 4);
        chars[19] = (char) (chars[1] ^ 0x11);
        chars[22] = (char) (chars[23] ^ 0);
        chars[8] = (char) (chars[19] ^ 0x11);
        chars[13] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[23] ^ 0xb);
        chars[29] = (char) (chars[5] ^ 0x27);
        chars[17] = (char) (chars[21] ^ 0x20);
        chars[4] = (char) (chars[20] ^ 0x1f);
        chars[15] = (char) (chars[25] ^ 0x10);
        chars[24] = (char) (chars[11] ^ 0x32);
        chars[14] = (char) (chars[3] ^ 7);
        chars[27] = (char) (chars[24] ^ 0x3e);
        className = new String(chars).intern();
    }

    public String getAllowedPurposeCodes() {
        return allowedPurposeCodes;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public List<String> getSupportedSepaDataFormats() {
        return supportedSepaDataFormats;
    }

    public void setAllowedPurposeCodes(String allowedPurposeCodes) {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        // Keeps the caller's list reference as is. Mutations on either side are shared, and a null
        // argument replaces the default.
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString() {
        String safetyClass = this.safetyClass;
        char[] tailChars = new char[3];
        // Slot 1 is computed from two constants and slots 0 and 2 copy it through XOR with 0,
        // giving three identical characters reused after each part.
        tailChars[1] = (char) (0xffffa832 ^ 0xffffa812);
        tailChars[0] = (char) (tailChars[1] ^ 0);
        tailChars[2] = (char) (tailChars[1] ^ 0);
        String tail = new String(tailChars).intern();
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder builder = StringHelper.builderOf(result);
            result = StringHelper.concatPair(StringHelper.appendString(this.safetyClass, builder), tail);
        }
        String allowedPurposeCodes = this.allowedPurposeCodes;
        if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
            StringBuilder builder = StringHelper.builderOf(result);
            result = StringHelper.concatPair(StringHelper.appendString(this.allowedPurposeCodes, builder), tail);
        }
        return result;
    }
}
