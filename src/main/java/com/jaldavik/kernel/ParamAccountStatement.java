/*
 * Holds account statement settings as a Jackson-bound bean with public fields, matching getters
 * and setters, and a className value that the constructor fills in. Because ignoreUnknown is true,
 * JSON keys with no matching field are skipped instead of failing deserialization. No call order
 * is needed: each field can be set any time after construction, and toString reads only
 * safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountStatement extends ParamBase {

    /**
     * Like the other booleans, this defaults to false when the JSON omits it, because Java
     * zero-initialises fields and the constructor never sets them.
     */
    public boolean confirmationRequired;
    public boolean enterNumberOfEntriesAllowed;

    public String safetyClass;

    public boolean statementNumberAllowed;

    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter replaces it,
     * possibly with null.
     */
    public List<String> supportedStatementFormats = new ArrayList<String>();

    /**
     * Fills a 21-slot char array through chained XOR steps, each slot derived from one set
     * earlier, then interns the string into the inherited className, so every instance shares one
     * className value.
     */
    public ParamAccountStatement() {

        final char chars[] = new char[21];
        chars[8] = 0xffffd6e6 ^ 0xffffd689;
        chars[10] = (char) (chars[8] ^ 1);
        chars[15] = (char) (chars[8] ^ 27);
        chars[9] = (char) (chars[10] ^ 27);
        chars[7] = (char) (chars[9] ^ 22);
        chars[5] = (char) (chars[8] ^ 46);
        chars[20] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[8] ^ 2);
        chars[19] = (char) (chars[9] ^ 27);
        chars[18] = (char) (chars[5] ^ 36);
        chars[16] = (char) (chars[10] ^ 11);
        chars[0] = (char) (chars[17] ^ 61);
        chars[14] = (char) (chars[19] ^ 15);
        chars[12] = (char) (chars[8] ^ 60);
        chars[3] = (char) (chars[20] ^ 21);
        chars[4] = (char) (chars[17] ^ 0);
        chars[11] = (char) (chars[3] ^ 21);
        chars[2] = (char) (chars[5] ^ 51);
        chars[6] = (char) (chars[15] ^ 23);
        chars[13] = (char) (chars[18] ^ 17);
        chars[1] = (char) (chars[20] ^ 21);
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

    /**
     * Returns the stored list itself, so a caller's edits change this object's state.
     */
    public List<String> getSupportedStatementFormats() {
        return supportedStatementFormats;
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

    public void setSupportedStatementFormats(final List<String> supportedStatementFormats) {
        // Stores the caller's reference as given, so later changes to that list show up here.
        this.supportedStatementFormats = supportedStatementFormats;
    }

    @Override
    public String toString() {

        // Stays empty unless safetyClass has text, so a null or empty safetyClass yields "".
        String ret = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            // All three slots hold one character, since each copies another XOR 0.
            final char chars1[] = new char[3];
            chars1[2] = 0x6cd2 ^ 0x6cf2;
            chars1[1] = (char) (chars1[2] ^ 0);
            chars1[0] = (char) (chars1[1] ^ 0);
            // The builder is seeded with the still-empty ret; the result comes from StringHelper
            // combining safetyClass, appended to that builder, with the three-character string.
            final StringBuilder buffer = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, buffer), new String(chars1).intern());
        }

        return ret;
    }

}
