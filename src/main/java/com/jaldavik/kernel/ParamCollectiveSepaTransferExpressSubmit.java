/*
 * Holds the settings of a collective SEPA express transfer as a Jackson-bound bean: a purpose-code
 * string, a minimum count, a safety class, two flags and a list of data formats. Unknown JSON
 * properties are skipped when reading, so extra input fields do not make deserialization fail. The
 * constructor fills the inherited className field with a string assembled character by character.
 * toString passes the safety class and then the purpose codes through StringHelper, each followed
 * by a three-character separator. Every field is public and also has a plain getter and setter, so
 * callers may use either route.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Parameters for collective SEPA transfer express
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCollectiveSepaTransferExpressSubmit 
       extends ParamBase
{
    /**
     * As the only constructor, it also runs for every instance Jackson creates, so className is
     * set before any property is bound.
     */
    public
        ParamCollectiveSepaTransferExpressSubmit()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[40];
        // Each entry is derived by XOR from this literal pair or from an entry written earlier, so
        // the assignment order is a dependency chain: a source must be set before it is read, and
        // changing one constant alters every character derived from it. The matching high bits of
        // the two int literals cancel, and the char cast keeps only the low 16 bits.
        chars[30] = (char) (0xffff9a4a ^ 0xffff9a38);
        chars[13] = (char) (chars[30] ^ 4);
        chars[7] = (char) (chars[13] ^ 0x1a);
        chars[15] = (char) (chars[13] ^ 0x25);
        chars[32] = (char) (chars[30] ^ 1);
        chars[1] = (char) (chars[30] ^ 0x13);
        chars[8] = (char) (chars[13] ^ 0x1a);
        chars[25] = (char) (chars[13] ^ 0x13);
        chars[0] = (char) (chars[7] ^ 0x3c);
        chars[24] = (char) (chars[30] ^ 0x14);
        chars[5] = (char) (chars[15] ^ 0x10);
        chars[12] = (char) (chars[7] ^ 5);
        chars[34] = (char) (chars[1] ^ 0x32);
        chars[28] = (char) (chars[25] ^ 0x1d);
        chars[18] = (char) (chars[5] ^ 0x22);
        chars[17] = (char) (chars[18] ^ 0x11);
        chars[22] = (char) (chars[32] ^ 0x1d);
        chars[3] = (char) (chars[22] ^ 0xf);
        chars[20] = (char) (chars[1] ^ 0x13);
        chars[2] = (char) (chars[12] ^ 0x1b);
        chars[23] = (char) (chars[1] ^ 0x12);
        chars[36] = (char) (chars[5] ^ 0x21);
        chars[39] = (char) (chars[34] ^ 0x27);
        chars[6] = (char) (chars[13] ^ 0x19);
        chars[35] = (char) (chars[30] ^ 7);
        chars[19] = (char) (chars[34] ^ 7);
        chars[14] = (char) (chars[8] ^ 9);
        chars[37] = (char) (chars[13] ^ 0x1b);
        chars[11] = (char) (chars[32] ^ 7);
        chars[21] = (char) (chars[18] ^ 0);
        chars[10] = (char) (chars[8] ^ 0xf);
        chars[29] = (char) (chars[23] ^ 3);
        chars[31] = (char) (chars[5] ^ 0x26);
        chars[27] = (char) (chars[21] ^ 0x24);
        chars[4] = (char) (chars[29] ^ 0x1d);
        chars[33] = (char) (chars[15] ^ 0x20);
        chars[9] = (char) (chars[13] ^ 0x13);
        chars[38] = (char) (chars[39] ^ 0x1d);
        chars[16] = (char) (chars[34] ^ 0x36);
        chars[26] = (char) (chars[34] ^ 0x21);
        // Interning makes every instance refer to the same pooled String, although the characters
        // are rebuilt on each construction.
        className = new String(chars).intern();
    }

    public
    String
        getAllowedPurposeCodes()
    {
        return allowedPurposeCodes;
    }

    public
    long
        getMinNumberOfCreditTransInformation()
    {
        return minNumberOfCreditTransInformation;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list change
     * this object.
     */
    public
    List<String>
        getSupportedSepaDataFormats()
    {
        return supportedSepaDataFormats;
    }

    public
    boolean
        getTotalAmountFieldNeeded()
    {
        return totalAmountFieldNeeded;
    }

    public
    void
        setAllowedPurposeCodes( String allowedPurposeCodes )
    {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public
    void
        setMinNumberOfCreditTransInformation( long minNumberOfCreditTransInformation )
    {
        this.minNumberOfCreditTransInformation = minNumberOfCreditTransInformation;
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
        setSupportedSepaDataFormats( List<String> supportedSepaDataFormats )
    {
        // Stores the caller's reference as given; passing null replaces the empty default list.
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    public
    void
        setTotalAmountFieldNeeded( boolean totalAmountFieldNeeded )
    {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    /**
     * Stringrepräsentation
     * @return gesetzte Sicherheitsklasse und Purpose-Codes, jeweils mit Trenner
     */
    @Override
    public
        String toString()
    {
        // One XOR result is copied into the other two positions by XOR with zero, so all three
        // separator characters are equal.
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0xffffccb0 ^ 0xffffcc90);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        // Starts empty; if neither field below is set, this empty value is what gets returned.
        String    str = new String(new char[0]).intern();
        // Both null and zero-length values fail this test and are skipped, adding neither text nor
        // separator.
        if ((safetyClass != null) && (safetyClass.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str= StringHelper.concat(StringHelper.appendAndToString(safetyClass, builder), separator);
        }
        // Runs after the safety-class step and seeds the new builder with the str built so far, so
        // purpose codes follow the safety class and its separator when both are set.
        if ((allowedPurposeCodes != null) && (allowedPurposeCodes.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str= StringHelper.concat(StringHelper.appendAndToString(allowedPurposeCodes, builder), separator);
        }

        return str;
    }


    public    String        allowedPurposeCodes;
    /**
     * Defaults to zero when never set or absent from the input.
     */
    public    long          minNumberOfCreditTransInformation;
    public    String        safetyClass;
    public    boolean       singleBookingAllowed;
    public    boolean       totalAmountFieldNeeded;
    /**
     * Starts as an empty list, so a new or deserialized object without this property returns a
     * non-null list unless a setter call or direct assignment stores null.
     */
    public    List<String>  supportedSepaDataFormats = new ArrayList<>();
}
