/*
 * Holds the inputs of a TaskKernel task with card number, card sequence number, atc and tan,
 * exposed as public fields and through getters and setters. Both constructors set the inherited
 * className from a char array computed by XOR steps; the three-argument one also stores access,
 * atc and tan, leaving the card fields null. Jackson ignores unknown JSON properties when reading
 * it. toString joins cardNumber, cardSequenceNumber and tan in that order, skipping null or empty
 * ones, and never includes atc.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON keys are ignored instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanGeneratorSynchronize extends TaskKernel{
    public String cardNumber;
    
    public String cardSequenceNumber;
    
    public long atc;
    
    public String tan;

    /**
     * Leaves every string field null and atc at 0, and does not assign access.
     */
    public TaskTanGeneratorSynchronize()
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[27];
        // Each later slot is derived from one already assigned above it, so reordering these lines
        // would read an unset char.
        chars[22] = (char) (0x7d11 ^ 0x7d7e);
        chars[17] = (char) (chars[22] ^ 0x16);
        chars[9] = (char) (chars[22] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x29);
        chars[14] = (char) (chars[9] ^ 1);
        chars[8] = (char) (chars[17] ^ 0x1c);
        chars[23] = (char) (chars[9] ^ 0);
        chars[6] = (char) (chars[8] ^ 0xb);
        chars[18] = (char) (chars[6] ^ 0);
        chars[25] = (char) (chars[17] ^ 3);
        chars[13] = (char) (chars[22] ^ 0x1b);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[15] = (char) (chars[18] ^ 0x1c);
        chars[1] = (char) (chars[13] ^ 0x15);
        chars[5] = (char) (chars[15] ^ 0x13);
        chars[21] = (char) (chars[14] ^ 0x1d);
        chars[16] = (char) (chars[5] ^ 0x32);
        chars[10] = (char) (chars[22] ^ 0xa);
        chars[12] = (char) (chars[7] ^ 0x26);
        chars[4] = (char) (chars[23] ^ 0x3a);
        chars[19] = (char) (chars[14] ^ 0xc);
        chars[26] = (char) (chars[13] ^ 0x11);
        chars[20] = (char) (chars[19] ^ 0xb);
        chars[3] = (char) (chars[18] ^ 5);
        chars[0] = (char) (chars[3] ^ 0x3f);
        chars[2] = (char) (chars[0] ^ 0x27);
        chars[24] = (char) (chars[8] ^ 0xc);
        className = new String(chars).intern();
    }
    
    /**
     * Takes the counter and tan directly; cardNumber and cardSequenceNumber remain null until
     * their setters are called, so toString shows only tan at first.
     */
    public TaskTanGeneratorSynchronize(final AccessDto access, final long atc, final String tan)
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[27];
        // Same rule as the no-argument constructor: every slot after this seed reads one assigned
        // earlier.
        chars[19] = (char) (0x5664 ^ 0x5607);
        chars[14] = (char) (chars[19] ^ 0xc);
        chars[1] = (char) (chars[14] ^ 0xe);
        chars[4] = (char) (chars[19] ^ 0x37);
        chars[23] = (char) (chars[4] ^ 0x3a);
        chars[13] = (char) (chars[23] ^ 0x1a);
        chars[7] = (char) (chars[14] ^ 0x28);
        chars[17] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[4] ^ 0x3f);
        chars[22] = (char) (chars[17] ^ 0x16);
        chars[0] = (char) (chars[14] ^ 0x3b);
        chars[18] = (char) (chars[23] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x31);
        chars[11] = (char) (chars[1] ^ 0x13);
        chars[15] = (char) (chars[19] ^ 0x11);
        chars[12] = (char) (chars[7] ^ 0x26);
        chars[24] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[24] ^ 7);
        chars[6] = (char) (chars[23] ^ 0);
        chars[20] = (char) (chars[18] ^ 6);
        chars[21] = (char) (chars[13] ^ 6);
        chars[25] = (char) (chars[4] ^ 0x2e);
        chars[8] = (char) (chars[0] ^ 0x31);
        chars[2] = (char) (chars[13] ^ 7);
        chars[26] = (char) (chars[25] ^ 0x1f);
        chars[5] = (char) (chars[19] ^ 2);
        chars[16] = (char) (chars[17] ^ 0x2a);
        className = new String(chars).intern();
        this.access = access;
        this.atc = atc;
        this.tan = tan;
    }
    
    public long getAtc()
    {
        return atc;
    }
    
    public String getCardNumber()
    {
        return cardNumber;
    }
    
    public String getCardSequenceNumber()
    {
        return cardSequenceNumber;
    }
    
    public String getTan()
    {
        return tan;
    }
    
    public void setAtc(final long atc)
    {
        this.atc = atc;
    }
    
    public void setCardNumber(final String cardNumber)
    {
        this.cardNumber = cardNumber;
    }
    
    public void setCardSequenceNumber(final String cardSequenceNumber)
    {
        this.cardSequenceNumber = cardSequenceNumber;
    }
    
    public void setTan(final String tan)
    {
        this.tan = tan;
    }
    
    @Override
    public String toString()
    {
        // Separator appended after each non-empty value.
        char[] chars = new char[3];
        // XOR with 0 on the next two lines copies this char, so the separator is three identical
        // chars.
        chars[1] = (char) (0xffffbe06 ^ 0xffffbe26);
        chars[0] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[0] ^ 0);
        String separator = new String(chars).intern();
        // Stays empty when all three fields are null or empty.
        String str = "";
        // A value is added only when it is non-null and has at least one char; each block passes
        // the text so far, the value and the separator to StringHelper and keeps the result.
        if (cardNumber != null && cardNumber.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(cardNumber, builder), separator);
        }
        if (cardSequenceNumber != null && cardSequenceNumber.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(cardSequenceNumber, builder), separator);
        }
        if (tan != null && tan.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(tan, builder), separator);
        }
        return str;
    }
    
}
