/*
 * Holds one parameter set: two boolean flags, a long and a safetyClass string. It extends
 * ParamBase and is bound from JSON through Jackson. On every construction an instance initializer
 * runs after the ParamBase constructor and sets className from a character array that it fills one
 * entry at a time with XOR. The getters and setters read and write the public fields directly.
 * toString renders only safetyClass followed by a fixed three-character suffix, and returns an
 * empty string when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so a
 * payload with extra keys still fills the known fields.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class ParamSepaDebitRecallInventory extends ParamBase {
    {
        // Each entry comes from a literal pair or from an entry assigned above it, so these
        // statements must keep their order. Moved earlier, a step would read a slot that still
        // holds zero and would change the resulting name.
        char[] cArray = new char[29];
        cArray[18] = (char) (0x4257 ^ 0x423b);
        cArray[25] = (char) (cArray[18] ^ 24);
        cArray[21] = (char) (cArray[18] ^ 2);
        cArray[24] = (char) (cArray[18] ^ 2);
        cArray[28] = (char) (cArray[24] ^ 23);
        cArray[16] = (char) (cArray[24] ^ 13);
        cArray[17] = (char) (cArray[28] ^ 24);
        cArray[19] = (char) (cArray[18] ^ 0);
        cArray[11] = (char) (cArray[18] ^ 14);
        cArray[22] = (char) (cArray[19] ^ 26);
        cArray[6] = (char) (cArray[22] ^ 19);
        cArray[14] = (char) (cArray[17] ^ 51);
        cArray[1] = (char) (cArray[22] ^ 23);
        cArray[3] = (char) (cArray[25] ^ 21);
        cArray[10] = (char) (cArray[18] ^ 9);
        cArray[15] = (char) (cArray[16] ^ 6);
        cArray[0] = (char) (cArray[15] ^ 53);
        cArray[5] = (char) (cArray[1] ^ 50);
        cArray[12] = (char) (cArray[18] ^ 5);
        cArray[4] = (char) (cArray[3] ^ 12);
        cArray[2] = (char) (cArray[6] ^ 23);
        cArray[8] = (char) (cArray[14] ^ 51);
        cArray[13] = (char) (cArray[5] ^ 39);
        cArray[20] = (char) (cArray[11] ^ 43);
        cArray[7] = (char) (cArray[6] ^ 21);
        cArray[23] = (char) (cArray[19] ^ 9);
        cArray[9] = (char) (cArray[23] ^ 33);
        cArray[27] = (char) (cArray[23] ^ 23);
        cArray[26] = (char) (cArray[12] ^ 6);

        // Interning makes all instances share one String object for className, so identical names
        // compare equal by reference as well.
        className = new String(cArray).intern();
    }

    public boolean inputNumberOfEntriesAllowed;
    public boolean periodPossible;
    public String safetyClass;
    public long storagePeriod;

    public boolean getInputNumberOfEntriesAllowed() {

        return inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodPossible() {

        return periodPossible;
    }

    public String getSafetyClass() {

        return safetyClass;
    }

    public long getStoragePeriod() {

        return storagePeriod;
    }

    public void setInputNumberOfEntriesAllowed(final boolean inputNumberOfEntriesAllowedNew) {

        inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowedNew;
    }

    public void setPeriodPossible(final boolean periodPossibleNew) {

        periodPossible = periodPossibleNew;
    }

    public void setSafetyClass(final String safetyClassNew) {

        safetyClass = safetyClassNew;
    }

    public void setStoragePeriod(final long storagePeriodNew) {

        storagePeriod = storagePeriodNew;
    }

    @Override
    public String toString() {

        // The result stays empty unless safetyClass has content. The two flags and storagePeriod
        // never appear in this text.
        String s = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            // The builder is created from the current s, which is still empty at this point.
            // StringHelper.appendString turns it and safetyClass into the text of the first part.
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            String tempSafetyClass = StringHelper.appendString(
                    safetyClass,
                    tempBuilder
            );
            // All three characters are equal, since two of them are the third XORed with zero.
            char[] cArray = new char[3];
            cArray[2] = (char) (0xffff8bd9 ^ 0xffff8bf9);
            cArray[0] = (char) (cArray[2] ^ 0);
            cArray[1] = (char) (cArray[2] ^ 0);
            String tempSuffix = new String(cArray).intern();
            s = StringHelper.concatPair(
                    tempSafetyClass,
                    tempSuffix
            );
        }

        return s;
    }
}
