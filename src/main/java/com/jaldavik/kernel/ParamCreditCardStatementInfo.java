/*
 * Holds a safety class and one flag for credit card statement info requests, as a Jackson-bound
 * bean with unknown JSON properties ignored. The constructor sets the inherited className field to
 * a string built from chained XOR steps. toString returns the safety class followed by a
 * three-character separator, or an empty string when no class is set; the flag is not included.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Parameters for credit card statement info request
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCreditCardStatementInfo extends ParamBase
{
    /**
     * As the only constructor, it runs for every instance Jackson creates, so className is always
     * set first.
     */
    public
        ParamCreditCardStatementInfo()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[28];
        // Each entry is derived by XOR from this literal pair or from an entry written earlier, so
        // the assignment order is a dependency chain that must be kept.
        chars[24] = (char) (0x219e ^ 0x21d7);
        chars[5] = (char) (chars[24] ^ 0xa);
        chars[21] = (char) (chars[5] ^ 0x26);
        chars[23] = (char) (chars[24] ^ 0x3d);
        chars[13] = (char) (chars[5] ^ 0x31);
        chars[10] = (char) (chars[21] ^ 0x11);
        chars[0] = (char) (chars[21] ^ 0x35);
        chars[14] = (char) (chars[13] ^ 0x16);
        chars[4] = (char) (chars[13] ^ 0x1f);
        chars[26] = (char) (chars[14] ^ 2);
        chars[19] = (char) (chars[13] ^ 0x17);
        chars[6] = (char) (chars[21] ^ 0x17);
        chars[15] = (char) (chars[13] ^ 0x21);
        chars[16] = (char) (chars[24] ^ 0x3d);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[11] = (char) (chars[26] ^ 0x25);
        chars[8] = (char) (chars[26] ^ 2);
        chars[22] = (char) (chars[8] ^ 0xa);
        chars[9] = (char) (chars[4] ^ 4);
        chars[18] = (char) (chars[22] ^ 0x1a);
        chars[3] = (char) (chars[22] ^ 0xf);
        chars[2] = (char) (chars[3] ^ 0x13);
        chars[25] = (char) (chars[23] ^ 0x1a);
        chars[17] = (char) (chars[10] ^ 0x15);
        chars[20] = (char) (chars[17] ^ 0xc);
        chars[12] = (char) (chars[9] ^ 8);
        chars[27] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[7] ^ 4);
        // Interning means every instance refers to one pooled String for this value.
        className = new String(chars).intern();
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
     * @return gesetzte Sicherheitsklasse mit Trenner, sonst leerer String
     */
    @Override
    public
    String
        toString()
    {
        String    str = new String(new char[0]).intern();
        // The null check short-circuits before length(), so both null and empty values return the
        // empty initial str.
        if ((safetyClass != null) && (safetyClass.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            String withSafetyClass = StringHelper.appendAndToString(safetyClass, builder);
            char[] separatorChars = new char[3];
            // Positions two and then zero copy this character by XOR with zero, so the separator
            // repeats one character three times.
            separatorChars[1] = (char) (0x75ff ^ 0x75df);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            separatorChars[0] = (char) (separatorChars[2] ^ 0);
            str= StringHelper.concat(withSafetyClass, new String(separatorChars).intern());
        }

        return str;
    }

    public    String safetyClass;
    /**
     * Defaults to false when unset or absent from the input.
     */
    public    boolean inputNumberOfEntriesAllowed;
}
