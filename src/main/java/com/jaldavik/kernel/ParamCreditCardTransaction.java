/*
 * Holds the settings of a credit card transaction request, namely a safety class, a storage period
 * and two flags, as a Jackson-bound bean that ignores unknown JSON properties. The constructor
 * assigns the inherited className field a string derived character by character through XOR.
 * toString reports only the safety class followed by a three-character separator, or an empty
 * string when it is null or empty. The period and the flags are reachable through public fields or
 * through their getters and setters.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Parameters for credit card statement request
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCreditCardTransaction extends ParamBase
{
    /**
     * As the only constructor, it also runs for each object Jackson instantiates, so className is
     * set before property binding.
     */
    public
        ParamCreditCardTransaction()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[26];
        // Later entries are XORed from this pair or from entries written before them, so the
        // statement order must be kept. Some steps XOR with zero and simply copy an earlier entry.
        chars[15] = (char) (0x4cd1 ^ 0x4c85);
        chars[14] = (char) (chars[15] ^ 0x30);
        chars[18] = (char) (chars[14] ^ 0xa);
        chars[25] = (char) (chars[18] ^ 0);
        chars[8] = (char) (chars[14] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x35);
        chars[20] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[3] ^ 0);
        chars[17] = (char) (chars[8] ^ 5);
        chars[16] = (char) (chars[20] ^ 0x13);
        chars[19] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[16] ^ 0);
        chars[11] = (char) (chars[19] ^ 0x30);
        chars[23] = (char) (chars[25] ^ 7);
        chars[2] = (char) (chars[17] ^ 0x13);
        chars[22] = (char) (chars[12] ^ 0x15);
        chars[1] = (char) (chars[18] ^ 0xf);
        chars[7] = (char) (chars[14] ^ 1);
        chars[0] = (char) (chars[25] ^ 0x3e);
        chars[10] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[16] ^ 0x11);
        chars[5] = (char) (chars[1] ^ 0x22);
        chars[24] = (char) (chars[15] ^ 0x3b);
        chars[4] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[8] ^ 0x16);
        chars[9] = (char) (chars[0] ^ 0x39);
        // Interning leaves a single shared pooled String for this value across instances.
        className = new String(chars).intern();
    }

    public
    boolean
        getInputNumberOfEntriesAllowed()
    {
        return inputNumberOfEntriesAllowed;
    }

    public
    boolean
        getPeriodAllowed()
    {
        return periodAllowed;
    }

    public
    String
        getSafetyClass()
    {
        return safetyClass;
    }

    public
    long
        getStoragePeriod()
    {
        return storagePeriod;
    }

    public
    void
        setInputNumberOfEntriesAllowed( boolean inputNumberOfEntriesAllowed )
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public
    void
        setPeriodAllowed( boolean periodAllowed )
    {
        this.periodAllowed = periodAllowed;
    }

    public
    void
        setSafetyClass( String safetyClass )
    {
        this.safetyClass = safetyClass;
    }

    public
    void
        setStoragePeriod( long storagePeriod )
    {
        this.storagePeriod = storagePeriod;
    }


    /**
     * Stringrepräsentation
     * @return gesetzte Sicherheitsklasse mit Trenner, sonst leerer String
     */
    @Override
    public
        String toString()
    {
        String    str = new String(new char[0]).intern();
        // Null is tested before length() is called, so both a null and an empty value skip the
        // branch.
        if ((safetyClass != null) && (safetyClass.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            String withSafetyClass = StringHelper.appendAndToString(safetyClass, builder);
            char[] separatorChars = new char[3];
            // The second and third separator characters copy this one by XOR with zero.
            separatorChars[1] = (char) (0x4237 ^ 0x4217);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            separatorChars[0] = (char) (separatorChars[2] ^ 0);
            str= StringHelper.concat(withSafetyClass, new String(separatorChars).intern());
        }

        return str;
    }


    public    boolean     inputNumberOfEntriesAllowed;
    public    boolean     periodAllowed;
    public    String      safetyClass;
    /**
     * Defaults to zero when never set or missing from the input.
     */
    public    long        storagePeriod;
}
