/*
 * Holds the security and execution details of an order status as a mutable data object whose
 * public fields can also be reached through plain getters and setters. Jackson can fill it from
 * JSON and skips properties it does not recognise. The constructor sets the inherited className
 * field, and nothing else in this class reads that field. toString visits a fixed subset of the
 * fields in a fixed order, passes each one that is present to StringHelper together with a
 * three-character separator, and chains the results into one string. No call order is required,
 * and the only state involved is the instance's own fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that match no field or setter here instead
 * of failing deserialization. Fields that are absent from the input keep the defaults declared
 * below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityInformationDto extends DtoBase {

    /**
     * Starts null. toString adds it through StringHelper.appendDateTime only when it is non-null,
     * because object fields need no emptiness check.
     */
    public DateTimeDto creationDateTime = null;

    public DateTimeDto tradeDate = null;

    /**
     * An AmountDto that toString handles through StringHelper.appendAmount, and only when it is
     * non-null.
     */
    public AmountDto finaleCourse = null;

    /**
     * Like every String field in this class, this starts null. toString skips it both when it is
     * null and when it has length zero, so assigning an empty value has the same effect on output
     * as leaving it unset.
     */
    public String tradingPlace = null;

    public String burseIdentificationCode = null;

    public String termsOfTransaction = null;

    public String executiveInstitute = null;

    public String depotAccountNumber = null;

    public String bankCodeNumber = null;

    public String paymentDepotAccountNumber = null;

    public String paymentBankCodeNumber = null;

    /**
     * toString does not route this through a StringHelper append method. It appends the object's
     * own toString() directly, so the format of this part comes from DepotEntryAdditionalInfoDto.
     */
    public DepotEntryAdditionalInfoDto additionalInformationExecution = null;

    public AmountDto quantityAmount = null;

    public String securityCode = null;

    public String securityDescription = null;

    public String methodOfInterestRate = null;

    public String typeOfSecurities = null;

    public String frequencyOfPayment = null;

    public String benefitsOfIncome = null;

    public String statusOfPayment = null;

    public String restrictions = null;

    public String nominalValueCurrency = null;

    /**
     * A primitive long, so it holds 0 when JSON omits it and can never be null. toString never
     * reads it.
     */
    public long numberOfAccumulatedDays;

    /**
     * Each list field is initialised to an empty ArrayList, so its getter returns a usable list
     * unless a setter later stores null. toString reads none of the list fields, and none of their
     * contents ever reach the string.
     */
    public List<String> securityDesignations = new ArrayList<String>();

    public List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers = new ArrayList<OrderStatusInternQualifiedDateDto>();

    public List<OrderStatusInternQualifiedCourseDto> coursesOffers = new ArrayList<OrderStatusInternQualifiedCourseDto>();

    public List<OrderStatusInternQualifiedNumberDto> numericIdentifiers = new ArrayList<OrderStatusInternQualifiedNumberDto>();

    /**
     * Handled like additionalInformationExecution: when non-null, toString appends the object's
     * own toString() directly.
     */
    public DepotEntryAdditionalInfoDto additionInfosProperties = null;

    public String priceQualifier = null;

    /**
     * This field and the two after it are the final three blocks of toString, in the order
     * executed, remaining, total. Each is skipped when null.
     */
    public AmountDto quantityExecuted = null;

    public AmountDto quantityRemaining = null;

    public AmountDto quantityTotal = null;

    /**
     * Declared near the end of the class, yet toString emits it first. Output order follows the
     * order of the blocks in toString, not the order of the declarations.
     */
    public String referenceOfSender = null;

    public List<String> numberOfCertificates = new ArrayList<String>();

    /**
     * Defaults to 0 as a primitive. Like numberOfAccumulatedDays, it is never part of toString.
     */
    public long securityReferenceKind;

    /**
     * Only sets className. Every data field keeps its declared default until Jackson or a setter
     * changes it.
     */
    public OrderStatusSecurityInformationDto() {
        // The class name is assembled character by character at runtime
        final char[] chars = new char[33];
        // Slot 24 is the only slot computed from two constants. Each later line XORs a slot that
        // has already been written with a constant, so every slot depends on the steps before it.
        chars[24] = (char) (0x345a ^ 0x3437);
        // Reads slot 24, which was filled just above. Moving any line ahead of the line that
        // writes the slot it reads would XOR against the default zero char and give a different
        // name.
        chars[8] = (char) (chars[24] ^ 0x19);
        chars[23] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[8] ^ 0x10);
        chars[18] = (char) (chars[23] ^ 0xb);
        chars[5] = (char) (chars[24] ^ 0x3e);
        chars[15] = (char) (chars[2] ^ 0x16);
        chars[3] = (char) (chars[18] ^ 0x1c);
        chars[32] = (char) (chars[5] ^ 0x3c);
        chars[6] = (char) (chars[2] ^ 0x10);
        chars[11] = (char) (chars[8] ^ 0x27);
        chars[17] = (char) (chars[24] ^ 0x19);
        chars[10] = (char) (chars[23] ^ 1);
        chars[27] = (char) (chars[2] ^ 0xd);
        chars[28] = (char) (chars[2] ^ 0xb);
        chars[9] = (char) (chars[3] ^ 0x10);
        chars[25] = (char) (chars[8] ^ 0x15);
        chars[31] = (char) (chars[18] ^ 0xd);
        // Reads slot 17, which an earlier step in this sequence wrote. Every one of the 33 slots
        // is written exactly once, so no zero char is left in the array.
        chars[1] = (char) (chars[17] ^ 6);
        chars[13] = (char) (chars[17] ^ 0x17);
        chars[14] = (char) (chars[3] ^ 0x10);
        chars[4] = (char) (chars[24] ^ 0x1f);
        // Reads slot 10, which was itself derived from slot 23. Chains like this run several steps
        // deep, so a change to one constant alters every slot downstream of it.
        chars[30] = (char) (chars[10] ^ 0x37);
        chars[0] = (char) (chars[3] ^ 0x2a);
        chars[22] = (char) (chars[30] ^ 0x2b);
        chars[7] = (char) (chars[5] ^ 0x32);
        chars[20] = (char) (chars[30] ^ 0x2a);
        chars[16] = (char) (chars[22] ^ 6);
        chars[21] = (char) (chars[14] ^ 0x13);
        chars[29] = (char) (chars[31] ^ 0x1a);
        chars[19] = (char) (chars[9] ^ 0x3c);
        chars[12] = (char) (chars[13] ^ 6);
        chars[26] = (char) (chars[32] ^ 0x1b);
        // intern() returns the canonical pooled String for this character sequence. Every instance
        // therefore stores the same String object in className, and reference comparison between
        // interned copies holds.
        className = new String(chars).intern();
    }

    public DepotEntryAdditionalInfoDto getAdditionInfosProperties() {
        return this.additionInfosProperties;
    }

    public DepotEntryAdditionalInfoDto getAdditionalInformationExecution() {
        return this.additionalInformationExecution;
    }

    public String getBankCodeNumber() {
        return this.bankCodeNumber;
    }

    public String getBenefitsOfIncome() {
        return this.benefitsOfIncome;
    }

    public String getBurseIdentificationCode() {
        return this.burseIdentificationCode;
    }

    /**
     * Returns the stored list itself and makes no copy. A caller that adds to or removes from it
     * changes this object's state directly.
     */
    public List<OrderStatusInternQualifiedCourseDto> getCoursesOffers() {
        return this.coursesOffers;
    }

    public DateTimeDto getCreationDateTime() {
        return this.creationDateTime;
    }

    public String getDepotAccountNumber() {
        return this.depotAccountNumber;
    }

    public String getExecutiveInstitute() {
        return this.executiveInstitute;
    }

    public AmountDto getFinaleCourse() {
        return this.finaleCourse;
    }

    public List<OrderStatusInternQualifiedDateDto> getFixedRateSecurityPapers() {
        return this.fixedRateSecurityPapers;
    }

    public String getFrequencyOfPayment() {
        return this.frequencyOfPayment;
    }

    public String getMethodOfInterestRate() {
        return this.methodOfInterestRate;
    }

    public String getNominalValueCurrency() {
        return this.nominalValueCurrency;
    }

    /**
     * Returns the primitive value, which is 0 if the field was never set.
     */
    public long getNumberOfAccumulatedDays() {
        return this.numberOfAccumulatedDays;
    }

    /**
     * Returns the live list, the same way getCoursesOffers does. Mutations by the caller are
     * visible on this object.
     */
    public List<String> getNumberOfCertificates() {
        return this.numberOfCertificates;
    }

    public List<OrderStatusInternQualifiedNumberDto> getNumericIdentifiers() {
        return this.numericIdentifiers;
    }

    public String getPaymentBankCodeNumber() {
        return this.paymentBankCodeNumber;
    }

    public String getPaymentDepotAccountNumber() {
        return this.paymentDepotAccountNumber;
    }

    public String getPriceQualifier() {
        return this.priceQualifier;
    }

    public AmountDto getQuantityAmount() {
        return this.quantityAmount;
    }

    public AmountDto getQuantityExecuted() {
        return this.quantityExecuted;
    }

    public AmountDto getQuantityRemaining() {
        return this.quantityRemaining;
    }

    public AmountDto getQuantityTotal() {
        return this.quantityTotal;
    }

    public String getReferenceOfSender() {
        return this.referenceOfSender;
    }

    public String getRestrictions() {
        return this.restrictions;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getSecurityDescription() {
        return this.securityDescription;
    }

    /**
     * Returns the stored list reference. It is empty by default but null if
     * setSecurityDesignations was given null.
     */
    public List<String> getSecurityDesignations() {
        return this.securityDesignations;
    }

    public long getSecurityReferenceKind() {
        return this.securityReferenceKind;
    }

    public String getStatusOfPayment() {
        return this.statusOfPayment;
    }

    public String getTermsOfTransaction() {
        return this.termsOfTransaction;
    }

    public DateTimeDto getTradeDate() {
        return this.tradeDate;
    }

    public String getTradingPlace() {
        return this.tradingPlace;
    }

    public String getTypeOfSecurities() {
        return this.typeOfSecurities;
    }

    public void setAdditionInfosProperties(final DepotEntryAdditionalInfoDto newAdditionInfosProperties) {
        this.additionInfosProperties = newAdditionInfosProperties;
    }

    public void setAdditionalInformationExecution(final DepotEntryAdditionalInfoDto newAdditionalInformationExecution) {
        this.additionalInformationExecution = newAdditionalInformationExecution;
    }

    public void setBankCodeNumber(final String newBankCodeNumber) {
        this.bankCodeNumber = newBankCodeNumber;
    }

    public void setBenefitsOfIncome(final String newBenefitsOfIncome) {
        this.benefitsOfIncome = newBenefitsOfIncome;
    }

    public void setBurseIdentificationCode(final String newBurseIdentificationCode) {
        this.burseIdentificationCode = newBurseIdentificationCode;
    }

    /**
     * Stores the given reference as it is, null included. A null here does not affect toString,
     * which never reads this list, but it makes getCoursesOffers return null.
     */
    public void setCoursesOffers(final List<OrderStatusInternQualifiedCourseDto> newCoursesOffers) {
        this.coursesOffers = newCoursesOffers;
    }

    public void setCreationDateTime(final DateTimeDto newCreationDateTime) {
        this.creationDateTime = newCreationDateTime;
    }

    public void setDepotAccountNumber(final String newDepotAccountNumber) {
        this.depotAccountNumber = newDepotAccountNumber;
    }

    public void setExecutiveInstitute(final String newExecutiveInstitute) {
        this.executiveInstitute = newExecutiveInstitute;
    }

    public void setFinaleCourse(final AmountDto newFinaleCourse) {
        this.finaleCourse = newFinaleCourse;
    }

    /**
     * Replaces the list reference without copying, so the caller and this object then share one
     * list.
     */
    public void setFixedRateSecurityPapers(
            final List<OrderStatusInternQualifiedDateDto> newFixedRateSecurityPapers) {
        this.fixedRateSecurityPapers = newFixedRateSecurityPapers;
    }

    public void setFrequencyOfPayment(final String newFrequencyOfPayment) {
        this.frequencyOfPayment = newFrequencyOfPayment;
    }

    public void setMethodOfInterestRate(final String newMethodOfInterestRate) {
        this.methodOfInterestRate = newMethodOfInterestRate;
    }

    public void setNominalValueCurrency(final String newNominalValueCurrency) {
        this.nominalValueCurrency = newNominalValueCurrency;
    }

    /**
     * Any long is accepted, negative values included. The value stays out of toString.
     */
    public void setNumberOfAccumulatedDays(final long newNumberOfAccumulatedDays) {
        this.numberOfAccumulatedDays = newNumberOfAccumulatedDays;
    }

    /**
     * The stored reference is shared with the caller. Passing null replaces the default empty list
     * with null.
     */
    public void setNumberOfCertificates(final List<String> newNumberOfCertificates) {
        this.numberOfCertificates = newNumberOfCertificates;
    }

    public void setNumericIdentifiers(
            final List<OrderStatusInternQualifiedNumberDto> newNumericIdentifiers) {
        this.numericIdentifiers = newNumericIdentifiers;
    }

    public void setPaymentBankCodeNumber(final String newPaymentBankCodeNumber) {
        this.paymentBankCodeNumber = newPaymentBankCodeNumber;
    }

    public void setPaymentDepotAccountNumber(final String newPaymentDepotAccountNumber) {
        this.paymentDepotAccountNumber = newPaymentDepotAccountNumber;
    }

    public void setPriceQualifier(final String newPriceQualifier) {
        this.priceQualifier = newPriceQualifier;
    }

    public void setQuantityAmount(final AmountDto newQuantityAmount) {
        this.quantityAmount = newQuantityAmount;
    }

    public void setQuantityExecuted(final AmountDto newQuantityExecuted) {
        this.quantityExecuted = newQuantityExecuted;
    }

    public void setQuantityRemaining(final AmountDto newQuantityRemaining) {
        this.quantityRemaining = newQuantityRemaining;
    }

    public void setQuantityTotal(final AmountDto newQuantityTotal) {
        this.quantityTotal = newQuantityTotal;
    }

    public void setReferenceOfSender(final String newReferenceOfSender) {
        this.referenceOfSender = newReferenceOfSender;
    }

    public void setRestrictions(final String newRestrictions) {
        this.restrictions = newRestrictions;
    }

    public void setSecurityCode(final String newSecurityCode) {
        this.securityCode = newSecurityCode;
    }

    public void setSecurityDescription(final String newSecurityDescription) {
        this.securityDescription = newSecurityDescription;
    }

    /**
     * Like the other list setters, this keeps the caller's list instance rather than a copy.
     */
    public void setSecurityDesignations(final List<String> newSecurityDesignations) {
        this.securityDesignations = newSecurityDesignations;
    }

    /**
     * Accepts any long without checking it, and nothing in this class interprets the value.
     */
    public void setSecurityReferenceKind(final long newSecurityReferenceKind) {
        this.securityReferenceKind = newSecurityReferenceKind;
    }

    public void setStatusOfPayment(final String newStatusOfPayment) {
        this.statusOfPayment = newStatusOfPayment;
    }

    public void setTermsOfTransaction(final String newTermsOfTransaction) {
        this.termsOfTransaction = newTermsOfTransaction;
    }

    public void setTradeDate(final DateTimeDto newTradeDate) {
        this.tradeDate = newTradeDate;
    }

    public void setTradingPlace(final String newTradingPlace) {
        this.tradingPlace = newTradingPlace;
    }

    public void setTypeOfSecurities(final String newTypeOfSecurities) {
        this.typeOfSecurities = newTypeOfSecurities;
    }

    /**
     * Builds the result by threading one String through a series of guarded blocks. Each block
     * rebuilds str from the previous str, so earlier blocks come first in the output.
     */
    @Override
    public String toString() {

        // All three separator characters are derived from one XOR of two constants.
        final char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0x1eff ^ 0x1edf);
        // XOR with 0 leaves a value unchanged, so slots 0 and 2 copy slot 1 and the separator is
        // the same character three times.
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        final String beginSeparator = new String(separatorChars).intern();

        // The accumulator starts with no characters, so the result holds only what the blocks
        // below contribute.
        String str = new String(new char[0]).intern();

        // Each string block follows this pattern: seed a new builder with the current str, hand
        // the field and the builder to a StringHelper append method, then pass that result and the
        // separator to concatPair, whose return value replaces str. For example, if
        // referenceOfSender and tradingPlace are both set and every other field is null or empty,
        // only those two blocks run, in that order.
        if ((this.referenceOfSender != null) && (this.referenceOfSender.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.referenceOfSender, strb), beginSeparator);
        }

        // Erstelldatum
        if (this.creationDateTime != null) {
            // Date fields go through appendDateTime rather than appendString, so their textual
            // form is decided by StringHelper and not by DateTimeDto.
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendDateTime(this.creationDateTime, strb), beginSeparator);
        }

        // Handelsdatum
        if (this.tradeDate != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendDateTime(this.tradeDate, strb), beginSeparator);
        }

        // Endkurs
        if (this.finaleCourse != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            // Amount fields go through appendAmount. The same call is used for quantityAmount and
            // the three quantity fields near the end.
            str = StringHelper.concatPair(StringHelper.appendAmount(this.finaleCourse, strb), beginSeparator);
        }

        // Handelsplatz
        if ((this.tradingPlace != null) && (this.tradingPlace.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.tradingPlace, strb), beginSeparator);
        }

        // Burse
        if ((this.burseIdentificationCode != null) && (this.burseIdentificationCode.length() > 0)) {
            // Same null-and-empty guard as the other strings. A code of length zero adds nothing,
            // and no separator is passed for it.
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.burseIdentificationCode, strb), beginSeparator);
        }

        // Ausführungsgrundsätze
        if ((this.termsOfTransaction != null) && (this.termsOfTransaction.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.termsOfTransaction, strb), beginSeparator);
        }

        // Ausführendes Institut
        if ((this.executiveInstitute != null) && (this.executiveInstitute.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.executiveInstitute, strb), beginSeparator);
        }

        // Kontonummer
        if ((this.depotAccountNumber != null) && (this.depotAccountNumber.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.depotAccountNumber, strb), beginSeparator);
        }

        // Blz
        if ((this.bankCodeNumber != null) && (this.bankCodeNumber.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.bankCodeNumber, strb), beginSeparator);
        }

        // Zahlungskontonummer
        if ((this.paymentDepotAccountNumber != null) && (this.paymentDepotAccountNumber.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.paymentDepotAccountNumber, strb), beginSeparator);
        }

        // Zahlungs-Blz
        if ((this.paymentBankCodeNumber != null) && (this.paymentBankCodeNumber.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.paymentBankCodeNumber, strb), beginSeparator);
        }

        // Weitere Ausführungsdetails
        if (this.additionalInformationExecution != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            // The nested object's own toString() is appended to the builder holding the current
            // str, and the builder's text is then passed to concatPair with the separator.
            strb.append(this.additionalInformationExecution.toString());
            str = StringHelper.concatPair(strb.toString(), beginSeparator);
        }

        // MengeBetrag
        if (this.quantityAmount != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendAmount(this.quantityAmount, strb), beginSeparator);
        }

        // Wertpapierkennnummer
        if ((this.securityCode != null) && (this.securityCode.length() > 0)) {
            // securityCode comes after the account, bank and amount parts, so anything that splits
            // the result by position depends on this block order.
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.securityCode, strb), beginSeparator);
        }

        // Bezeichnung
        if ((this.securityDescription != null) && (this.securityDescription.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.securityDescription, strb), beginSeparator);
        }

        // Verzinsungsweise
        if ((this.methodOfInterestRate != null) && (this.methodOfInterestRate.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.methodOfInterestRate, strb), beginSeparator);
        }

        // WertpapierArt
        if ((this.typeOfSecurities != null) && (this.typeOfSecurities.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.typeOfSecurities, strb), beginSeparator);
        }

        // Zinsrhythmus
        if ((this.frequencyOfPayment != null) && (this.frequencyOfPayment.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.frequencyOfPayment, strb), beginSeparator);
        }

        // Ertragsart
        if ((this.benefitsOfIncome != null) && (this.benefitsOfIncome.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.benefitsOfIncome, strb), beginSeparator);
        }

        // Guarded and formatted exactly like the other String fields.
        if ((this.statusOfPayment != null) && (this.statusOfPayment.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.statusOfPayment, strb), beginSeparator);
        }

        // Same guard as the other strings. Leaving restrictions empty drops its part from the
        // output entirely.
        if ((this.restrictions != null) && (this.restrictions.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.restrictions, strb), beginSeparator);
        }

        // Nominalwährung
        if ((this.nominalValueCurrency != null) && (this.nominalValueCurrency.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.nominalValueCurrency, strb), beginSeparator);
        }

        // Zusatzinfos
        if (this.additionInfosProperties != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            // Handled like additionalInformationExecution, by appending the nested object's
            // toString() to the builder.
            strb.append(this.additionInfosProperties.toString());
            str = StringHelper.concatPair(strb.toString(), beginSeparator);
        }

        // Preismerkmal
        if ((this.priceQualifier != null) && (this.priceQualifier.length() > 0)) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendString(this.priceQualifier, strb), beginSeparator);
        }

        // Ausgeführte Menge
        if (this.quantityExecuted != null) {
            // When non-null, executed quantity comes before remaining and total in the output.
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendAmount(this.quantityExecuted, strb), beginSeparator);
        }

        // Noch verbleibende Menge
        if (this.quantityRemaining != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendAmount(this.quantityRemaining, strb), beginSeparator);
        }

        // Insgesamte Menge
        if (this.quantityTotal != null) {
            final StringBuilder strb = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendAmount(this.quantityTotal, strb), beginSeparator);
        }

        // If every guard failed, this returns the initial zero-length string unchanged.
        return str;

    }

}
