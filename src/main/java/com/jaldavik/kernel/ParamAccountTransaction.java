/*
 * Models account transaction settings as a Jackson-bound bean, with public fields mirrored by
 * getters and setters and a className fixed at construction. Unknown JSON properties are dropped
 * silently. toString exposes only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountTransaction extends ParamBase {

    /**
     * Defaults to false if not supplied, as does inputNumberOfEntriesAllowed.
     */
    public boolean allAccountsAllowed;

    public boolean inputNumberOfEntriesAllowed;

    public String safetyClass;

    /**
     * Held as a long and left at 0 when the JSON has no value; no range is checked by the setter.
     */
    public long storagePeriod;

    /**
     * Derives 23 characters by XOR, starting from slot 21 and chaining the rest, then interns the
     * string into the inherited className.
     */
    public ParamAccountTransaction() {

        final char chars[] = new char[23];
        chars[21] = 0x769 ^ 0x706;
        chars[8] = (char) (chars[21] ^ 0);
        chars[1] = (char) (chars[21] ^ 14);
        chars[5] = (char) (chars[21] ^ 46);
        chars[19] = (char) (chars[21] ^ 27);
        chars[10] = (char) (chars[5] ^ 47);
        chars[12] = (char) (chars[1] ^ 53);
        chars[7] = (char) (chars[21] ^ 12);
        chars[3] = (char) (chars[19] ^ 21);
        chars[2] = (char) (chars[7] ^ 17);
        chars[11] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[19] ^ 36);
        chars[4] = (char) (chars[7] ^ 14);
        chars[9] = (char) (chars[5] ^ 52);
        chars[14] = (char) (chars[12] ^ 53);
        chars[6] = (char) (chars[0] ^ 51);
        chars[15] = (char) (chars[7] ^ 13);
        chars[13] = (char) (chars[0] ^ 34);
        chars[22] = (char) (chars[15] ^ 0);
        chars[18] = (char) (chars[14] ^ 2);
        chars[16] = (char) (chars[21] ^ 28);
        chars[17] = (char) (chars[11] ^ 21);
        chars[20] = (char) (chars[16] ^ 26);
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

    @Override
    public String toString() {

        // Returned as "" when safetyClass is null or empty.
        String ret = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            final char chars1[] = new char[3];
            // Slot 0 is set first, and slots 2 and 1 copy it by XOR 0, giving three identical
            // characters.
            chars1[0] = 0x3e2 ^ 0x3c2;
            chars1[2] = (char) (chars1[0] ^ 0);
            chars1[1] = (char) (chars1[2] ^ 0);
            final StringBuilder buffer = StringHelper.newBuilder(ret);
            // The three-character suffix is combined by StringHelper after safetyClass, which is
            // appended to a builder seeded with the empty ret.
            ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, buffer), new String(chars1).intern());
        }

        return ret;
    }

}
