/*
 * Carries the inputs of a task built on TaskKernel: card number, card sequence number, atc, tan, a
 * TAN generator list and a TAN list number, reachable both as public fields and through
 * getter/setter pairs. Both constructors set the inherited className from a char array computed by
 * XOR steps, and the two-argument one also stores the access object and the generator list.
 * toString joins the non-empty string fields in a fixed order with a separator and never includes
 * atc.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so
 * incoming data may carry more keys than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanGeneratorRegister extends TaskKernel{
    public String cardNumber;
    
    public String cardSequenceNumber;
    
    /**
     * A primitive long, so it reads as 0 when never set, and it cannot be null the way the string
     * fields can.
     */
    public long atc;
    
    public String tan;
    
    public String tanGeneratorList;
    
    public String tanListNumber;

    /**
     * With no arguments every string field stays null, atc stays 0 and access is not assigned
     * here; a no-argument constructor like this also lets Jackson create the object before filling
     * in its properties.
     */
    public TaskTanGeneratorRegister()
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[24];
        // Apart from this seed, each slot is computed from a slot assigned on an earlier line, so
        // the lines only work in this order: moving one above the slot it reads would read an
        // unset char.
        chars[23] = (char) (0xffff8032 ^ 0xffff8040);
        chars[22] = (char) (chars[23] ^ 0x17);
        chars[17] = (char) (chars[23] ^ 0x17);
        chars[2] = (char) (chars[23] ^ 1);
        chars[19] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[23] ^ 0x26);
        chars[15] = (char) (chars[2] ^ 1);
        chars[18] = (char) (chars[17] ^ 2);
        chars[14] = (char) (chars[23] ^ 0x1d);
        chars[11] = (char) (chars[17] ^ 0x17);
        chars[10] = (char) (chars[2] ^ 0x16);
        chars[3] = (char) (chars[14] ^ 4);
        chars[16] = (char) (chars[14] ^ 0x3d);
        chars[12] = (char) (chars[16] ^ 0x33);
        chars[8] = (char) (chars[22] ^ 0);
        chars[9] = (char) (chars[11] ^ 0x1c);
        chars[21] = (char) (chars[22] ^ 0x11);
        chars[5] = (char) (chars[23] ^ 0x13);
        chars[20] = (char) (chars[17] ^ 0x16);
        chars[7] = (char) (chars[23] ^ 0x35);
        chars[6] = (char) (chars[17] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 6);
        chars[1] = (char) (chars[15] ^ 0x13);
        chars[0] = (char) (chars[21] ^ 0x20);
        // intern returns the pooled instance, so every object built this way shares one String for
        // className.
        className = new String(chars).intern();
    }
    
    /**
     * Only access and the generator list are taken here; cardNumber, cardSequenceNumber, tan and
     * tanListNumber start null and atc starts at 0 until set.
     */
    public TaskTanGeneratorRegister(final AccessDto access, final String tanGeneratorList)
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[24];
        // Same dependency rule as the other constructor: each later slot reads one assigned above
        // it, so the sequence must stay in this order.
        chars[0] = (char) (0x1d44 ^ 0x1d10);
        chars[4] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x3a);
        chars[1] = (char) (chars[0] ^ 0x35);
        chars[22] = (char) (chars[0] ^ 0x31);
        chars[11] = (char) (chars[6] ^ 0x1c);
        chars[17] = (char) (chars[1] ^ 4);
        chars[19] = (char) (chars[4] ^ 0x3d);
        chars[9] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[19] ^ 0xc);
        chars[12] = (char) (chars[0] ^ 0x35);
        chars[20] = (char) (chars[19] ^ 0x1a);
        chars[2] = (char) (chars[11] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x3f);
        chars[15] = (char) (chars[20] ^ 1);
        chars[18] = (char) (chars[22] ^ 2);
        chars[10] = (char) (chars[15] ^ 0x17);
        chars[13] = (char) (chars[17] ^ 0x11);
        chars[14] = (char) (chars[9] ^ 1);
        chars[21] = (char) (chars[10] ^ 0x11);
        chars[16] = (char) (chars[3] ^ 0x39);
        chars[5] = (char) (chars[19] ^ 8);
        chars[7] = (char) (chars[21] ^ 0x33);
        chars[23] = (char) (chars[8] ^ 0x17);
        className = new String(chars).intern();
        this.access = access;
        this.tanGeneratorList = tanGeneratorList;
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
    
    public String getTanGeneratorList()
    {
        return tanGeneratorList;
    }
    
    public String getTanListNumber()
    {
        return tanListNumber;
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
    
    public void setTanGeneratorList(final String tanGeneratorList)
    {
        this.tanGeneratorList = tanGeneratorList;
    }
    
    public void setTanListNumber(final String tanListNumber)
    {
        this.tanListNumber = tanListNumber;
    }
    
    @Override
    public String toString()
    {
        // Separator appended after each non-empty value.
        char[] chars = new char[3];
        // The other two slots are XORed with 0, which copies this char, so all three separator
        // chars are the same.
        chars[0] = (char) (0x4bb8 ^ 0x4b98);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0);
        String separator = new String(chars).intern();
        // Starts empty, so if every field is null or empty the method returns an empty string.
        String str = "";
        // Field order is fixed: generator list, card number, card sequence number, list number,
        // tan. If only cardNumber and tan are set, cardNumber comes first, then tan.
        if (tanGeneratorList != null && tanGeneratorList.length() > 0)
        {
            // Each block hands StringHelper the text built so far, the field value and the
            // separator and keeps the returned string, so each later field is added after the
            // earlier ones.
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(tanGeneratorList, builder), separator);
        }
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
        if (tanListNumber != null && tanListNumber.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(tanListNumber, builder), separator);
        }
        if (tan != null && tan.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(tan, builder), separator);
        }
        return str;
    }
    
}
