/*
 * Holds four boolean flags, a safetyClass string and a list of format names, all exposed as public
 * fields with getters and setters so Jackson can bind them, skipping JSON properties the class
 * does not declare. The constructor writes a computed name into the inherited className and starts
 * the format list empty, so a fresh instance never has a null list. toString shows only
 * safetyClass plus a fixed suffix, so neither the flags nor the list reach that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaAccountConnections extends ParamBase {

    public ParamSepaAccountConnections() {
        // class name is assembled from an encoded char table
        char[] cs = new char[27];
        // The identical high bits of the two constants cancel under XOR. Each later slot is
        // derived from one assigned above it, so the statements must keep their order.
        cs[5] = (char) (0x7c9e ^ 0x7ccd);
        cs[6] = (char) (cs[5] ^ 0x36);
        cs[19] = (char) (cs[6] ^ 0xb);
        cs[10] = (char) (cs[5] ^ 0x30);
        cs[16] = (char) (cs[6] ^ 0x26);
        cs[21] = (char) (cs[5] ^ 0x30);
        cs[7] = (char) (cs[5] ^ 0x23);
        cs[2] = (char) (cs[6] ^ 0x17);
        cs[11] = (char) (cs[10] ^ 0);
        cs[26] = (char) (cs[11] ^ 0x10);
        cs[9] = (char) (cs[19] ^ 0x2f);
        cs[24] = (char) (cs[19] ^ 1);
        cs[18] = (char) (cs[21] ^ 0xd);
        cs[12] = (char) (cs[21] ^ 0xc);
        cs[25] = (char) (cs[16] ^ 0x2d);
        cs[13] = (char) (cs[7] ^ 5);
        cs[22] = (char) (cs[26] ^ 7);
        cs[17] = (char) (cs[22] ^ 0x1b);
        cs[23] = (char) (cs[19] ^ 7);
        cs[3] = (char) (cs[21] ^ 2);
        cs[15] = (char) (cs[18] ^ 0x1a);
        cs[4] = (char) (cs[18] ^ 3);
        cs[8] = (char) (cs[12] ^ 0xe);
        cs[1] = (char) (cs[23] ^ 8);
        cs[14] = (char) (cs[25] ^ 0);
        cs[20] = (char) (cs[8] ^ 4);
        cs[0] = (char) (cs[9] ^ 0x11);
        // Interning gives className a single pooled String shared by all instances.
        this.className = new String(cs).intern();
        // Starting with an empty list lets callers read or add formats without a null check, until
        // a setter call replaces the list with null.
        this.supportedSepaDataFormats = new ArrayList<String>();
    }

    public boolean inputNumberOfEntriesAllowed;

    public boolean nationalAccountConnectionAllowed;

    public String safetyClass;

    public boolean singleAccountRetrievalAllowed;

    public boolean structuredPurposeAllowed;

    /**
     * Holds the list instance itself, so the getter and setter hand out and accept the same object
     * that callers can modify.
     */
    public List<String> supportedSepaDataFormats;

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public boolean getNationalAccountConnectionAllowed() {
        return nationalAccountConnectionAllowed;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public boolean getSingleAccountRetrievalAllowed() {
        return singleAccountRetrievalAllowed;
    }

    public boolean getStructuredPurposeAllowed() {
        return structuredPurposeAllowed;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes appear in this object.
     */
    public List<String> getSupportedSepaDataFormats() {
        return supportedSepaDataFormats;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setNationalAccountConnectionAllowed(boolean nationalAccountConnectionAllowed) {
        this.nationalAccountConnectionAllowed = nationalAccountConnectionAllowed;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSingleAccountRetrievalAllowed(boolean singleAccountRetrievalAllowed) {
        this.singleAccountRetrievalAllowed = singleAccountRetrievalAllowed;
    }

    public void setStructuredPurposeAllowed(boolean structuredPurposeAllowed) {
        this.structuredPurposeAllowed = structuredPurposeAllowed;
    }

    /**
     * Stores the reference it is given, so the list created in the constructor is discarded and a
     * null argument makes the field null.
     */
    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // A null or empty safetyClass returns the empty string, and the flags and format list
        // never appear in the output.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // The suffix has three equal characters, because slots 0 and 2 XOR this slot with
            // zero.
            cs1[1] = (char) (0xffff8156 ^ 0xffff8176);
            cs1[0] = (char) (cs1[1] ^ 0);
            cs1[2] = (char) (cs1[1] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
