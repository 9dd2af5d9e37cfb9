/*
 * Holds only a safety class for credit card balance requests, bound by Jackson with unknown JSON
 * properties ignored. The constructor writes a string built from XOR-derived characters into the
 * inherited className field. toString returns the safety class followed by a three-character
 * separator, or an empty string when the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Parameters for credit card balance
 */
@JsonIgnoreProperties( ignoreUnknown=true )
public class ParamCreditCardBalance extends ParamBase
{
    public
        ParamCreditCardBalance()
    {
        // Klassenname wird zur Laufzeit aus Zeichen zusammengesetzt
        char[] chars = new char[22];
        // The chain starts from this literal pair, and every later entry is XORed from one written
        // before it, so the assignment order must not change.
        chars[20] = (char) (0x5ed ^ 0x58e);
        chars[10] = (char) (chars[20] ^ 0x17);
        chars[6] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[20] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 0x1f);
        chars[9] = (char) (chars[6] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[18] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[18] ^ 0);
        chars[16] = (char) (chars[12] ^ 0);
        chars[19] = (char) (chars[6] ^ 0x1c);
        chars[7] = (char) (chars[16] ^ 4);
        chars[15] = (char) (chars[1] ^ 0x23);
        chars[21] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[19] ^ 0x2d);
        chars[14] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[7] ^ 0x17);
        chars[8] = (char) (chars[10] ^ 0x10);
        chars[17] = (char) (chars[20] ^ 0xf);
        chars[0] = (char) (chars[8] ^ 0x34);
        chars[11] = (char) (chars[2] ^ 0x31);
        // Interning leaves one shared pooled instance of this value for all objects of the class.
        className = new String(chars).intern();
    }

    public
    String
        getSafetyClass()
    {
        return safetyClass;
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
        String toString()
    {
        String    str = new String(new char[0]).intern();
        // Null is tested before length(), so both a null and an empty safety class leave str
        // empty.
        if ((safetyClass != null) && (safetyClass.length() > 0))
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            String withSafetyClass = StringHelper.appendAndToString(safetyClass, builder);
            char[] separatorChars = new char[3];
            // The other two separator characters are copies of this one, made through XOR with
            // zero.
            separatorChars[1] = (char) (0xffffce00 ^ 0xffffce20);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            separatorChars[0] = (char) (separatorChars[1] ^ 0);
            str= StringHelper.concat(withSafetyClass, new String(separatorChars).intern());
        }

        return str;
    }


    public    String safetyClass;
}
