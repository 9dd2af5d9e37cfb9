/*
 * Carries one order-book entry as a Jackson-bound data object. Public fields hold the order's
 * strings, dates, amounts and flags, and each is mirrored by a plain getter and setter. A list
 * holds the entry's OrderBookTransactionPositionDto booking items. The constructor starts that
 * list empty and fills the className field inherited from DtoBase, and nothing else must be called
 * before the object is used. toString walks a fixed subset of the fields in a fixed order,
 * skipping null values and empty strings, and joins the rest with a three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field or setter here
 * instead of failing the deserialization, so incoming payloads may carry extra keys without
 * breaking this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBookDto extends DtoBase {
    /**
     * Die kontoführende Stelle, die das Auftragsbuch führt.
     */
    public String accountOwner;
    /**
     * Der Auftragswert.
     */
    public AmountDto amountTransaction;
    /**
     * Der Benefit Price.
     */
    public String benefitPrice;

    /**
     * Der Buchungstag.
     */
    public DateTimeDto bookingDate;
    /**
     * Die Statusmeldung des aktuellen Kontraktes.
     */
    public String contractStatus;
    /**
     * Das Gültigkeitsdatum eines limitierten Auftrages.
     */
    public DateTimeDto dateLimit;
    /**
     * Abweichende Kontoverbindung.
     */
    public AmountDto differentAccountConnection;
    /**
     * Abweichender Abrechnungstag.
     */
    public DateTimeDto differentBillingDate;
    /**
     * Abweichender Fondskurs.
     */
    public String differentFundPrice;
    /**
     * Gegenwert in Euro.
     */
    public String equivalentInEuro;
    /**
     * Die Auftragsfunktion.
     */
    public String functionTransaction;
    /**
     * Das Merkmal, das zwischen An- bzw. Verkauf bzw. Tausch unterscheidet.
     */
    public String hallmarkBuySaleBarter;
    /**
     * Ein Kennzeichen, das angibt, ob ein Auftrag vom Master Clearing Konto
     * beauftragt worden ist.
     */
    public boolean indicatorMasterClearingAccount;
    /**
     * Bezeichnung des Kontoinhabers/kontoführenden Stelle.
     */
    public String instituteName;
    /**
     * Versicherungssumme.
     */
    public String insuranceAmount;
    /**
     * Die Buchungsposten des Auftrags.
     */
    public List<OrderBookTransactionPositionDto> orderBookTransactionPositions;
    /**
     * Das Auftragsdatum
     */
    public DateTimeDto orderDate;
    /**
     * Die Auftragsnummer.
     */
    public String orderNumber;
    /**
     * Preislimit.
     */
    public String priceLimit;
    /**
     * Menge
     */
    public String quantity;
    /**
     * Zeitpunkt, Stand der zurückgegebenen Daten
     */
    public DateTimeDto timeStamp;
    /**
     * Flag ob der Auftrag zum gesamten Bestand erfolgte.
     */
    public boolean totalInventory;

    // constructor
    // ===========
    public OrderBookDto() {
        // These null assignments only repeat Java's default for reference fields. They make
        // explicit that timestamps, dates and amounts start absent, so toString leaves them out
        // until a setter or Jackson fills them.
        timeStamp = null;
        // The positions list is the only field given a real object. A freshly built instance
        // therefore returns an empty, mutable list from its getter instead of null, and callers
        // can add items without a null check. Jackson or setOrderBookTransactionPositions may
        // still replace it later.
        orderBookTransactionPositions = new ArrayList<>();
        amountTransaction = null;
        dateLimit = null;
        orderDate = null;
        bookingDate = null;
        differentAccountConnection = null;
        differentBillingDate = null;

        // class name is assembled at runtime
        char[] nameChars = new char[12];
        // Each character comes either from the seed constant or from a slot that was already
        // filled, combined by XOR with a small mask. The order of these assignments therefore
        // matters. If a line is moved above the line that fills its source slot, it reads the
        // default char zero and the resulting name changes. All twelve slots are written before
        // the String is built.
        nameChars[8] = (char) (0xffffd60b ^ 0xffffd660);
        nameChars[7] = (char) (nameChars[8] ^ 4);
        nameChars[10] = (char) (nameChars[7] ^ 0x1b);
        nameChars[9] = (char) (nameChars[8] ^ 0x2f);
        nameChars[11] = (char) (nameChars[10] ^ 0x1b);
        nameChars[2] = (char) (nameChars[8] ^ 0xf);
        nameChars[3] = (char) (nameChars[7] ^ 0xa);
        nameChars[5] = (char) (nameChars[9] ^ 6);
        nameChars[1] = (char) (nameChars[11] ^ 0x1d);
        nameChars[6] = (char) (nameChars[5] ^ 0x2d);
        nameChars[4] = (char) (nameChars[11] ^ 0x1d);
        nameChars[0] = (char) (nameChars[2] ^ 0x2b);
        // The assembled characters become the inherited className. The value is interned, so every
        // OrderBookDto instance ends up sharing one String object for it.
        className = new String(nameChars).intern();
    }

    // properties getter and setter
    // ============================
    public String getAccountOwner() {
        // The getters hand back the stored references unchanged. A caller that mutates a returned
        // nested DTO or the positions list is changing this object's state too.
        return accountOwner;
    }

    public AmountDto getAmountTransaction() {
        return amountTransaction;
    }

    public String getBenefitPrice() {
        return benefitPrice;
    }

    public DateTimeDto getBookingDate() {
        return bookingDate;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public DateTimeDto getDateLimit() {
        return dateLimit;
    }

    public AmountDto getDifferentAccountConnection() {
        return differentAccountConnection;
    }

    public DateTimeDto getDifferentBillingDate() {
        return differentBillingDate;
    }

    public String getDifferentFundPrice() {
        return differentFundPrice;
    }

    public String getEquivalentInEuro() {
        return equivalentInEuro;
    }

    public String getFunctionTransaction() {
        return functionTransaction;
    }

    public String getHallmarkBuySaleBarter() {
        return hallmarkBuySaleBarter;
    }

    /**
     * This boolean getter uses a get prefix rather than is. Jackson's bean introspection accepts
     * get-prefixed accessors for booleans as well, so the property name stays
     * indicatorMasterClearingAccount.
     */
    public boolean getIndicatorMasterClearingAccount() {
        return indicatorMasterClearingAccount;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getInsuranceAmount() {
        return insuranceAmount;
    }

    public List<OrderBookTransactionPositionDto> getOrderBookTransactionPositions() {
        // This returns the live list held in the field, not a copy.
        return orderBookTransactionPositions;
    }

    public DateTimeDto getOrderDate() {
        return orderDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public String getQuantity() {
        return quantity;
    }

    public DateTimeDto getTimeStamp() {
        return timeStamp;
    }

    public boolean getTotalInventory() {
        return totalInventory;
    }

    public void setAccountOwner(final String accountOwner) {
        // None of the setters validate their input. Null and empty strings are both accepted, and
        // toString later omits either one the same way.
        this.accountOwner = accountOwner;
    }

    public void setAmountTransaction(final AmountDto amountTransaction) {
        this.amountTransaction = amountTransaction;
    }

    public void setBenefitPrice(final String benefitPrice) {
        this.benefitPrice = benefitPrice;
    }

    public void setBookingDate(final DateTimeDto bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setContractStatus(final String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setDateLimit(final DateTimeDto dateLimit) {
        this.dateLimit = dateLimit;
    }

    public void setDifferentAccountConnection(final AmountDto differentAccountConnection) {
        this.differentAccountConnection = differentAccountConnection;
    }

    public void setDifferentBillingDate(final DateTimeDto differentBillingDate) {
        this.differentBillingDate = differentBillingDate;
    }

    public void setDifferentFundPrice(final String differentFundPrice) {
        this.differentFundPrice = differentFundPrice;
    }

    public void setEquivalentInEuro(final String equivalentInEuro) {
        this.equivalentInEuro = equivalentInEuro;
    }

    public void setFunctionTransaction(final String functionTransaction) {
        this.functionTransaction = functionTransaction;
    }

    public void setHallmarkBuySaleBarter(final String hallmarkBuySaleBarter) {
        this.hallmarkBuySaleBarter = hallmarkBuySaleBarter;
    }

    public void setIndicatorMasterClearingAccount(final boolean indicatorMasterClearingAccount) {
        this.indicatorMasterClearingAccount = indicatorMasterClearingAccount;
    }

    public void setInstituteName(final String instituteName) {
        this.instituteName = instituteName;
    }

    public void setInsuranceAmount(final String insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setOrderBookTransactionPositions(final List<OrderBookTransactionPositionDto> orderBookTransactionPositions) {
        // The caller's list is stored as-is, so later changes made through either reference are
        // shared. Passing null makes the getter return null, unlike on a fresh instance.
        this.orderBookTransactionPositions = orderBookTransactionPositions;
    }

    public void setOrderDate(final DateTimeDto orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPriceLimit(final String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public void setQuantity(final String quantity) {
        this.quantity = quantity;
    }

    public void setTimeStamp(final DateTimeDto timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalInventory(final boolean totalInventory) {
        this.totalInventory = totalInventory;
    }

    // to string
    // =========
    @Override
    public String toString() {
        // Slot 2 is computed first from the constant. Slots 0 and 1 are then each XORed with 0
        // from the slot set just before them, so all three characters are equal and each line
        // depends on the one above it.
        char[] delimChars = new char[3];
        delimChars[2] = (char) (0xffffe7e6 ^ 0xffffe7c6);
        delimChars[0] = (char) (delimChars[2] ^ 0);
        delimChars[1] = (char) (delimChars[0] ^ 0);
        final String delim = new String(delimChars).intern();
        // result is reassigned only inside the if blocks below. When no field passes its check,
        // toString returns the empty string.
        final String empty = "".intern();
        String result = empty;

        // A string field is included only when it is non-null and has length above zero. For each
        // included field, a new builder is seeded with the current result, the field's text is
        // added through appendToString, and that text is passed together with the delimiter to
        // concatPair. The output of concatPair becomes the next result, so the delimiter is handed
        // in after every included field, including the last one.
        if (this.orderNumber != null && this.orderNumber.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.orderNumber, StringHelper.newBuilder(result)), delim);
        }
        if (this.functionTransaction != null && this.functionTransaction.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.functionTransaction, StringHelper.newBuilder(result)), delim);
        }
        if (this.contractStatus != null && this.contractStatus.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.contractStatus, StringHelper.newBuilder(result)), delim);
        }
        // Object-valued fields such as timeStamp are only tested for null. Unlike the string
        // fields, nothing checks whether their rendered text is empty.
        if (this.timeStamp != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.timeStamp, StringHelper.newBuilder(result)), delim);
        }
        if (this.hallmarkBuySaleBarter != null && this.hallmarkBuySaleBarter.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.hallmarkBuySaleBarter, StringHelper.newBuilder(result)), delim);
        }
        if (this.amountTransaction != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.amountTransaction, StringHelper.newBuilder(result)), delim);
        }
        // As an example, with orderNumber set to a value, insuranceAmount set to an empty string
        // and all other fields null, only the orderNumber block runs. insuranceAmount fails the
        // length test and is skipped exactly as if it were null.
        if (this.insuranceAmount != null && this.insuranceAmount.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.insuranceAmount, StringHelper.newBuilder(result)), delim);
        }
        // quantity is kept as text, so no numeric check happens here. A blank value is dropped
        // only when its length is zero.
        if (this.quantity != null && this.quantity.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.quantity, StringHelper.newBuilder(result)), delim);
        }
        if (this.benefitPrice != null && this.benefitPrice.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.benefitPrice, StringHelper.newBuilder(result)), delim);
        }
        // The output follows the order of these blocks, not the order in which the fields are
        // declared. Reordering the blocks changes the text that callers see.
        if (this.dateLimit != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.dateLimit, StringHelper.newBuilder(result)), delim);
        }
        if (this.orderDate != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.orderDate, StringHelper.newBuilder(result)), delim);
        }
        if (this.bookingDate != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.bookingDate, StringHelper.newBuilder(result)), delim);
        }
        if (this.priceLimit != null && this.priceLimit.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.priceLimit, StringHelper.newBuilder(result)), delim);
        }
        // differentAccountConnection is rendered through appendToString like the other object
        // fields, and only after its null check.
        if (this.differentAccountConnection != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.differentAccountConnection, StringHelper.newBuilder(result)), delim);
        }
        if (this.accountOwner != null && this.accountOwner.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.accountOwner, StringHelper.newBuilder(result)), delim);
        }
        if (this.instituteName != null && this.instituteName.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.instituteName, StringHelper.newBuilder(result)), delim);
        }
        if (this.differentBillingDate != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.differentBillingDate, StringHelper.newBuilder(result)), delim);
        }
        if (this.differentFundPrice != null && this.differentFundPrice.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.differentFundPrice, StringHelper.newBuilder(result)), delim);
        }
        // equivalentInEuro is the last field considered, so whenever it is present it closes the
        // string.
        if (this.equivalentInEuro != null && this.equivalentInEuro.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.equivalentInEuro, StringHelper.newBuilder(result)), delim);
        }
        // The two boolean flags and orderBookTransactionPositions are never part of this output,
        // whatever their values.
        return result;
    }
}
