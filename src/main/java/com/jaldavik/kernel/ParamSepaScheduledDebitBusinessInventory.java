/*
 * Holds one parameter set: two boolean flags and a safetyClass string. It extends ParamBase and is
 * bound from JSON through Jackson, which skips unknown properties. An instance initializer runs on
 * every construction and sets className from a 40-character array. It computes each slot by XOR
 * from a literal pair or from an earlier slot. The getters and setters expose the public fields
 * directly. toString renders only safetyClass with a three-character suffix, and returns an empty
 * string otherwise.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties( ignoreUnknown = true )
public class ParamSepaScheduledDebitBusinessInventory extends ParamBase {
    {
        // The slots are filled in dependency order, and each XOR reads a slot written above it.
        // Moving a line ahead of the slot it reads would pick up zero and alter the name.
        char[] cArray = new char[40];
        cArray[38] = (char) (0x210c ^ 0x217e);
        cArray[23] = (char) (cArray[38] ^ 48);
        cArray[29] = (char) (cArray[23] ^ 49);
        cArray[33] = (char) (cArray[38] ^ 4);
        cArray[1] = (char) (cArray[38] ^ 19);
        cArray[37] = (char) (cArray[38] ^ 29);
        cArray[2] = (char) (cArray[29] ^ 1);
        cArray[24] = (char) (cArray[29] ^ 6);
        cArray[10] = (char) (cArray[23] ^ 33);
        cArray[12] = (char) (cArray[23] ^ 39);
        cArray[13] = (char) (cArray[10] ^ 7);
        cArray[18] = (char) (cArray[1] ^ 37);
        cArray[30] = (char) (cArray[24] ^ 6);
        cArray[39] = (char) (cArray[12] ^ 28);
        cArray[25] = (char) (cArray[24] ^ 6);
        cArray[16] = (char) (cArray[24] ^ 16);
        cArray[14] = (char) (cArray[30] ^ 6);
        cArray[5] = (char) (cArray[30] ^ 32);
        cArray[3] = (char) (cArray[30] ^ 18);
        cArray[26] = (char) (cArray[29] ^ 26);
        cArray[32] = (char) (cArray[14] ^ 27);
        cArray[17] = (char) (cArray[1] ^ 5);
        cArray[22] = (char) (cArray[26] ^ 29);
        cArray[35] = (char) (cArray[14] ^ 27);
        cArray[0] = (char) (cArray[13] ^ 52);
        cArray[4] = (char) (cArray[30] ^ 30);
        cArray[28] = (char) (cArray[33] ^ 19);
        cArray[20] = (char) (cArray[13] ^ 6);
        cArray[7] = (char) (cArray[18] ^ 52);
        cArray[27] = (char) (cArray[25] ^ 29);
        cArray[8] = (char) (cArray[17] ^ 5);
        cArray[11] = (char) (cArray[22] ^ 28);
        cArray[36] = (char) (cArray[18] ^ 48);
        cArray[31] = (char) (cArray[0] ^ 25);
        cArray[19] = (char) (cArray[0] ^ 53);
        cArray[34] = (char) (cArray[2] ^ 23);
        cArray[9] = (char) (cArray[36] ^ 39);
        cArray[21] = (char) (cArray[11] ^ 1);
        cArray[15] = (char) (cArray[10] ^ 15);
        cArray[6] = (char) (cArray[20] ^ 7);

        // Interning makes every instance share the same className object.
        className = new String(cArray).intern();
    }

    /**
     * The two flags are stored as given by the setters or JSON binding; toString does not include
     * either of them.
     */
    public boolean inputNumberOfEntriesAllowed;

    public boolean periodPossible;

    public String safetyClass;

    public boolean getInputNumberOfEntriesAllowed() {

        return inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodPossible() {

        return periodPossible;
    }

    public String getSafetyClass() {

        return safetyClass;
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

    @Override
    public String toString() {

        // The result remains empty when safetyClass is null or has length zero.
        String s = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            // The builder is created from s, which is empty at this point, so the text starts
            // directly with safetyClass.
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            String tempSafetyClass = StringHelper.appendString(
                    safetyClass,
                    tempBuilder
            );
            // All three characters are equal, because slots 0 and 1 are copies of slot 2 through
            // an XOR with zero.
            char[] cArray = new char[3];
            cArray[2] = (char) (0x6620 ^ 0x6600);
            cArray[0] = (char) (cArray[2] ^ 0);
            cArray[1] = (char) (cArray[0] ^ 0);
            String tempSuffix = new String(cArray).intern();
            // StringHelper.concatPair joins the safetyClass text with the suffix, and the result
            // becomes the return value.
            s = StringHelper.concatPair(
                    tempSafetyClass,
                    tempSuffix
            );
        }

        return s;
    }
}
