/*
 * Holds account transaction settings for the Camt variant, which add a list of supported data
 * formats to the plain transaction fields. Jackson fills the public fields or setters and ignores
 * unknown keys. The constructor sets className once, and toString reports only safetyClass. Fields
 * need no particular order of calls.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountTransactionCamt extends ParamBase {

    /**
     * Booleans default to false and storagePeriod to 0 when the JSON leaves them out.
     */
    public boolean allAccountsAllowed;

    public boolean inputNumberOfEntriesAllowed;

    public String safetyClass;

    public long storagePeriod;

    /**
     * Begins as an empty ArrayList, so reading it before any setter call never gives null.
     */
    public List<String> supportedCamtDataFormats = new ArrayList<String>();

    /**
     * Fills 27 slots by XOR, starting at slot 7 and chaining each remaining slot from one already
     * set, then interns the string as the inherited className.
     */
    public ParamAccountTransactionCamt() {

        final char chars[] = new char[27];
        chars[7] = 0x24f5 ^ 0x2496;
        chars[13] = (char) (chars[7] ^ 17);
        chars[16] = (char) (chars[7] ^ 16);
        chars[15] = (char) (chars[7] ^ 13);
        chars[4] = (char) (chars[15] ^ 3);
        chars[18] = (char) (chars[16] ^ 16);
        chars[6] = (char) (chars[4] ^ 14);
        chars[19] = (char) (chars[15] ^ 26);
        chars[0] = (char) (chars[15] ^ 62);
        chars[23] = (char) (chars[16] ^ 48);
        chars[2] = (char) (chars[6] ^ 17);
        chars[12] = (char) (chars[4] ^ 57);
        chars[21] = (char) (chars[16] ^ 28);
        chars[24] = (char) (chars[18] ^ 2);
        chars[25] = (char) (chars[16] ^ 30);
        chars[20] = (char) (chars[0] ^ 57);
        chars[1] = (char) (chars[6] ^ 2);
        chars[26] = (char) (chars[24] ^ 21);
        chars[10] = (char) (chars[0] ^ 62);
        chars[5] = (char) (chars[20] ^ 40);
        chars[17] = (char) (chars[24] ^ 0);
        chars[3] = (char) (chars[21] ^ 14);
        chars[11] = (char) (chars[2] ^ 6);
        chars[22] = (char) (chars[18] ^ 13);
        chars[14] = (char) (chars[5] ^ 32);
        chars[9] = (char) (chars[10] ^ 27);
        chars[8] = (char) (chars[20] ^ 6);
        className = new String(chars).intern();

    }

    public boolean getAllAccountsAllowed() {
        return allAccountsAllowed;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public long getStoragePeriod() {
        return storagePeriod;
    }

    public List<String> getSupportedCamtDataFormats() {
        // Hands out the live list, not a copy, so callers can modify this object's formats through
        // it.
        return supportedCamtDataFormats;
    }

    public void setAllAccountsAllowed(final boolean allAccountsAllowed) {
        this.allAccountsAllowed = allAccountsAllowed;
    }

    public void setInputNumberOfEntriesAllowed(final boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(final String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setStoragePeriod(final long storagePeriod) {
        this.storagePeriod = storagePeriod;
    }

    public void setSupportedCamtDataFormats(final List<String> supportedCamtDataFormats) {
        // Keeps whatever reference is passed, null included, without copying.
        this.supportedCamtDataFormats = supportedCamtDataFormats;
    }

    @Override
    public String toString() {

        // A null or empty safetyClass leaves this as the result.
        String ret = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            final char chars1[] = new char[3];
            // Slots 0 and 1 copy slot 2 by XOR 0, so the suffix is one character repeated three
            // times.
            chars1[2] = 0x672f ^ 0x670f;
            chars1[0] = (char) (chars1[2] ^ 0);
            chars1[1] = (char) (chars1[2] ^ 0);
            // The builder starts from the empty ret; StringHelper appends safetyClass and joins
            // the three-character suffix.
            final StringBuilder buffer = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, buffer), new String(chars1).intern());
        }

        return ret;
    }

}
