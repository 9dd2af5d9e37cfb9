/*
 * Holds the settings of a credit card statement request, namely a safety class, a billing format
 * and two flags, as a Jackson-bound bean that ignores unknown JSON properties. The constructor
 * places a string assembled from XOR-derived characters in the inherited className field. toString
 * appends the safety class and then the billing format through StringHelper, each followed by the
 * same three-character separator, and skips whichever is null or empty. The boolean flags do not
 * appear in that string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Parameters for credit card billing
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCreditCardStatement extends ParamBase
{
    public
        ParamCreditCardStatement()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[24];
        // Every later entry is XORed from this literal pair or from an earlier entry, so each
        // source must be assigned before it is read, and editing one constant shifts all
        // characters derived from it.
        chars[10] = (char) (0x3a8a ^ 0x3afe);
        chars[16] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[10] ^ 0x15);
        chars[20] = (char) (chars[3] ^ 0xc);
        chars[19] = (char) (chars[20] ^ 8);
        chars[11] = (char) (chars[16] ^ 0x37);
        chars[13] = (char) (chars[20] ^ 0x1f);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[20] ^ 9);
        chars[0] = (char) (chars[3] ^ 0x31);
        chars[7] = (char) (chars[13] ^ 0x17);
        chars[12] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[19] ^ 0xc);
        chars[18] = (char) (chars[20] ^ 0x19);
        chars[22] = (char) (chars[8] ^ 0xa);
        chars[17] = (char) (chars[22] ^ 0xf);
        chars[23] = (char) (chars[11] ^ 0x37);
        chars[6] = (char) (chars[12] ^ 0x13);
        chars[4] = (char) (chars[11] ^ 0x2e);
        chars[15] = (char) (chars[4] ^ 0x3e);
        chars[21] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[7] ^ 0x26);
        chars[14] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[3] ^ 0x13);
        // Interning gives all instances one shared pooled String for this value.
        className = new String(chars).intern();
    }

    public 
    boolean
        getConfirmationRequired()
    {
        return confirmationRequired;
    }

    public
    String
        getCreditCardBillingFormat()
    {
       return creditCardBillingFormat;
    }

    public
    boolean
        getInputNumberOfEntriesAllowed()
    {
        return inputNumberOfEntriesAllowed;
    }

    public
    String
        getSafetyClass()
    {
        return safetyClass;
    }

    public
    void
        setConfirmationRequired( boolean confirmationRequired )
    {
        this.confirmationRequired = confirmationRequired;
    }

    public
    void
        setCreditCardBillingFormat( String creditCardBillingFormat )
    {
       this.creditCardBillingFormat = creditCardBillingFormat;
    }

    public
    void
        setInputNumberOfEntriesAllowed( boolean inputNumberOfEntriesAllowed )
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public
    void
        setSafetyClass( String safetyClass )
    {
        this.safetyClass = safetyClass;
    }

    /**
     * Stringrepräsentation
     * @return gesetzte Sicherheitsklasse und Abrechnungsformat, jeweils mit Trenner
     */
    @Override
    public
        String toString()
    {
        // The separator is built once before either check and reused by both appends; it is built
        // even when neither field is set.
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0x1179 ^ 0x1159);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        String separator = new String(separatorChars).intern();
        String    str = new String(new char[0]).intern();
        // A null or zero-length safety class adds nothing, not even a separator.
        if ((safetyClass != null) && (safetyClass.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str= StringHelper.concat(StringHelper.appendAndToString(safetyClass, builder), separator);
        }
        // Seeds its builder with the str left by the previous step, so the billing format always
        // comes after the safety class when both are present.
        if ((creditCardBillingFormat != null) && (creditCardBillingFormat.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str= StringHelper.concat(StringHelper.appendAndToString(creditCardBillingFormat, builder), separator);
        }

        return str;
    }


    public    String  safetyClass;
    public    String  creditCardBillingFormat;
    /**
     * Defaults to false when unset or missing from the input, like the flag below.
     */
    public    boolean inputNumberOfEntriesAllowed;
    public    boolean confirmationRequired;
}
