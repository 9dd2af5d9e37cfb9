/*
 * A data holder for one security order in an order-status response, read and written by Jackson
 * through its public fields and paired accessors. The constructor fills the two text-row lists
 * with empty lists and stores a fixed string in the inherited className field. The getters and
 * setters only read and write fields, with no checks, so any value, including null, passes through
 * unchanged. toString walks most fields in a fixed order and builds one string through
 * StringHelper, adding a field and a separator only when that field holds a value.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that match no field or setter here, so a payload with extra keys
 * still maps onto the known fields instead of failing. Each field is public and also has a getter
 * and setter, so callers may use either form and see the same value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityOrderDto extends DtoBase {
    /**
     * Holds a DateTimeDto object rather than text, so toString only tests it against null and
     * never for emptiness; it stays null until a setter or Jackson assigns it.
     */
    public DateTimeDto creationDateTime;
    /**
     * Starts as an empty ArrayList from the constructor, so a fresh instance returns a non-null
     * list here until setRemitterSuitorTextRows replaces it; toString never prints it.
     */
    public List<String> remitterSuitorTextRows;
    public String referenceOfSender;
    public String transactionTypeIndicator;
    public String depotAccountNumber;
    public String bankCodeNumber;
    public String paymentDepotAccountNumber;
    public String paymentBankCodeNumber;
    public String remitterBankCodeNumber;
    public String remitterPhoneNumber;
    public String remitterDepotKey;
    public String remitterIncentiveAttribute;
    public String securityCode;
    /**
     * Follows the same rule as remitterSuitorTextRows: empty list at construction, replaceable by
     * reference, and left out of toString.
     */
    public List<String> securityDesignations;
    public String securityDescription;
    /**
     * This and the other AmountDto fields start null, and toString adds each one only when it is
     * non-null.
     */
    public AmountDto quantityAmount;
    public String maxNumberOfDenominations;
    public String tradingPlace;
    public String burseIdentificationCode;
    public AmountDto priceAmount;
    public String priceQualifier;
    public String priceFixingIndicator;
    public AmountDto stopPriceAmount;
    public String limitIndicator;
    public String orderIndicator;
    public String specialConditionsIndicator;
    public String timeLimitIndicator;
    public DateTimeDto orderExpiryDate;
    public AmountDto secondPriceAmount;
    public String secondPriceQualifier;
    public AmountDto thirdPriceAmount;
    public String thirdPriceQualifier;
    /**
     * A primitive, so it defaults to 0 and can never be null; toString does not include it, so two
     * instances that differ only here print the same text.
     */
    public long securityReferenceKind;
    /**
     * Defaults to false when nothing sets it, and like securityReferenceKind it is absent from
     * toString output.
     */
    public boolean used22H;

    /**
     * Jackson needs this public no-argument constructor to create an instance before it fills
     * fields, so removing it or adding parameters stops plain deserialization of this type.
     */
    public OrderStatusSecurityOrderDto() {
        this.creationDateTime = null;
        this.remitterSuitorTextRows = new ArrayList<>();
        this.securityDesignations = new ArrayList<>();
        this.quantityAmount = null;
        this.priceAmount = null;
        this.stopPriceAmount = null;
        this.orderExpiryDate = null;
        this.secondPriceAmount = null;
        this.thirdPriceAmount = null;
        // Builds the text for className one character at a time: 27 slots, and every index from 0
        // to 26 is written exactly once below.
        char[] cs = new char[27];
        // Only this slot comes from two constants; each later statement XORs a slot that an
        // earlier statement has already filled, for example cs[10] from cs[7] and cs[22] from
        // cs[10]. Moving a line above the one that fills its source slot would read a zero char
        // and change the name.
        cs[7] = (char) (0xffffc1aa ^ 0xffffc1cb);
        cs[10] = (char) (cs[7] ^ 0x12);
        cs[22] = (char) (cs[10] ^ 0x16);
        cs[6] = (char) (cs[10] ^ 7);
        cs[26] = (char) (cs[7] ^ 0xe);
        cs[24] = (char) (cs[26] ^ 0x2b);
        cs[3] = (char) (cs[24] ^ 0x21);
        cs[23] = (char) (cs[26] ^ 0x1d);
        cs[2] = (char) (cs[10] ^ 0x17);
        cs[13] = (char) (cs[26] ^ 0xc);
        cs[21] = (char) (cs[22] ^ 1);
        cs[14] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[22] ^ 0x10);
        cs[19] = (char) (cs[23] ^ 0x3d);
        cs[12] = (char) (cs[13] ^ 6);
        cs[17] = (char) (cs[21] ^ 0x10);
        cs[8] = (char) (cs[22] ^ 0x11);
        cs[0] = (char) (cs[9] ^ 0x3a);
        cs[5] = (char) (cs[23] ^ 0x21);
        cs[18] = (char) (cs[22] ^ 0x1c);
        cs[20] = (char) (cs[13] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x21);
        cs[15] = (char) (cs[0] ^ 0x3d);
        cs[4] = (char) (cs[2] ^ 0x16);
        cs[25] = (char) (cs[13] ^ 0x17);
        cs[11] = (char) (cs[9] ^ 0x26);
        cs[16] = (char) (cs[14] ^ 0x1c);
        // intern() returns the pooled instance, so every object of this class holds the same
        // String object in className instead of a new copy per constructor call.
        className = new String(cs).intern();
    }

    public String getBankCodeNumber() {
        return this.bankCodeNumber;
    }

    public String getBurseIdentificationCode() {
        return this.burseIdentificationCode;
    }

    public DateTimeDto getCreationDateTime() {
        return this.creationDateTime;
    }

    public String getDepotAccountNumber() {
        return this.depotAccountNumber;
    }

    public String getLimitIndicator() {
        return this.limitIndicator;
    }

    public String getMaxNumberOfDenominations() {
        return this.maxNumberOfDenominations;
    }

    public DateTimeDto getOrderExpiryDate() {
        return this.orderExpiryDate;
    }

    public String getOrderIndicator() {
        return this.orderIndicator;
    }

    public String getPaymentBankCodeNumber() {
        return this.paymentBankCodeNumber;
    }

    public String getPaymentDepotAccountNumber() {
        return this.paymentDepotAccountNumber;
    }

    public AmountDto getPriceAmount() {
        return this.priceAmount;
    }

    public String getPriceFixingIndicator() {
        return this.priceFixingIndicator;
    }

    public String getPriceQualifier() {
        return this.priceQualifier;
    }

    public AmountDto getQuantityAmount() {
        return this.quantityAmount;
    }

    public String getReferenceOfSender() {
        return this.referenceOfSender;
    }

    public String getRemitterBankCodeNumber() {
        return this.remitterBankCodeNumber;
    }

    public String getRemitterDepotKey() {
        return this.remitterDepotKey;
    }

    public String getRemitterIncentiveAttribute() {
        return this.remitterIncentiveAttribute;
    }

    public String getRemitterPhoneNumber() {
        return this.remitterPhoneNumber;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding rows through the returned list
     * changes this DTO directly.
     */
    public List<String> getRemitterSuitorTextRows() {
        return this.remitterSuitorTextRows;
    }

    public AmountDto getSecondPriceAmount() {
        return this.secondPriceAmount;
    }

    public String getSecondPriceQualifier() {
        return this.secondPriceQualifier;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getSecurityDescription() {
        return this.securityDescription;
    }

    public List<String> getSecurityDesignations() {
        return this.securityDesignations;
    }

    /**
     * Returns 0 for an instance where nothing set the value, since the field is a primitive long.
     */
    public long getSecurityReferenceKind() {
        return this.securityReferenceKind;
    }

    public String getSpecialConditionsIndicator() {
        return this.specialConditionsIndicator;
    }

    public AmountDto getStopPriceAmount() {
        return this.stopPriceAmount;
    }

    public AmountDto getThirdPriceAmount() {
        return this.thirdPriceAmount;
    }

    public String getThirdPriceQualifier() {
        return this.thirdPriceQualifier;
    }

    public String getTimeLimitIndicator() {
        return this.timeLimitIndicator;
    }

    public String getTradingPlace() {
        return this.tradingPlace;
    }

    public String getTransactionTypeIndicator() {
        return this.transactionTypeIndicator;
    }

    /**
     * Uses the get prefix for a boolean; it returns false unless setUsed22H(true) or
     * deserialization set the field.
     */
    public boolean getUsed22H() {
        return this.used22H;
    }

    public void setBankCodeNumber(String bankCodeNumber) {
        this.bankCodeNumber = bankCodeNumber;
    }

    public void setBurseIdentificationCode(String burseIdentificationCode) {
        this.burseIdentificationCode = burseIdentificationCode;
    }

    public void setCreationDateTime(DateTimeDto dateTimeDto) {
        this.creationDateTime = dateTimeDto;
    }

    public void setDepotAccountNumber(String depotAccountNumber) {
        this.depotAccountNumber = depotAccountNumber;
    }

    public void setLimitIndicator(String limitIndicator) {
        this.limitIndicator = limitIndicator;
    }

    public void setMaxNumberOfDenominations(String maxNumberOfDenominations) {
        this.maxNumberOfDenominations = maxNumberOfDenominations;
    }

    public void setOrderExpiryDate(DateTimeDto dateTimeDto) {
        this.orderExpiryDate = dateTimeDto;
    }

    public void setOrderIndicator(String orderIndicator) {
        this.orderIndicator = orderIndicator;
    }

    public void setPaymentBankCodeNumber(String paymentBankCodeNumber) {
        this.paymentBankCodeNumber = paymentBankCodeNumber;
    }

    public void setPaymentDepotAccountNumber(String paymentDepotAccountNumber) {
        this.paymentDepotAccountNumber = paymentDepotAccountNumber;
    }

    public void setPriceAmount(AmountDto amountDto) {
        this.priceAmount = amountDto;
    }

    public void setPriceFixingIndicator(String priceFixingIndicator) {
        this.priceFixingIndicator = priceFixingIndicator;
    }

    public void setPriceQualifier(String priceQualifier) {
        this.priceQualifier = priceQualifier;
    }

    public void setQuantityAmount(AmountDto amountDto) {
        this.quantityAmount = amountDto;
    }

    public void setReferenceOfSender(String referenceOfSender) {
        this.referenceOfSender = referenceOfSender;
    }

    public void setRemitterBankCodeNumber(String remitterBankCodeNumber) {
        this.remitterBankCodeNumber = remitterBankCodeNumber;
    }

    public void setRemitterDepotKey(String remitterDepotKey) {
        this.remitterDepotKey = remitterDepotKey;
    }

    public void setRemitterIncentiveAttribute(String remitterIncentiveAttribute) {
        this.remitterIncentiveAttribute = remitterIncentiveAttribute;
    }

    public void setRemitterPhoneNumber(String remitterPhoneNumber) {
        this.remitterPhoneNumber = remitterPhoneNumber;
    }

    /**
     * Stores the caller's list by reference without copying; passing null here makes
     * getRemitterSuitorTextRows return null, even though the constructor gave an empty list.
     */
    public void setRemitterSuitorTextRows(List<String> list) {
        this.remitterSuitorTextRows = list;
    }

    public void setSecondPriceAmount(AmountDto amountDto) {
        this.secondPriceAmount = amountDto;
    }

    public void setSecondPriceQualifier(String secondPriceQualifier) {
        this.secondPriceQualifier = secondPriceQualifier;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSecurityDescription(String securityDescription) {
        this.securityDescription = securityDescription;
    }

    /**
     * Same reference semantics as setRemitterSuitorTextRows: later changes to the passed list show
     * up here, and null replaces the empty default.
     */
    public void setSecurityDesignations(List<String> list) {
        this.securityDesignations = list;
    }

    public void setSecurityReferenceKind(long securityReferenceKind) {
        this.securityReferenceKind = securityReferenceKind;
    }

    public void setSpecialConditionsIndicator(String specialConditionsIndicator) {
        this.specialConditionsIndicator = specialConditionsIndicator;
    }

    public void setStopPriceAmount(AmountDto amountDto) {
        this.stopPriceAmount = amountDto;
    }

    public void setThirdPriceAmount(AmountDto amountDto) {
        this.thirdPriceAmount = amountDto;
    }

    public void setThirdPriceQualifier(String thirdPriceQualifier) {
        this.thirdPriceQualifier = thirdPriceQualifier;
    }

    public void setTimeLimitIndicator(String timeLimitIndicator) {
        this.timeLimitIndicator = timeLimitIndicator;
    }

    public void setTradingPlace(String tradingPlace) {
        this.tradingPlace = tradingPlace;
    }

    public void setTransactionTypeIndicator(String transactionTypeIndicator) {
        this.transactionTypeIndicator = transactionTypeIndicator;
    }

    public void setUsed22H(boolean used22H) {
        this.used22H = used22H;
    }

    /**
     * Produces a compact text of the order by visiting fields in a fixed sequence that differs
     * from the declaration order, with priceFixingIndicator last. Null or empty strings and null
     * objects are skipped, and the two lists, securityReferenceKind and used22H are never read.
     * For example, with only referenceOfSender and tradingPlace set, just the first and the
     * tradingPlace branches run, so result passes through StringHelper twice.
     */
    @Override
    public String toString() {
        String referenceOfSender = this.referenceOfSender;
        char[] cs = new char[3];
        // Creates the separator placed after each printed field: three characters, and because
        // cs[1] and cs[0] are each XORed with 0, all three equal cs[2].
        cs[2] = (char) (0xffffaa62 ^ 0xffffaa42);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        String separator = new String(cs).intern();
        // result starts as the interned empty string, so an instance with every checked field null
        // or empty prints nothing at all.
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        // String fields need both tests: a null or zero-length value skips the branch, so an empty
        // string adds neither its text nor a separator.
        if (referenceOfSender != null && referenceOfSender.length() > 0) {
            // Each branch builds a new value: a builder seeded with the text so far, the field
            // appended through StringHelper.appendTo, then StringHelper.finishWith with the
            // separator, and that result replaces result for the next branch.
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.referenceOfSender, builder), separator);
        }
        // creationDateTime is an object, so only null is tested here; how it turns into text is
        // left to StringHelper.appendTo.
        if (this.creationDateTime != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.creationDateTime, builder), separator);
        }
        String transactionTypeIndicator = this.transactionTypeIndicator;
        if (transactionTypeIndicator != null && transactionTypeIndicator.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.transactionTypeIndicator, builder), separator);
        }
        String depotAccountNumber = this.depotAccountNumber;
        if (depotAccountNumber != null && depotAccountNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.depotAccountNumber, builder), separator);
        }
        String bankCodeNumber = this.bankCodeNumber;
        if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.bankCodeNumber, builder), separator);
        }
        String paymentDepotAccountNumber = this.paymentDepotAccountNumber;
        if (paymentDepotAccountNumber != null && paymentDepotAccountNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.paymentDepotAccountNumber, builder), separator);
        }
        String paymentBankCodeNumber = this.paymentBankCodeNumber;
        if (paymentBankCodeNumber != null && paymentBankCodeNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.paymentBankCodeNumber, builder), separator);
        }
        String remitterBankCodeNumber = this.remitterBankCodeNumber;
        if (remitterBankCodeNumber != null && remitterBankCodeNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.remitterBankCodeNumber, builder), separator);
        }
        String remitterPhoneNumber = this.remitterPhoneNumber;
        if (remitterPhoneNumber != null && remitterPhoneNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.remitterPhoneNumber, builder), separator);
        }
        String remitterDepotKey = this.remitterDepotKey;
        if (remitterDepotKey != null && remitterDepotKey.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.remitterDepotKey, builder), separator);
        }
        String remitterIncentiveAttribute = this.remitterIncentiveAttribute;
        if (remitterIncentiveAttribute != null && remitterIncentiveAttribute.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.remitterIncentiveAttribute, builder), separator);
        }
        String securityCode = this.securityCode;
        if (securityCode != null && securityCode.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.securityCode, builder), separator);
        }
        String securityDescription = this.securityDescription;
        if (securityDescription != null && securityDescription.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.securityDescription, builder), separator);
        }
        // AmountDto fields such as quantityAmount use the same null-only test as creationDateTime,
        // and they appear at their fixed place in the sequence, here after securityDescription.
        if (this.quantityAmount != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.quantityAmount, builder), separator);
        }
        String maxNumberOfDenominations = this.maxNumberOfDenominations;
        if (maxNumberOfDenominations != null && maxNumberOfDenominations.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.maxNumberOfDenominations, builder), separator);
        }
        String tradingPlace = this.tradingPlace;
        if (tradingPlace != null && tradingPlace.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.tradingPlace, builder), separator);
        }
        String burseIdentificationCode = this.burseIdentificationCode;
        if (burseIdentificationCode != null && burseIdentificationCode.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.burseIdentificationCode, builder), separator);
        }
        if (this.priceAmount != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.priceAmount, builder), separator);
        }
        String priceQualifier = this.priceQualifier;
        if (priceQualifier != null && priceQualifier.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.priceQualifier, builder), separator);
        }
        // stopPriceAmount is printed between priceQualifier and limitIndicator, so a reader of the
        // text cannot tell which amount is which when some are missing.
        if (this.stopPriceAmount != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.stopPriceAmount, builder), separator);
        }
        String limitIndicator = this.limitIndicator;
        if (limitIndicator != null && limitIndicator.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.limitIndicator, builder), separator);
        }
        String orderIndicator = this.orderIndicator;
        if (orderIndicator != null && orderIndicator.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.orderIndicator, builder), separator);
        }
        String specialConditionsIndicator = this.specialConditionsIndicator;
        if (specialConditionsIndicator != null && specialConditionsIndicator.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.specialConditionsIndicator, builder), separator);
        }
        String timeLimitIndicator = this.timeLimitIndicator;
        if (timeLimitIndicator != null && timeLimitIndicator.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.timeLimitIndicator, builder), separator);
        }
        // orderExpiryDate, like creationDateTime, is printed only when non-null, after
        // timeLimitIndicator.
        if (this.orderExpiryDate != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.orderExpiryDate, builder), separator);
        }
        // The second and third price pairs follow the expiry date, each amount before its
        // qualifier, and each part is tested separately, so an amount can print without its
        // qualifier.
        if (this.secondPriceAmount != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.secondPriceAmount, builder), separator);
        }
        String secondPriceQualifier = this.secondPriceQualifier;
        if (secondPriceQualifier != null && secondPriceQualifier.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.secondPriceQualifier, builder), separator);
        }
        if (this.thirdPriceAmount != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.thirdPriceAmount, builder), separator);
        }
        String thirdPriceQualifier = this.thirdPriceQualifier;
        if (thirdPriceQualifier != null && thirdPriceQualifier.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.finishWith(StringHelper.appendTo(this.thirdPriceQualifier, builder), separator);
        }
        // priceFixingIndicator is handled last with the test inverted: a null or empty value
        // returns the text built so far, and otherwise the method appends it and its separator and
        // returns that instead.
        String priceFixingIndicator = this.priceFixingIndicator;
        if (priceFixingIndicator == null || priceFixingIndicator.length() <= 0) {
            return result;
        }
        // Same builder, append and separator steps as the earlier branches, but the result is
        // returned directly because no field follows.
        StringBuilder builder = StringHelper.newBuilder(result);
        return StringHelper.finishWith(StringHelper.appendTo(this.priceFixingIndicator, builder), separator);
    }
}
