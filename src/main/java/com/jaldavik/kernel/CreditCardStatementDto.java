/*
 * Holds a credit card statement: card, account and customer identifiers, an expected settlement
 * date, a binary statement document, free billing texts, a transaction list and a separate
 * transaction count. Each value is a public field mirrored by a getter/setter pair on that same
 * field. The constructor stores a computed name in the inherited className, and toString
 * summarizes only the identifiers, the settlement date and the document; the two lists and the
 * count never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored, so a payload carrying extra statement fields still binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardStatementDto
    extends DtoBase
{
    /**
     * Same construction as the other DTOs, over 22 slots: one seed constant, with each remaining
     * slot XOR-derived from a slot assigned earlier, and the interned string stored in className.
     */
    public CreditCardStatementDto()
        {
            // Assembled character by character from XOR-ed values
            char[] chars = new char[22];
            chars[7] = (char) (0xffffd4d9 ^ 0xffffd4b8);
            chars[1] = (char) (chars[7] ^ 0x13);
            chars[6] = (char) (chars[1] ^ 0x31);
            chars[8] = (char) (chars[7] ^ 0x13);
            chars[0] = (char) (chars[7] ^ 0x22);
            chars[17] = (char) (chars[0] ^ 0x2d);
            chars[13] = (char) (chars[1] ^ 6);
            chars[15] = (char) (chars[1] ^ 0x1f);
            chars[18] = (char) (chars[8] ^ 6);
            chars[2] = (char) (chars[18] ^ 0x11);
            chars[5] = (char) (chars[7] ^ 0x15);
            chars[12] = (char) (chars[6] ^ 0x22);
            chars[11] = (char) (chars[15] ^ 0x19);
            chars[9] = (char) (chars[0] ^ 0x27);
            chars[16] = (char) (chars[12] ^ 4);
            chars[21] = (char) (chars[13] ^ 0x1b);
            chars[19] = (char) (chars[15] ^ 0x29);
            chars[10] = (char) (chars[19] ^ 0x17);
            chars[14] = (char) (chars[21] ^ 0xa);
            chars[3] = (char) (chars[13] ^ 0x10);
            chars[20] = (char) (chars[2] ^ 0x11);
            chars[4] = (char) (chars[18] ^ 0x1d);
            className = new String(chars).intern();
        }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this DTO's
     * state.
     */
    public List<String> getBillingTexts()
        {
            return billingTexts;
        }

    public String getCardAccountNumber()
        {
            return cardAccountNumber;
        }

    public String getCardNumber()
        {
            return cardNumber;
        }

    /**
     * Stored as given, defaulting to 0; nothing here keeps it equal to the size of
     * creditCardTransactions.
     */
    public long getCountTransactions()
        {
            return countTransactions;
        }

    public List<CreditCardTransactionDto> getCreditCardTransactions()
        {
            return creditCardTransactions;
        }

    public String getCustomerNumber()
        {
            return customerNumber;
        }

    public DateTimeDto getExpectedSettlementDate()
        {
            return expectedSettlementDate;
        }

    public BinaryDataDto getStatement()
        {
            return statement;
        }

    /**
     * Replaces the list reference outright. Passing null leaves the field null, and
     * getBillingTexts then returns null instead of the initial empty list.
     */
    public void setBillingTexts(List<String> billingTexts)
        {
            this.billingTexts = billingTexts;
        }

    public void setCardAccountNumber(String cardAccountNumber)
        {
            this.cardAccountNumber = cardAccountNumber;
        }

    public void setCardNumber(String cardNumber)
        {
            this.cardNumber = cardNumber;
        }

    public void setCountTransactions(long countTransactions)
        {
            this.countTransactions = countTransactions;
        }

    public void setCreditCardTransactions(List<CreditCardTransactionDto> creditCardTransactions)
        {
            this.creditCardTransactions = creditCardTransactions;
        }

    public void setCustomerNumber(String customerNumber)
        {
            this.customerNumber = customerNumber;
        }

    public void setExpectedSettlementDate(DateTimeDto expectedSettlementDate)
        {
            this.expectedSettlementDate = expectedSettlementDate;
        }

    public void setStatement(BinaryDataDto statement)
        {
            this.statement = statement;
        }

    @Override
    public String toString()
        {
            // Slot 2 is seeded from a constant XOR, and slots 0 and 1 copy it through XOR with 0,
            // giving three identical delimiter characters.
            char[] delimiterChars = new char[3];
            delimiterChars[2] = (char) (0x3503 ^ 0x3523);
            delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
            delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
            String delimiter = new String(delimiterChars).intern();
            String result = "".intern();
            // Null or empty identifiers are skipped. Each included value is appended after the
            // current result and followed by the delimiter, so the output ends with a delimiter
            // whenever at least one field is present, and is the empty string when none is.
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
            if (expectedSettlementDate != null)
                {
                    result = StringHelper.concatPair(StringHelper.appendDateTime(expectedSettlementDate, StringHelper.newBuilder(result)), delimiter);
                }
            // The document is rendered through its own toString and appended directly to the
            // builder rather than through a typed helper, so its text form depends entirely on
            // BinaryDataDto.
            if (statement != null)
                {
                    result = StringHelper.concatPair(StringHelper.newBuilder(result).append(statement.toString()).toString(), delimiter);
                }
            return result;
        }

    /**
     * Both lists start as empty ArrayLists, so a new or partially deserialized DTO yields empty
     * lists rather than null.
     */
    public List<String> billingTexts = new ArrayList<String>();
    public String cardAccountNumber;
    public String cardNumber;
    public long countTransactions;
    public List<CreditCardTransactionDto> creditCardTransactions = new ArrayList<CreditCardTransactionDto>();
    public String customerNumber;
    public DateTimeDto expectedSettlementDate = null;
    public BinaryDataDto statement = null;
}
