/*
 * Parameter holder for exemption settings: three boolean permissions, a list of institute entries
 * and a safety-class string, read from JSON by Jackson with unknown properties ignored. The
 * constructor sets the inherited className from an 18-character name assembled at runtime. The
 * accessors read and write the public fields directly. toString reports only the safety class plus
 * a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamExemptionData extends ParamBase {
    public boolean accountNumberAllowed;
    public boolean allInstituteAllowed;
    public boolean inputNumberOfEntriesAllowed;
    /**
     * Starts as an empty list, so getInstitutes returns a non-null list until setInstitutes is
     * given null. The getter hands out this same list object, so callers that add to it change
     * this instance.
     */
    public List<ParamExemptionDataInstitute> institutes = new ArrayList<>();
    public String safetyClass;

    public ParamExemptionData() {
        // Slots are filled in dependency order, each XORed from a constant or a slot set earlier.
        // Reordering the lines would make some reads see unset zero chars.
        char[] chars = new char[18];
        chars[3] = (char)(0xffff963c ^ 0xffff965d);
        chars[8] = (char)(chars[3] ^ 0xc);
        chars[12] = (char)(chars[8] ^ 0x2);
        chars[4] = (char)(chars[12] ^ 0x2);
        chars[10] = (char)(chars[3] ^ 0x15);
        chars[9] = (char)(chars[4] ^ 0x1d);
        chars[15] = (char)(chars[12] ^ 0xe);
        chars[16] = (char)(chars[12] ^ 0x1b);
        chars[6] = (char)(chars[15] ^ 0x19);
        chars[7] = (char)(chars[12] ^ 0xa);
        chars[14] = (char)(chars[3] ^ 0x25);
        chars[5] = (char)(chars[8] ^ 0x28);
        chars[17] = (char)(chars[3] ^ 0x0);
        chars[13] = (char)(chars[6] ^ 0x16);
        chars[0] = (char)(chars[10] ^ 0x24);
        chars[11] = (char)(chars[8] ^ 0x4);
        chars[1] = (char)(chars[7] ^ 0x4);
        chars[2] = (char)(chars[11] ^ 0x1b);
        String name = (new String(chars)).intern();
        this.className = name;
    }

    public boolean getAccountNumberAllowed() {
        return this.accountNumberAllowed;
    }

    public boolean getAllInstituteAllowed() {
        return this.allInstituteAllowed;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return this.inputNumberOfEntriesAllowed;
    }

    public List<ParamExemptionDataInstitute> getInstitutes() {
        return this.institutes;
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public void setAccountNumberAllowed(boolean accountNumberAllowed) {
        this.accountNumberAllowed = accountNumberAllowed;
    }

    public void setAllInstituteAllowed(boolean allInstituteAllowed) {
        this.allInstituteAllowed = allInstituteAllowed;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    /**
     * Stores the caller's list reference as it is, replacing the default list, so later changes
     * the caller makes to that list show up here.
     */
    public void setInstitutes(List<ParamExemptionDataInstitute> institutes) {
        this.institutes = institutes;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        char[] chars = new char[0];
        String result = (new String(chars)).intern();

        // The three booleans and the institute list take no part in the text. A null or empty
        // safety class yields the zero-length starting string.
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0)) {
            StringBuilder builder = StringHelper.newBuilder(result);
            String value = this.safetyClass;
            result = StringHelper.appendString(value, builder);
            chars = new char[3];
            chars[1] = (char)(0xffffc62b ^ 0xffffc60b);
            chars[0] = (char)(0x0 ^ chars[1]);
            chars[2] = (char)(0x0 ^ chars[1]);
            String suffix = (new String(chars)).intern();
            result = StringHelper.concatPair(result, suffix);
        }

        return result;
    }
}
