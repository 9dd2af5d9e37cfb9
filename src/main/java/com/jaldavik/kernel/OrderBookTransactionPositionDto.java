/*
 * Holds one booking item of an order-book entry, the element type of OrderBookDto's positions
 * list. It carries a fund account identifier, an ISIN, an instrument name, a price, a booking key
 * and a currency, each with a plain getter and setter. The constructor sets the className
 * inherited from DtoBase. toString joins the values that are non-null, and for strings non-empty,
 * in a fixed order using a three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON keys are ignored during Jackson binding rather than causing the deserialization to
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBookTransactionPositionDto extends DtoBase {
    /**
     * Buchungsschlüssel.
     */
    public String bookingKey;
    /**
     * Identifizierung eines zugrundeliegenden Fondskontos.
     */
    public FundAccountIdentifierDto fundAccountIdentifier;
    /**
     * Die Fondswährung.
     */
    public String fundCurrency;
    /**
     * Bezeichnung des Finanzinstruments.
     */
    public String genericName;
    /**
     * Ausbuchungskurs/Anfangskurs.
     */
    public String initialPaymentBuyoutPrice;
    /**
     * ISIN.
     */
    public String isin;

    // constructor
    // ===========
    public OrderBookTransactionPositionDto() {
        // This only restates the null default, so toString skips the identifier until it is set.
        fundAccountIdentifier = null;

        // class name is assembled at runtime
        char[] nameChars = new char[31];
        // The seed goes into slot 23, and each of the thirty-one slots is then derived by XOR from
        // a slot filled earlier; slot 3 feeds many of the others. The sequence only works in this
        // order, because reading a slot that has not been written yet yields char zero and
        // silently changes the name.
        nameChars[23] = (char) (0xffffb04e ^ 0xffffb027);
        nameChars[3] = (char) (nameChars[23] ^ 0xc);
        nameChars[12] = (char) (nameChars[3] ^ 0xb);
        nameChars[29] = (char) (nameChars[3] ^ 0x11);
        nameChars[25] = (char) (nameChars[12] ^ 7);
        nameChars[13] = (char) (nameChars[3] ^ 0x16);
        nameChars[10] = (char) (nameChars[3] ^ 0x17);
        nameChars[11] = (char) (nameChars[10] ^ 0x13);
        nameChars[20] = (char) (nameChars[25] ^ 0x39);
        nameChars[22] = (char) (nameChars[12] ^ 0x1d);
        nameChars[8] = (char) (nameChars[12] ^ 5);
        nameChars[1] = (char) (nameChars[23] ^ 0x1b);
        nameChars[15] = (char) (nameChars[8] ^ 8);
        nameChars[28] = (char) (nameChars[25] ^ 0x2d);
        nameChars[14] = (char) (nameChars[22] ^ 0x12);
        nameChars[24] = (char) (nameChars[1] ^ 6);
        nameChars[17] = (char) (nameChars[25] ^ 0);
        nameChars[19] = (char) (nameChars[3] ^ 0xb);
        nameChars[2] = (char) (nameChars[8] ^ 0xf);
        nameChars[9] = (char) (nameChars[25] ^ 0x3d);
        nameChars[26] = (char) (nameChars[24] ^ 0x1b);
        nameChars[4] = (char) (nameChars[12] ^ 0x1c);
        nameChars[5] = (char) (nameChars[12] ^ 0x2c);
        nameChars[21] = (char) (nameChars[4] ^ 0x1d);
        nameChars[18] = (char) (nameChars[29] ^ 0x1b);
        nameChars[0] = (char) (nameChars[11] ^ 0x2e);
        nameChars[7] = (char) (nameChars[15] ^ 0xc);
        nameChars[6] = (char) (nameChars[1] ^ 0x1d);
        nameChars[30] = (char) (nameChars[17] ^ 6);
        nameChars[16] = (char) (nameChars[3] ^ 0x11);
        nameChars[27] = (char) (nameChars[30] ^ 1);
        // The result is stored, interned, in the inherited className field.
        className = new String(nameChars).intern();
    }

    // properties getter and setter
    // ============================
    public String getBookingKey() {
        // The getters return the stored references directly and never substitute a default for
        // null.
        return bookingKey;
    }

    public FundAccountIdentifierDto getFundAccountIdentifier() {
        return fundAccountIdentifier;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getInitialPaymentBuyoutPrice() {
        return initialPaymentBuyoutPrice;
    }

    public String getIsin() {
        return isin;
    }

    public void setBookingKey(final String bookingKey) {
        this.bookingKey = bookingKey;
    }

    public void setFundAccountIdentifier(final FundAccountIdentifierDto fundAccountIdentifier) {
        // The identifier object itself is stored without copying, so changes the caller makes to
        // it afterwards are visible here.
        this.fundAccountIdentifier = fundAccountIdentifier;
    }

    public void setFundCurrency(final String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setGenericName(final String genericName) {
        this.genericName = genericName;
    }

    public void setInitialPaymentBuyoutPrice(final String initialPaymentBuyoutPrice) {
        this.initialPaymentBuyoutPrice = initialPaymentBuyoutPrice;
    }

    public void setIsin(final String isin) {
        this.isin = isin;
    }

    // to string
    // =========
    @Override
    public String toString() {
        char[] delimChars = new char[3];
        // Slot 1 is seeded first. Slot 0 copies slot 1 through XOR with 0, and slot 2 copies slot
        // 0 the same way, so the three characters are identical.
        delimChars[1] = (char) (0x17a8 ^ 0x1788);
        delimChars[0] = (char) (delimChars[1] ^ 0);
        delimChars[2] = (char) (delimChars[0] ^ 0);
        final String delim = new String(delimChars).intern();
        final String empty = "".intern();
        // If none of the six fields qualifies, the method returns the empty string.
        String result = empty;

        // The identifier's own toString is called explicitly and its text appended directly,
        // rather than passing the object to appendToString. The surrounding null check is what
        // keeps that call from throwing a NullPointerException. Because it is listed first, the
        // identifier leads the output.
        if (this.fundAccountIdentifier != null) {
            result = StringHelper.concatPair(StringHelper.newBuilder(result).append(this.fundAccountIdentifier.toString()).toString(), delim);
        }
        // Each string field needs to be non-null with length above zero, and is then added and
        // followed by the delimiter in the same way as in OrderBookDto.toString.
        if (this.isin != null && this.isin.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.isin, StringHelper.newBuilder(result)), delim);
        }
        if (this.genericName != null && this.genericName.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.genericName, StringHelper.newBuilder(result)), delim);
        }
        if (this.initialPaymentBuyoutPrice != null && this.initialPaymentBuyoutPrice.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.initialPaymentBuyoutPrice, StringHelper.newBuilder(result)), delim);
        }
        if (this.bookingKey != null && this.bookingKey.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.bookingKey, StringHelper.newBuilder(result)), delim);
        }
        // fundCurrency comes last in the output, after bookingKey.
        if (this.fundCurrency != null && this.fundCurrency.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.fundCurrency, StringHelper.newBuilder(result)), delim);
        }
        // Every field of this class is considered in the output, each at most once.
        return result;
    }
}
