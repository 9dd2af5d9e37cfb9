/*
 * Describes one billing code entry: the code, its billing and first-call dates, an amount and a
 * retrieval flag. Getters and setters read and write the same public fields, and the constructor
 * stores a computed name in the inherited className. toString lists the code, billing date,
 * first-call date and amount in that order, each followed by the delimiter; alreadyRetrieved is
 * never printed, so two entries that differ only in that flag print identically.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unrecognized JSON properties are dropped during binding instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardStatementInfoBillingCodeDto
    extends DtoBase
{
    /**
     * Fills a 37-character array from one constant-XOR seed slot, deriving every other slot by XOR
     * from a slot assigned earlier, so the statement order must be kept. The interned string
     * becomes className.
     */
    public CreditCardStatementInfoBillingCodeDto()
        {
            // Assembled character by character from XOR-ed values
            char[] chars = new char[37];
            chars[7] = (char) (0x70a7 ^ 0x70c6);
            chars[6] = (char) (chars[7] ^ 0x22);
            chars[5] = (char) (chars[7] ^ 0x15);
            chars[21] = (char) (chars[7] ^ 7);
            chars[14] = (char) (chars[21] ^ 3);
            chars[16] = (char) (chars[5] ^ 0x11);
            chars[15] = (char) (chars[7] ^ 0xc);
            chars[30] = (char) (chars[5] ^ 0x37);
            chars[25] = (char) (chars[21] ^ 0xa);
            chars[36] = (char) (chars[25] ^ 3);
            chars[20] = (char) (chars[25] ^ 2);
            chars[29] = (char) (chars[16] ^ 2);
            chars[0] = (char) (chars[6] ^ 0);
            chars[24] = (char) (chars[20] ^ 7);
            chars[18] = (char) (chars[36] ^ 0x1b);
            chars[23] = (char) (chars[29] ^ 0x25);
            chars[26] = (char) (chars[16] ^ 9);
            chars[17] = (char) (chars[30] ^ 0x2d);
            chars[13] = (char) (chars[18] ^ 0);
            chars[1] = (char) (chars[17] ^ 0x1c);
            chars[33] = (char) (chars[23] ^ 0x27);
            chars[32] = (char) (chars[26] ^ 8);
            chars[12] = (char) (chars[0] ^ 0x22);
            chars[8] = (char) (chars[13] ^ 6);
            chars[34] = (char) (chars[15] ^ 0x29);
            chars[27] = (char) (chars[12] ^ 8);
            chars[22] = (char) (chars[33] ^ 0xa);
            chars[3] = (char) (chars[17] ^ 0xa);
            chars[35] = (char) (chars[0] ^ 0x37);
            chars[28] = (char) (chars[17] ^ 0);
            chars[4] = (char) (chars[7] ^ 8);
            chars[11] = (char) (chars[1] ^ 6);
            chars[10] = (char) (chars[7] ^ 0x32);
            chars[2] = (char) (chars[15] ^ 8);
            chars[31] = (char) (chars[15] ^ 2);
            chars[9] = (char) (chars[27] ^ 0xd);
            chars[19] = (char) (chars[24] ^ 0x20);
            className = new String(chars).intern();
        }

    /**
     * The flag is a primitive boolean, so it reads false until set and cannot represent an unknown
     * state.
     */
    public boolean getAlreadyRetrieved()
        {
            return alreadyRetrieved;
        }

    public AmountDto getBillingAmount()
        {
            return billingAmount;
        }

    public String getBillingCode()
        {
            return billingCode;
        }

    public DateTimeDto getBillingDate()
        {
            return billingDate;
        }

    public DateTimeDto getFirstCallDate()
        {
            return firstCallDate;
        }

    public void setAlreadyRetrieved(boolean alreadyRetrieved)
        {
            this.alreadyRetrieved = alreadyRetrieved;
        }

    public void setBillingAmount(AmountDto billingAmount)
        {
            this.billingAmount = billingAmount;
        }

    public void setBillingCode(String billingCode)
        {
            this.billingCode = billingCode;
        }

    public void setBillingDate(DateTimeDto billingDate)
        {
            this.billingDate = billingDate;
        }

    public void setFirstCallDate(DateTimeDto firstCallDate)
        {
            this.firstCallDate = firstCallDate;
        }

    @Override
    public String toString()
        {
            // Slot 2 is seeded from a constant XOR, and the other two slots copy it through XOR
            // with 0, so the delimiter is one character repeated three times.
            char[] delimiterChars = new char[3];
            delimiterChars[2] = (char) (0xffffd6a7 ^ 0xffffd687);
            delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
            delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
            String delimiter = new String(delimiterChars).intern();
            String result = "".intern();
            // The code is included only when non-null and non-empty; the dates and amount are
            // included whenever non-null. For example, with billingCode and billingAmount set but
            // both dates null, the output is the code, the delimiter, the rendered amount and the
            // delimiter, with nothing marking the skipped dates.
            if ((billingCode != null) && (billingCode.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(billingCode, StringHelper.newBuilder(result)), delimiter);
                }
            if (billingDate != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendDateTime(billingDate, StringHelper.newBuilder(result)), delimiter);
                }
            if (firstCallDate != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendDateTime(firstCallDate, StringHelper.newBuilder(result)), delimiter);
                }
            if (billingAmount != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendAmount(billingAmount, StringHelper.newBuilder(result)), delimiter);
                }
            return result;
        }

    /**
     * Without initializers, alreadyRetrieved starts false and billingCode starts null.
     */
    public boolean alreadyRetrieved;
    public AmountDto billingAmount = null;
    public String billingCode;
    public DateTimeDto billingDate = null;
    public DateTimeDto firstCallDate = null;
}
