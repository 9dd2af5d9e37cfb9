/*
 * Holds one turnover entry for a securities account, filled by Jackson from JSON and read back
 * through getters or the public fields. The constructor sets the two string lists to empty lists,
 * leaves every object field null, and stores a built-up name in the className field from DtoBase.
 * toString joins the set fields in a fixed order, each followed by the same delimiter. The setters
 * only assign, so all checks on content happen in toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON properties with no matching field or setter are skipped instead of making deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotTurnoversIndividuallyDto extends DtoBase {

	public AmountDto accruedInterestAmount;
	public AmountDto accruedInterestNegativeAmount;
	/**
	 * Primitive counters such as this start at 0 and, like the other long and boolean fields,
	 * never appear in toString.
	 */
	public long accruedInterestNegativeDays;
	public AmountDto accruedInterestPositiveAmount;
	public long accruedInterestPositiveDays;
	public String bankCodeNumber;
	public DateTimeDto billingDate;
	public DateTimeDto billingDateTime;
	public AmountDto bookedAmount;
	public DateTimeDto bookingDate;
	public String clientReference;
	public String corporateActionEventIndicator;
	public String counterpartyBankCodeNumber;
	public String counterpartyDepotAccountNumber;
	public AmountDto debitAmount;
	/**
	 * Kept as raw text, unlike the DateTimeDto dates; toString appends it only when it is non-null
	 * and non-empty.
	 */
	public String debitDateStr;
	public String depotAccountNumber;
	public DepotEntryAdditionalInfoDto depotEntryAdditionalInfo;
	/**
	 * Starts as an empty list from the constructor, but setExplanations can replace it with null.
	 * It is not part of toString.
	 */
	public List<String> explanations;
	public String inputIndicator;
	/**
	 * The getter is named getIsInversion, not isIsInversion; the boolean defaults to false.
	 */
	public boolean isInversion;
	public DateTimeDto listingDateTime;
	public long numberOfAccumulatedDays;
	public AmountDto priceAmount;
	public String priceOrigin;
	public String priceQualifier;
	public AmountDto quantityAmount;
	public AddressDto receiverAddress;
	public String reference;
	public String securityCode;
	public String securityDescription;
	/**
	 * Like explanations, this list starts empty and is left out of toString.
	 */
	public List<String> securityDesignations;
	public long securityReferenceKind;
	public long transactionCode;
	public String transactionIndicator;

	/**
	 * String fields are not assigned here and stay null. The explicit nulls only restate the
	 * defaults for the object fields.
	 */
	public DepotTurnoversIndividuallyDto() {
		securityDesignations = new ArrayList<String>();
		quantityAmount = null;
		priceAmount = null;
		depotEntryAdditionalInfo = null;
		explanations = new ArrayList<String>();
		bookingDate = null;
		receiverAddress = null;
		billingDate = null;
		accruedInterestPositiveAmount = null;
		accruedInterestNegativeAmount = null;
		debitAmount = null;
		listingDateTime = null;
		bookedAmount = null;
		accruedInterestAmount = null;
		billingDateTime = null;

		// class name is stored in encoded form
		char[] nameChars = new char[29];
		// Fills 29 chars in an order that matters. Index 8 comes from two constants, and the char
		// cast keeps only their low 16 bits. Every other index XORs an element that is already set
		// with a small constant. If a line is moved above the line that fills its source, it reads
		// '\0' and yields a different name.
		nameChars[8] = (char) (0xffffe7de ^ 0xffffe7b0);
		nameChars[26] = (char) (nameChars[8] ^ 0x2a);
		nameChars[27] = (char) (nameChars[26] ^ 0x30);
		nameChars[9] = (char) (nameChars[27] ^ 0x1b);
		nameChars[0] = (char) (nameChars[9] ^ 0x2b);
		nameChars[21] = (char) (nameChars[0] ^ 0x31);
		nameChars[5] = (char) (nameChars[9] ^ 0x3b);
		nameChars[28] = (char) (nameChars[8] ^ 1);
		nameChars[25] = (char) (nameChars[9] ^ 0x16);
		nameChars[6] = (char) (nameChars[25] ^ 0xc);
		nameChars[1] = (char) (nameChars[21] ^ 0x10);
		nameChars[7] = (char) (nameChars[27] ^ 6);
		nameChars[22] = (char) (nameChars[27] ^ 0x15);
		nameChars[10] = (char) (nameChars[7] ^ 4);
		nameChars[16] = (char) (nameChars[28] ^ 0xb);
		nameChars[12] = (char) (nameChars[9] ^ 0x1d);
		nameChars[18] = (char) (nameChars[26] ^ 0x32);
		nameChars[3] = (char) (nameChars[8] ^ 1);
		nameChars[2] = (char) (nameChars[26] ^ 0x34);
		nameChars[17] = (char) (nameChars[10] ^ 0x1f);
		nameChars[4] = (char) (nameChars[12] ^ 6);
		nameChars[14] = (char) (nameChars[7] ^ 0x3b);
		nameChars[23] = (char) (nameChars[6] ^ 0x19);
		nameChars[19] = (char) (nameChars[10] ^ 0x1f);
		nameChars[20] = (char) (nameChars[23] ^ 8);
		nameChars[15] = (char) (nameChars[3] ^ 1);
		nameChars[11] = (char) (nameChars[2] ^ 0x15);
		nameChars[13] = (char) (nameChars[6] ^ 6);
		nameChars[24] = (char) (nameChars[17] ^ 5);
		// intern returns the pooled instance, so each object of this class shares the same
		// className reference.
		className = new String(nameChars).intern();
	}

	public AmountDto getAccruedInterestAmount() {
		return accruedInterestAmount;
	}

	public AmountDto getAccruedInterestNegativeAmount() {
		return accruedInterestNegativeAmount;
	}

	public long getAccruedInterestNegativeDays() {
		return accruedInterestNegativeDays;
	}

	public AmountDto getAccruedInterestPositiveAmount() {
		return accruedInterestPositiveAmount;
	}

	public long getAccruedInterestPositiveDays() {
		return accruedInterestPositiveDays;
	}

	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public DateTimeDto getBillingDate() {
		return billingDate;
	}

	public DateTimeDto getBillingDateTime() {
		return billingDateTime;
	}

	public AmountDto getBookedAmount() {
		return bookedAmount;
	}

	public DateTimeDto getBookingDate() {
		return bookingDate;
	}

	public String getClientReference() {
		return clientReference;
	}

	public String getCorporateActionEventIndicator() {
		return corporateActionEventIndicator;
	}

	public String getCounterpartyBankCodeNumber() {
		return counterpartyBankCodeNumber;
	}

	public String getCounterpartyDepotAccountNumber() {
		return counterpartyDepotAccountNumber;
	}

	public AmountDto getDebitAmount() {
		return debitAmount;
	}

	public String getDebitDateStr() {
		return debitDateStr;
	}

	public String getDepotAccountNumber() {
		return depotAccountNumber;
	}

	public DepotEntryAdditionalInfoDto getDepotEntryAdditionalInfo() {
		return depotEntryAdditionalInfo;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this object.
	 */
	public List<String> getExplanations() {
		return explanations;
	}

	public String getInputIndicator() {
		return inputIndicator;
	}

	public boolean getIsInversion() {
		return isInversion;
	}

	public DateTimeDto getListingDateTime() {
		return listingDateTime;
	}

	public long getNumberOfAccumulatedDays() {
		return numberOfAccumulatedDays;
	}

	public AmountDto getPriceAmount() {
		return priceAmount;
	}

	public String getPriceOrigin() {
		return priceOrigin;
	}

	public String getPriceQualifier() {
		return priceQualifier;
	}

	public AmountDto getQuantityAmount() {
		return quantityAmount;
	}

	public AddressDto getReceiverAddress() {
		return receiverAddress;
	}

	public String getReference() {
		return reference;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public String getSecurityDescription() {
		return securityDescription;
	}

	/**
	 * Returns the live list, the same as getExplanations.
	 */
	public List<String> getSecurityDesignations() {
		return securityDesignations;
	}

	public long getSecurityReferenceKind() {
		return securityReferenceKind;
	}

	public long getTransactionCode() {
		return transactionCode;
	}

	public String getTransactionIndicator() {
		return transactionIndicator;
	}

	public void setAccruedInterestAmount(AmountDto value) {
		accruedInterestAmount = value;
	}

	public void setAccruedInterestNegativeAmount(AmountDto value) {
		accruedInterestNegativeAmount = value;
	}

	public void setAccruedInterestNegativeDays(long value) {
		accruedInterestNegativeDays = value;
	}

	public void setAccruedInterestPositiveAmount(AmountDto value) {
		accruedInterestPositiveAmount = value;
	}

	public void setAccruedInterestPositiveDays(long value) {
		accruedInterestPositiveDays = value;
	}

	public void setBankCodeNumber(String value) {
		bankCodeNumber = value;
	}

	public void setBillingDate(DateTimeDto value) {
		billingDate = value;
	}

	public void setBillingDateTime(DateTimeDto value) {
		billingDateTime = value;
	}

	public void setBookedAmount(AmountDto value) {
		bookedAmount = value;
	}

	public void setBookingDate(DateTimeDto value) {
		bookingDate = value;
	}

	public void setClientReference(String value) {
		clientReference = value;
	}

	public void setCorporateActionEventIndicator(String value) {
		corporateActionEventIndicator = value;
	}

	public void setCounterpartyBankCodeNumber(String value) {
		counterpartyBankCodeNumber = value;
	}

	public void setCounterpartyDepotAccountNumber(String value) {
		counterpartyDepotAccountNumber = value;
	}

	public void setDebitAmount(AmountDto value) {
		debitAmount = value;
	}

	public void setDebitDateStr(String value) {
		debitDateStr = value;
	}

	public void setDepotAccountNumber(String value) {
		depotAccountNumber = value;
	}

	public void setDepotEntryAdditionalInfo(DepotEntryAdditionalInfoDto value) {
		depotEntryAdditionalInfo = value;
	}

	/**
	 * Stores the reference as given, including null. The list the constructor created is dropped.
	 */
	public void setExplanations(List<String> value) {
		explanations = value;
	}

	public void setInputIndicator(String value) {
		inputIndicator = value;
	}

	public void setIsInversion(boolean value) {
		isInversion = value;
	}

	public void setListingDateTime(DateTimeDto value) {
		listingDateTime = value;
	}

	public void setNumberOfAccumulatedDays(long value) {
		numberOfAccumulatedDays = value;
	}

	public void setPriceAmount(AmountDto value) {
		priceAmount = value;
	}

	public void setPriceOrigin(String value) {
		priceOrigin = value;
	}

	public void setPriceQualifier(String value) {
		priceQualifier = value;
	}

	public void setQuantityAmount(AmountDto value) {
		quantityAmount = value;
	}

	public void setReceiverAddress(AddressDto value) {
		receiverAddress = value;
	}

	public void setReference(String value) {
		reference = value;
	}

	public void setSecurityCode(String value) {
		securityCode = value;
	}

	public void setSecurityDescription(String value) {
		securityDescription = value;
	}

	/**
	 * Stores the caller's list without copying it, so later changes by the caller show up here.
	 */
	public void setSecurityDesignations(List<String> value) {
		securityDesignations = value;
	}

	public void setSecurityReferenceKind(long value) {
		securityReferenceKind = value;
	}

	public void setTransactionCode(long value) {
		transactionCode = value;
	}

	public void setTransactionIndicator(String value) {
		transactionIndicator = value;
	}

	@Override
	public String toString() {

		// delimiter is stored in encoded form
		char[] delimiterChars = new char[3];
		// The char cast keeps the low 16 bits of the XOR. Indexes 0 and 2 XOR index 1 with 0, so
		// the delimiter is one character repeated three times.
		delimiterChars[1] = (char) (0xffffbaf9 ^ 0xffffbad9);
		delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
		String delimiter = new String(delimiterChars).intern();

		// Every appended part is followed by the delimiter, so any non-empty result ends with one.
		// An object with nothing set returns "". For example, if only securityCode "A" and
		// reference "B" are set, the result is "A", then the delimiter, then "B", then the
		// delimiter.
		String value = "";

		// String fields are skipped when null or of length 0, so an empty string leaves no empty
		// slot between delimiters.
		if (securityCode != null && securityCode.length() > 0) {
			value += securityCode + delimiter;
		}

		if (securityDescription != null && securityDescription.length() > 0) {
			value += securityDescription + delimiter;
		}

		// Object fields are checked only for null. Their own toString decides the text, and it is
		// appended even if that text is empty.
		if (quantityAmount != null) {
			value += quantityAmount.toString() + delimiter;
		}

		if (priceAmount != null) {
			value += priceAmount.toString() + delimiter;
		}

		if (depotEntryAdditionalInfo != null) {
			value += depotEntryAdditionalInfo.toString() + delimiter;
		}

		// The order of appends here is the only thing that defines field positions in the output.
		// Reordering these blocks changes the text produced for every consumer.
		if (bookingDate != null) {
			value += bookingDate.toString() + delimiter;
		}

		if (depotAccountNumber != null && depotAccountNumber.length() > 0) {
			value += depotAccountNumber + delimiter;
		}

		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			value += bankCodeNumber + delimiter;
		}

		if (clientReference != null && clientReference.length() > 0) {
			value += clientReference + delimiter;
		}

		if (reference != null && reference.length() > 0) {
			value += reference + delimiter;
		}

		if (counterpartyDepotAccountNumber != null && counterpartyDepotAccountNumber.length() > 0) {
			value += counterpartyDepotAccountNumber + delimiter;
		}

		if (counterpartyBankCodeNumber != null && counterpartyBankCodeNumber.length() > 0) {
			value += counterpartyBankCodeNumber + delimiter;
		}

		if (receiverAddress != null) {
			value += receiverAddress.toString() + delimiter;
		}

		// billingDate and billingDateTime are appended separately, far apart, so both can appear
		// in one result.
		if (billingDate != null) {
			value += billingDate.toString() + delimiter;
		}

		if (accruedInterestPositiveAmount != null) {
			value += accruedInterestPositiveAmount.toString() + delimiter;
		}

		if (accruedInterestNegativeAmount != null) {
			value += accruedInterestNegativeAmount.toString() + delimiter;
		}

		if (debitAmount != null) {
			value += debitAmount.toString() + delimiter;
		}

		// debitDateStr is a plain string, so it gets the empty check, unlike the date objects
		// around it.
		if (debitDateStr != null && debitDateStr.length() > 0) {
			value += debitDateStr + delimiter;
		}

		if (listingDateTime != null) {
			value += listingDateTime.toString() + delimiter;
		}

		if (priceOrigin != null && priceOrigin.length() > 0) {
			value += priceOrigin + delimiter;
		}

		if (bookedAmount != null) {
			value += bookedAmount.toString() + delimiter;
		}

		if (accruedInterestAmount != null) {
			value += accruedInterestAmount.toString() + delimiter;
		}

		// The three indicator strings follow the amounts, in the order transaction, input,
		// corporate action event.
		if (transactionIndicator != null && transactionIndicator.length() > 0) {
			value += transactionIndicator + delimiter;
		}

		if (inputIndicator != null && inputIndicator.length() > 0) {
			value += inputIndicator + delimiter;
		}

		if (corporateActionEventIndicator != null && corporateActionEventIndicator.length() > 0) {
			value += corporateActionEventIndicator + delimiter;
		}

		if (billingDateTime != null) {
			value += billingDateTime.toString() + delimiter;
		}

		// priceQualifier is the last field appended. Any new field added after it extends the tail
		// of the string.
		if (priceQualifier != null && priceQualifier.length() > 0) {
			value += priceQualifier + delimiter;
		}

		// Each += above builds a new String, so the cost grows with the number of set fields.
		return value;
	}
}
