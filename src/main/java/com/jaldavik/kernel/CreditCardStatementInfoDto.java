/*
 * Groups the billing code entries of a card's statement info under the card, account and customer
 * identifiers. The entries are CreditCardStatementInfoBillingCodeDto objects held in a list that
 * starts empty; the getter hands out that same list and the setter replaces it. The constructor
 * stores a computed name in the inherited className, and toString prints only the three
 * identifiers, so billing codes never appear in the summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Ignoring unknown properties lets the JSON carry more than these four fields without breaking
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardStatementInfoDto
    extends DtoBase
{
    /**
     * Builds the 26-character className from one constant-XOR seed slot, with each remaining slot
     * XOR-derived from a slot filled before it, then interns the result.
     */
    public CreditCardStatementInfoDto()
        {
            // Assembled character by character from XOR-ed values
            char[] chars = new char[26];
            chars[10] = (char) (0x6374 ^ 0x6327);
            chars[9] = (char) (chars[10] ^ 0x37);
            chars[14] = (char) (chars[9] ^ 1);
            chars[23] = (char) (chars[10] ^ 0x17);
            chars[15] = (char) (chars[10] ^ 0x3e);
            chars[19] = (char) (chars[14] ^ 0x2c);
            chars[1] = (char) (chars[10] ^ 0x21);
            chars[4] = (char) (chars[1] ^ 0x1b);
            chars[3] = (char) (chars[19] ^ 0x2d);
            chars[20] = (char) (chars[19] ^ 0x27);
            chars[18] = (char) (chars[4] ^ 0x1d);
            chars[11] = (char) (chars[18] ^ 0);
            chars[0] = (char) (chars[14] ^ 0x26);
            chars[17] = (char) (chars[19] ^ 0x27);
            chars[7] = (char) (chars[1] ^ 0x13);
            chars[22] = (char) (chars[23] ^ 0x2b);
            chars[21] = (char) (chars[11] ^ 0x12);
            chars[12] = (char) (chars[18] ^ 0x15);
            chars[6] = (char) (chars[7] ^ 0x22);
            chars[13] = (char) (chars[22] ^ 0x1b);
            chars[8] = (char) (chars[9] ^ 0x16);
            chars[2] = (char) (chars[4] ^ 0xc);
            chars[16] = (char) (chars[13] ^ 0x11);
            chars[25] = (char) (chars[4] ^ 6);
            chars[5] = (char) (chars[3] ^ 0x10);
            chars[24] = (char) (chars[0] ^ 0x37);
            className = new String(chars).intern();
        }

    /**
     * Returns the list itself, so changes made by the caller are visible through this DTO and
     * through the public field.
     */
    public List<CreditCardStatementInfoBillingCodeDto> getBillingCodes()
        {
            return billingCodes;
        }

    public String getCardAccountNumber()
        {
            return cardAccountNumber;
        }

    public String getCreditCardNumber()
        {
            return creditCardNumber;
        }

    public String getCustomerNumber()
        {
            return customerNumber;
        }

    /**
     * Passing null replaces the initial empty list, and later reads of billingCodes then return
     * null.
     */
    public void setBillingCodes(List<CreditCardStatementInfoBillingCodeDto> billingCodes)
        {
            this.billingCodes = billingCodes;
        }

    public void setCardAccountNumber(String cardAccountNumber)
        {
            this.cardAccountNumber = cardAccountNumber;
        }

    public void setCreditCardNumber(String creditCardNumber)
        {
            this.creditCardNumber = creditCardNumber;
        }

    public void setCustomerNumber(String customerNumber)
        {
            this.customerNumber = customerNumber;
        }

    @Override
    public String toString()
        {
            // Slot 0 is seeded from a constant XOR, and slots 1 and 2 copy it through XOR with 0,
            // so all three delimiter characters match.
            char[] delimiterChars = new char[3];
            delimiterChars[0] = (char) (0xfffffd69 ^ 0xfffffd49);
            delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
            delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
            String delimiter = new String(delimiterChars).intern();
            String result = "".intern();
            // The identifiers are printed in the order card number, account, customer, each only
            // when non-null and non-empty, and each followed by the delimiter. If all three are
            // empty, the result is the empty string.
            if ((creditCardNumber != null) && (creditCardNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(creditCardNumber, StringHelper.newBuilder(result)), delimiter);
                }
            if ((cardAccountNumber != null) && (cardAccountNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(cardAccountNumber, StringHelper.newBuilder(result)), delimiter);
                }
            if ((customerNumber != null) && (customerNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(customerNumber, StringHelper.newBuilder(result)), delimiter);
                }
            return result;
        }

    /**
     * The list starts empty rather than null, so iterating billingCodes on a fresh instance needs
     * no null check unless a setter has stored null.
     */
    public List<CreditCardStatementInfoBillingCodeDto> billingCodes = new ArrayList<CreditCardStatementInfoBillingCodeDto>();
    public String cardAccountNumber;
    public String creditCardNumber;
    public String customerNumber;
}
