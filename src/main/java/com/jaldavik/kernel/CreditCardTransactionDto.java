/*
 * Holds one credit card transaction as a Jackson-bound data object, with references, codes,
 * amounts, dates and descriptions kept in public fields that also have plain getters and setters.
 * The constructor sets the inherited className once. toString later walks a fixed subset of the
 * fields in a fixed order and appends only those that are set, through StringHelper, with a
 * separator after each. Amounts and dates are held as AmountDto and DateTimeDto objects, so their
 * text comes from StringHelper.appendAmount and appendDateTime rather than from this class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped on deserialization instead of raising an error, so extra
 * fields in the payload do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class CreditCardTransactionDto extends DtoBase {

	public String aeeBookingReference;
	public String billingCode;
	public boolean booked;
	/**
	 * Object-valued fields start as null, and toString uses that null to decide whether to print
	 * them.
	 */
	public AmountDto bookingAmount = null;
	public DateTimeDto bookingDate = null;
	public String bookingReference;
	public String chargesKey;
	/**
	 * A primitive long defaults to 0 when the JSON omits it, so an absent value cannot be told
	 * apart from an explicit zero.
	 */
	public long countryIndicator;
	public String exchangeRate;
	public String gaaBookingReference;
	public AmountDto originalAmount = null;
	public String salesOwner;
	/**
	 * Starts as an empty list so callers can add to it directly. setTransactionDescriptions stores
	 * whatever reference it is given, including null.
	 */
	public List<TransactionDescriptionDto> transactionDescriptions = new ArrayList<TransactionDescriptionDto>();
	public DateTimeDto valueDate = null;
	public DateTimeDto voucherDate = null;

	public CreditCardTransactionDto() {
		super();
		// Builds the inherited className from a fixed 24-char array, each character computed by
		// XOR from one seeded in an earlier step. The order of assignments matters because each
		// line reads a slot that must already be filled.
		char[] chars = new char[24];
		chars[15] = (char) (0xffffd10f ^ 0xffffd16e);
		chars[13] = (char) (chars[15] ^ 0xf);
		chars[21] = (char) (chars[13] ^ 0x2a);
		chars[6] = (char) (chars[21] ^ 7);
		chars[8] = (char) (chars[15] ^ 0x13);
		chars[23] = (char) (chars[8] ^ 0x1d);
		chars[3] = (char) (chars[8] ^ 0x16);
		chars[20] = (char) (chars[8] ^ 0x1c);
		chars[11] = (char) (chars[21] ^ 0x36);
		chars[7] = (char) (chars[20] ^ 0xf);
		chars[19] = (char) (chars[15] ^ 0xe);
		chars[12] = (char) (chars[20] ^ 0xf);
		chars[0] = (char) (chars[11] ^ 0x31);
		chars[18] = (char) (chars[3] ^ 0xd);
		chars[10] = (char) (chars[21] ^ 0x10);
		chars[5] = (char) (chars[15] ^ 0x15);
		chars[4] = (char) (chars[8] ^ 0x1b);
		chars[2] = (char) (chars[13] ^ 0xb);
		chars[17] = (char) (chars[0] ^ 0x37);
		chars[9] = (char) (chars[20] ^ 0xa);
		chars[14] = (char) (chars[15] ^ 0x12);
		chars[22] = (char) (chars[7] ^ 0x15);
		chars[16] = (char) (chars[21] ^ 0x27);
		chars[1] = (char) (chars[16] ^ 0x11);
		// Interning makes every instance share one String object for className.
		className = new String(chars).intern();
	}

	public String getAeeBookingReference() {
		return this.aeeBookingReference;
	}

	public String getBillingCode() {
		return this.billingCode;
	}

	public boolean getBooked() {
		return this.booked;
	}

	public AmountDto getBookingAmount() {
		return this.bookingAmount;
	}

	public DateTimeDto getBookingDate() {
		return this.bookingDate;
	}

	public String getBookingReference() {
		return this.bookingReference;
	}

	public String getChargesKey() {
		return this.chargesKey;
	}

	public long getCountryIndicator() {
		return this.countryIndicator;
	}

	public String getExchangeRate() {
		return this.exchangeRate;
	}

	public String getGaaBookingReference() {
		return this.gaaBookingReference;
	}

	public AmountDto getOriginalAmount() {
		return this.originalAmount;
	}

	public String getSalesOwner() {
		return this.salesOwner;
	}

	public List<TransactionDescriptionDto> getTransactionDescriptions() {
		return this.transactionDescriptions;
	}

	public DateTimeDto getValueDate() {
		return this.valueDate;
	}

	public DateTimeDto getVoucherDate() {
		return this.voucherDate;
	}

	public void setAeeBookingReference(String aeeBookingReference) {
		this.aeeBookingReference = aeeBookingReference;
	}

	public void setBillingCode(String billingCode) {
		this.billingCode = billingCode;
	}

	public void setBooked(boolean booked) {
		this.booked = booked;
	}

	public void setBookingAmount(AmountDto bookingAmount) {
		this.bookingAmount = bookingAmount;
	}

	public void setBookingDate(DateTimeDto bookingDate) {
		this.bookingDate = bookingDate;
	}

	public void setBookingReference(String bookingReference) {
		this.bookingReference = bookingReference;
	}

	public void setChargesKey(String chargesKey) {
		this.chargesKey = chargesKey;
	}

	public void setCountryIndicator(long countryIndicator) {
		this.countryIndicator = countryIndicator;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setGaaBookingReference(String gaaBookingReference) {
		this.gaaBookingReference = gaaBookingReference;
	}

	public void setOriginalAmount(AmountDto originalAmount) {
		this.originalAmount = originalAmount;
	}

	public void setSalesOwner(String salesOwner) {
		this.salesOwner = salesOwner;
	}

	public void setTransactionDescriptions(List<TransactionDescriptionDto> transactionDescriptions) {
		// Replaces the list reference outright, so later changes to the caller's list show up
		// here.
		this.transactionDescriptions = transactionDescriptions;
	}

	public void setValueDate(DateTimeDto valueDate) {
		this.valueDate = valueDate;
	}

	public void setVoucherDate(DateTimeDto voucherDate) {
		this.voucherDate = voucherDate;
	}

	@Override
	public String toString() {
		// The separator is one computed character repeated three times, because the other two
		// slots are XORed with 0.
		char[] endChars = new char[3];
		endChars[1] = (char) (0xffffd46d ^ 0xffffd44d);
		endChars[2] = (char) (endChars[1] ^ 0);
		endChars[0] = (char) (endChars[2] ^ 0);
		String end = new String(endChars).intern();
		// Starts as the empty string, so an object with no fields set prints as "".
		String result = new String(new char[0]).intern();
		// Strings count as set only when they are non-null and non-empty. Amount and date objects
		// only need to be non-null. Each step seeds a new builder with the text so far, appends
		// one field, adds the separator, and replaces result.
		if (this.salesOwner != null && this.salesOwner.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.salesOwner, sb), end);
		}
		// Example: with only salesOwner and bookingDate set, two steps run. salesOwner plus the
		// separator comes first, then bookingDate plus the separator is added after it.
		if (this.voucherDate != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.voucherDate, sb), end);
		}
		if (this.bookingDate != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.bookingDate, sb), end);
		}
		if (this.valueDate != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendDateTime(this.valueDate, sb), end);
		}
		if (this.originalAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendAmount(this.originalAmount, sb), end);
		}
		if (this.exchangeRate != null && this.exchangeRate.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.exchangeRate, sb), end);
		}
		if (this.bookingAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendAmount(this.bookingAmount, sb), end);
		}
		if (this.bookingReference != null && this.bookingReference.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.bookingReference, sb), end);
		}
		if (this.chargesKey != null && this.chargesKey.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.chargesKey, sb), end);
		}
		if (this.billingCode != null && this.billingCode.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.billingCode, sb), end);
		}
		if (this.gaaBookingReference != null && this.gaaBookingReference.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.gaaBookingReference, sb), end);
		}
		if (this.aeeBookingReference != null && this.aeeBookingReference.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(result);
			result = StringHelper.finishWith(StringHelper.appendString(this.aeeBookingReference, sb), end);
		}
		// booked, countryIndicator and transactionDescriptions never appear in this text, whatever
		// their values.
		return result;
	}
}
