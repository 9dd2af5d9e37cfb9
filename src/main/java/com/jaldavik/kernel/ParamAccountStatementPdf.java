/*
 * Carries the PDF account statement settings as a Jackson-bound bean: four public fields with
 * getters and setters, plus a className filled in once by the constructor. Unknown JSON keys are
 * ignored rather than rejected. toString reports only the safety class, and it reports nothing
 * when that class is missing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountStatementPdf extends ParamBase {

    /**
     * Defaults to false when absent from the JSON, as do the other two booleans, since the
     * constructor leaves them untouched.
     */
    public boolean confirmationRequired;

    public boolean enterNumberOfEntriesAllowed;

    /**
     * Only field toString looks at; null and "" are treated alike there.
     */
    public String safetyClass;

    public boolean statementNumberAllowed;

    /**
     * Builds a 24-character array by XOR-chaining each slot from an earlier one, and stores the
     * interned string in the className field inherited from ParamBase.
     */
    public ParamAccountStatementPdf() {

        final char chars[] = new char[24];
        chars[20] = 0xffffc472 ^ 0xffffc406;
        chars[4] = (char) (chars[20] ^ 25);
        chars[8] = (char) (chars[20] ^ 27);
        chars[10] = (char) (chars[4] ^ 3);
        chars[17] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[8] ^ 27);
        chars[14] = (char) (chars[10] ^ 15);
        chars[12] = (char) (chars[15] ^ 39);
        chars[23] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[8] ^ 12);
        chars[18] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[10] ^ 15);
        chars[6] = (char) (chars[3] ^ 2);
        chars[13] = (char) (chars[17] ^ 25);
        chars[1] = (char) (chars[4] ^ 12);
        chars[19] = (char) (chars[15] ^ 26);
        chars[16] = (char) (chars[15] ^ 17);
        chars[0] = (char) (chars[7] ^ 51);
        chars[11] = (char) (chars[10] ^ 26);
        chars[21] = (char) (chars[13] ^ 36);
        chars[5] = (char) (chars[15] ^ 53);
        chars[9] = (char) (chars[8] ^ 26);
        chars[22] = (char) (chars[10] ^ 10);
        chars[2] = (char) (chars[15] ^ 6);
        className = new String(chars).intern();

    }

    public boolean getConfirmationRequired() {
        return confirmationRequired;
    }

    public boolean getEnterNumberOfEntriesAllowed() {
        return enterNumberOfEntriesAllowed;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public boolean getStatementNumberAllowed() {
        return statementNumberAllowed;
    }

    public void setConfirmationRequired(final boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public void setEnterNumberOfEntriesAllowed(final boolean enterNumberOfEntriesAllowed) {
        this.enterNumberOfEntriesAllowed = enterNumberOfEntriesAllowed;
    }

    public void setSafetyClass(final String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setStatementNumberAllowed(final boolean statementNumberAllowed) {
        this.statementNumberAllowed = statementNumberAllowed;
    }

    @Override
    public String toString() {

        // Returned unchanged when safetyClass is null or has length 0.
        String ret = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            // Three equal characters, because the second and first are each derived by XOR 0.
            final char chars1[] = new char[3];
            chars1[2] = 0xb92 ^ 0xbb2;
            chars1[1] = (char) (chars1[2] ^ 0);
            chars1[0] = (char) (chars1[1] ^ 0);
            // StringHelper receives a builder seeded with the empty ret, appends safetyClass to
            // it, and pairs the result with the three-character suffix.
            final StringBuilder buffer = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, buffer), new String(chars1).intern());
        }

        return ret;
    }

}
