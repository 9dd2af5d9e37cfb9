/*
 * Carries the settings of a collective SEPA transfer as a Jackson-bound bean: a maximum count, a
 * safety class and two flags, with unknown JSON properties ignored on read. The constructor stores
 * a string built from XOR-derived characters in the inherited className field. toString reports
 * only the safety class followed by a three-character separator, or an empty string when no safety
 * class is set. Each field is public and also reachable through its getter and setter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Parameters for collective transfer
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCollectiveSepaTransferSubmit extends ParamBase
{
    /**
     * As the only constructor, it also runs for every object Jackson instantiates, so className is
     * set before properties are bound.
     */
    public
        ParamCollectiveSepaTransferSubmit()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[33];
        // Each entry is XORed from this literal pair or from an entry already written, so the
        // order of these assignments must be kept: every source index has to be filled before it
        // is read. Changing one constant changes every character derived from it.
        chars[5] = (char) (0xffff91ec ^ 0xffff91af);
        chars[16] = (char) (chars[5] ^ 0x26);
        chars[22] = (char) (chars[16] ^ 0xb);
        chars[10] = (char) (chars[22] ^ 0xd);
        chars[30] = (char) (chars[5] ^ 0x2e);
        chars[15] = (char) (chars[5] ^ 0x10);
        chars[27] = (char) (chars[16] ^ 0x36);
        chars[25] = (char) (chars[5] ^ 0x26);
        chars[3] = (char) (chars[25] ^ 4);
        chars[12] = (char) (chars[15] ^ 0x3a);
        chars[1] = (char) (chars[27] ^ 0x32);
        chars[8] = (char) (chars[15] ^ 0x3f);
        chars[9] = (char) (chars[10] ^ 6);
        chars[31] = (char) (chars[1] ^ 8);
        chars[28] = (char) (chars[27] ^ 0x26);
        chars[13] = (char) (chars[3] ^ 0x17);
        chars[20] = (char) (chars[13] ^ 4);
        chars[21] = (char) (chars[25] ^ 4);
        chars[7] = (char) (chars[20] ^ 0x1e);
        chars[2] = (char) (chars[5] ^ 0x31);
        chars[14] = (char) (chars[13] ^ 0x13);
        chars[11] = (char) (chars[15] ^ 0x27);
        chars[6] = (char) (chars[27] ^ 0x3c);
        chars[23] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[15] ^ 3);
        chars[18] = (char) (chars[15] ^ 0x32);
        chars[29] = (char) (chars[9] ^ 7);
        chars[24] = (char) (chars[0] ^ 0x36);
        chars[17] = (char) (chars[7] ^ 0x1c);
        chars[26] = (char) (chars[6] ^ 0x1d);
        chars[19] = (char) (chars[8] ^ 0x38);
        chars[4] = (char) (chars[11] ^ 0x19);
        chars[32] = (char) (chars[18] ^ 0x15);
        // Interning leaves one shared String instance for this value across all instances of the
        // class.
        className = new String(chars).intern();
    }

    public
    long
        getMaxNumberOfCreditTransInformation()
    {
        return maxNumberOfCreditTransInformation;
    }

    public
    String
        getSafetyClass()
    {
        return safetyClass;
    }

    public
    boolean
        getSingleBookingAllowed()
    {
        return singleBookingAllowed;
    }

    public
    boolean
        getTotalAmountFieldNeeded()
    {
        return totalAmountFieldNeeded;
    }

    public
    void
        setMaxNumberOfCreditTransInformation( long maxNumberOfCreditTransInformation )
    {
        this.maxNumberOfCreditTransInformation = maxNumberOfCreditTransInformation;
    }

    public
    void
        setSafetyClass( String safetyClass )
    {
        this.safetyClass = safetyClass;
    }

    public
    void
        setSingleBookingAllowed( boolean singleBookingAllowed )
    {
        this.singleBookingAllowed = singleBookingAllowed;
    }

    public
    void
        setTotalAmountFieldNeeded( boolean totalAmountFieldNeeded )
    {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    /**
     * Stringrepräsentation
     * @return gesetzte Sicherheitsklasse mit Trenner, sonst leerer String
     */
    @Override
    public
    String
        toString()
    {
        // Stays empty and is returned as is when no safety class is set.
        String    str = new String(new char[0]).intern();
        // The null test comes first so the short-circuit prevents calling length() on null; a
        // zero-length value is skipped as well.
        if (safetyClass != null && safetyClass.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            String withSafetyClass = StringHelper.appendAndToString(safetyClass, builder);
            // The separator is built only inside this branch, and its second and third characters
            // copy the first through XOR with zero.
            char[] separatorChars = new char[3];
            separatorChars[0] = (char) (0xffffbf75 ^ 0xffffbf55);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            str= StringHelper.concat(withSafetyClass, new String(separatorChars).intern());
        }

        return str;
    }


    /**
     * Defaults to zero when not set or absent from the input; the other three fields are left out
     * of toString.
     */
    public    long        maxNumberOfCreditTransInformation;
    public    String      safetyClass;
    public    boolean     singleBookingAllowed;
    public    boolean     totalAmountFieldNeeded;
}
