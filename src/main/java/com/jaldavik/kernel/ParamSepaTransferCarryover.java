/*
 * Holds two strings and a list of strings as a Jackson-bound parameter object on ParamBase, with
 * public fields plus getters and setters. toString reports the two strings, safetyClass first and
 * then allowedPurposeCodes, skipping either when it is null or empty and following each with the
 * same three-character tail. The list is stored and handed out by reference only.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored during Jackson deserialization instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferCarryover extends ParamBase {
    public String allowedPurposeCodes;
    public String safetyClass;
    /**
     * Starts as an empty list, so a freshly built object has a non-null value until a setter or
     * deserialization replaces it.
     */
    public List<String> supportedSepaDataFormats = new ArrayList();

    /**
     * Builds a fixed 26-character className by XOR chains that start from slot 15, with each later
     * slot derived from one set before it, and interns it into the inherited field.
     */
    public ParamSepaTransferCarryover() {
        char[] chars = new char[26];
        chars[15] = (char) (0xffffe57d ^ 0xffffe518);
        chars[14] = (char) (chars[15] ^ 3);
        chars[0] = (char) (chars[14] ^ 0x36);
        chars[12] = (char) (chars[15] ^ 0xb);
        chars[8] = (char) (chars[12] ^ 0xf);
        chars[9] = (char) (chars[12] ^ 0x3a);
        chars[24] = (char) (chars[9] ^ 0x31);
        chars[4] = (char) (chars[15] ^ 8);
        chars[1] = (char) (chars[24] ^ 4);
        chars[2] = (char) (chars[9] ^ 0x26);
        chars[5] = (char) (chars[2] ^ 0x21);
        chars[19] = (char) (chars[1] ^ 0x13);
        chars[20] = (char) (chars[2] ^ 0);
        chars[22] = (char) (chars[19] ^ 0x1d);
        chars[6] = (char) (chars[4] ^ 8);
        chars[18] = (char) (chars[22] ^ 0xe);
        chars[11] = (char) (chars[2] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0x1d);
        chars[17] = (char) (chars[1] ^ 0x22);
        chars[23] = (char) (chars[5] ^ 0x25);
        chars[25] = (char) (chars[6] ^ 0x17);
        chars[21] = (char) (chars[18] ^ 0x18);
        chars[10] = (char) (chars[17] ^ 0x31);
        chars[3] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[17] ^ 0x30);
        chars[16] = (char) (chars[19] ^ 0);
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

    /**
     * Stores the given reference itself, so later changes to the caller's list show through the
     * getter, and a null argument replaces the default empty list.
     */
    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString() {
        String safetyClass = this.safetyClass;
        char[] tailChars = new char[3];
        // The tail is built once before either check, and its three characters are equal because
        // slots 0 and 2 copy slot 1 through XOR with 0.
        tailChars[1] = (char) (0xffffe12c ^ 0xffffe10c);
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
