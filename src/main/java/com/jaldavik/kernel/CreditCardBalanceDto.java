/*
 * Holds a credit card's balance snapshot for JSON binding: identifiers as strings, money values as
 * AmountDto and timestamps as DateTimeDto. Each value is a public field, and a getter/setter pair
 * reads or writes that same field. The constructor stores a computed name in the inherited
 * className field, and toString builds a one-line summary from whichever fields are set. No method
 * here checks or relates the amounts to each other, so available credit, limit and open
 * authorizations are kept exactly as given.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so extra
 * fields from the sender do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardBalanceDto
    extends DtoBase
{
    /**
     * Builds a fixed 20-character string one slot at a time. One slot is seeded from a constant
     * XOR, and every other slot is XOR-derived from a slot already filled, so the assignment order
     * matters: moving a line above the slot it reads would produce a zero character. The interned
     * result goes into className, which is inherited from DtoBase.
     */
    public CreditCardBalanceDto()
        {
            // Assembled character by character from XOR-ed values
            char[] chars = new char[20];
            chars[8] = (char) (0xffffd059 ^ 0xffffd02b);
            chars[6] = (char) (chars[8] ^ 0x31);
            chars[5] = (char) (chars[8] ^ 6);
            chars[1] = (char) (chars[6] ^ 0x31);
            chars[13] = (char) (chars[8] ^ 0x13);
            chars[10] = (char) (chars[1] ^ 0x30);
            chars[0] = (char) (chars[10] ^ 1);
            chars[19] = (char) (chars[8] ^ 0x1d);
            chars[17] = (char) (chars[5] ^ 0x30);
            chars[16] = (char) (chars[1] ^ 0x17);
            chars[11] = (char) (chars[13] ^ 0);
            chars[12] = (char) (chars[16] ^ 9);
            chars[7] = (char) (chars[11] ^ 0);
            chars[9] = (char) (chars[7] ^ 5);
            chars[15] = (char) (chars[8] ^ 0x11);
            chars[14] = (char) (chars[6] ^ 0x2d);
            chars[18] = (char) (chars[1] ^ 6);
            chars[4] = (char) (chars[18] ^ 0x1d);
            chars[3] = (char) (chars[5] ^ 0x10);
            chars[2] = (char) (chars[11] ^ 4);
            className = new String(chars).intern();
        }

    public AmountDto getAvailableCreditAmount()
        {
            return availableCreditAmount;
        }

    public AmountDto getBalanceAmount()
        {
            return balanceAmount;
        }

    public DateTimeDto getBalanceDateTime()
        {
            return balanceDateTime;
        }

    public String getCardAccountNumber()
        {
            return cardAccountNumber;
        }

    public String getCardNumber()
        {
            return cardNumber;
        }

    public AmountDto getCreditLimitAmount()
        {
            return creditLimitAmount;
        }

    public String getCustomerNumber()
        {
            return customerNumber;
        }

    public DateTimeDto getExpectedSettlementDate()
        {
            return expectedSettlementDate;
        }

    public AmountDto getTotalOpenAuthorizationsAmount()
        {
            return totalOpenAuthorizationsAmount;
        }

    public void setAvailableCreditAmount(AmountDto availableCreditAmount)
        {
            this.availableCreditAmount = availableCreditAmount;
        }

    public void setBalanceAmount(AmountDto balanceAmount)
        {
            this.balanceAmount = balanceAmount;
        }

    public void setBalanceDateTime(DateTimeDto balanceDateTime)
        {
            this.balanceDateTime = balanceDateTime;
        }

    public void setCardAccountNumber(String cardAccountNumber)
        {
            this.cardAccountNumber = cardAccountNumber;
        }

    public void setCardNumber(String cardNumber)
        {
            this.cardNumber = cardNumber;
        }

    public void setCreditLimitAmount(AmountDto creditLimitAmount)
        {
            this.creditLimitAmount = creditLimitAmount;
        }

    public void setCustomerNumber(String customerNumber)
        {
            this.customerNumber = customerNumber;
        }

    public void setExpectedSettlementDate(DateTimeDto expectedSettlementDate)
        {
            this.expectedSettlementDate = expectedSettlementDate;
        }

    public void setTotalOpenAuthorizationsAmount(AmountDto totalOpenAuthorizationsAmount)
        {
            this.totalOpenAuthorizationsAmount = totalOpenAuthorizationsAmount;
        }

    @Override
    public String toString()
        {
            // The delimiter has three characters. Slot 1 comes from a constant XOR, and slots 0
            // and 2 copy it through XOR with 0, so all three are the same character.
            char[] delimiterChars = new char[3];
            delimiterChars[1] = (char) (0xfffff066 ^ 0xfffff046);
            delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
            delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
            String delimiter = new String(delimiterChars).intern();
            // Starting from the empty string means a DTO with every field unset prints as an empty
            // string, not null.
            String result = "".intern();
            // String fields are skipped when null or empty. Each included value is appended to a
            // builder seeded with the current result, and that text is then joined with the
            // delimiter, so every entry, including the last, is followed by the delimiter. For
            // example, with only cardNumber and balanceAmount set, the output is the card number,
            // the delimiter, the rendered amount, then the delimiter again.
            if ((cardNumber != null) && (cardNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(cardNumber, StringHelper.newBuilder(result)), delimiter);
                }
            if ((cardAccountNumber != null) && (cardAccountNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(cardAccountNumber, StringHelper.newBuilder(result)), delimiter);
                }
            if ((customerNumber != null) && (customerNumber.length() > 0))
                {
                    result = StringHelper.concatPair(StringHelper.appendString(customerNumber, StringHelper.newBuilder(result)), delimiter);
                }
            // Object-valued fields are checked only for null. The print order (balance, balance
            // time, available credit, open authorizations, limit, settlement date) differs from
            // the field declaration order, so reordering these blocks changes the output format.
            if (balanceAmount != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendAmount(balanceAmount, StringHelper.newBuilder(result)), delimiter);
                }
            if (balanceDateTime != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendDateTime(balanceDateTime, StringHelper.newBuilder(result)), delimiter);
                }
            if (availableCreditAmount != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendAmount(availableCreditAmount, StringHelper.newBuilder(result)), delimiter);
                }
            if (totalOpenAuthorizationsAmount != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendAmount(totalOpenAuthorizationsAmount, StringHelper.newBuilder(result)), delimiter);
                }
            if (creditLimitAmount != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendAmount(creditLimitAmount, StringHelper.newBuilder(result)), delimiter);
                }
            if (expectedSettlementDate != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendDateTime(expectedSettlementDate, StringHelper.newBuilder(result)), delimiter);
                }
            return result;
        }

    /**
     * The object fields start null, so their getters return null until a setter or deserialization
     * fills them; the String fields get the same default implicitly.
     */
    public AmountDto availableCreditAmount = null;
    public AmountDto balanceAmount = null;
    public DateTimeDto balanceDateTime = null;
    public String cardAccountNumber;
    public String cardNumber;
    public AmountDto creditLimitAmount = null;
    public String customerNumber;
    public DateTimeDto expectedSettlementDate = null;
    public AmountDto totalOpenAuthorizationsAmount = null;
}
