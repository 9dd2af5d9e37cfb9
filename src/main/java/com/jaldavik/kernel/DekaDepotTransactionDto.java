/*
 * Holds one deposit transaction record, mapped from JSON by Jackson, with public fields that also
 * have a getter and a setter each. Strings, DateTimeDto and AmountDto values default to null and
 * the position list to an empty ArrayList. The constructor only fills the className field
 * inherited from DtoBase. toString walks the scalar fields in a fixed order and adds each
 * non-null, non-empty one to a growing string through StringHelper calls, putting the separator
 * after it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra keys in the
 * input do not break mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DekaDepotTransactionDto extends DtoBase {

	/**
	 * Every scalar field starts as null, and toString leaves out null values and empty strings
	 * alike, so an unset field and a blank one look the same there.
	 */
	public String salesFunction = null;
	public DateTimeDto entryReleaseDate = null;
	public String shouldHaveTags = null;
	public String salesType = null;
	public DateTimeDto billingDate = null;
	public DateTimeDto bookingDate = null;
	/**
	 * quantity, billingValue and totalAmountCalculations are kept as raw strings; nothing in this
	 * class parses or checks them as numbers.
	 */
	public String quantity = null;
	public AmountDto fundPrice = null;
	public String billingValue = null;
	public String totalAmountCalculations = null;
	public String contractCoded = null;
	public String contractShortDescription = null;
	/**
	 * Starts as an empty list rather than null, but the setter can still replace it with null.
	 * toString never includes this list.
	 */
	public List<OrderBookTransactionPositionDto> turnoversTransactionPositions = new ArrayList<>();

	/**
	 * Sets each of the 23 slots exactly once. Every slot after the first is derived by XOR from a
	 * slot already assigned above it, so moving a line above its source would read an unset zero
	 * char and change the result.
	 */
	public DekaDepotTransactionDto() {
		// class name kept by DtoBase, built at runtime
		final char[] chars = new char[23];
		// Seed slot, built from two constants; later slots depend on it directly or through other
		// slots.
		chars[20] = (char) (0x53aa ^ 0x53ee);
		chars[11] = (char) (chars[20] ^ 0x25);
		chars[3] = (char) (chars[20] ^ 0x25);
		chars[4] = (char) (chars[3] ^ 0x25);
		chars[8] = (char) (chars[3] ^ 0x15);
		chars[18] = (char) (chars[3] ^ 0xe);
		chars[14] = (char) (chars[11] ^ 0);
		chars[2] = (char) (chars[20] ^ 0x2f);
		chars[6] = (char) (chars[8] ^ 4);
		chars[21] = (char) (chars[20] ^ 0x30);
		chars[1] = (char) (chars[3] ^ 4);
		chars[10] = (char) (chars[3] ^ 0x13);
		chars[19] = (char) (chars[21] ^ 0x1a);
		chars[7] = (char) (chars[19] ^ 1);
		chars[13] = (char) (chars[3] ^ 0x12);
		chars[0] = (char) (chars[7] ^ 0x2b);
		chars[5] = (char) (chars[0] ^ 0x21);
		chars[15] = (char) (chars[21] ^ 0x17);
		chars[17] = (char) (chars[8] ^ 0x1d);
		chars[12] = (char) (chars[19] ^ 0);
		chars[9] = (char) (chars[15] ^ 0x37);
		chars[22] = (char) (chars[2] ^ 4);
		chars[16] = (char) (chars[9] ^ 0x20);
		// The result is interned, so every instance shares one String object for className.
		className = new String(chars).intern();
	}

	/**
	 * Getters return the stored references as they are, including null.
	 */
	public DateTimeDto getBillingDate() {
		return billingDate;
	}

	public String getBillingValue() {
		return billingValue;
	}

	public DateTimeDto getBookingDate() {
		return bookingDate;
	}

	public String getContractCoded() {
		return contractCoded;
	}

	public String getContractShortDescription() {
		return contractShortDescription;
	}

	public DateTimeDto getEntryReleaseDate() {
		return entryReleaseDate;
	}

	public AmountDto getFundPrice() {
		return fundPrice;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getSalesFunction() {
		return salesFunction;
	}

	public String getSalesType() {
		return salesType;
	}

	public String getShouldHaveTags() {
		return shouldHaveTags;
	}

	public String getTotalAmountCalculations() {
		return totalAmountCalculations;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing entries through it changes this
	 * DTO.
	 */
	public List<OrderBookTransactionPositionDto> getTurnoversTransactionPositions() {
		return turnoversTransactionPositions;
	}

	public void setBillingDate(final DateTimeDto billingDate) {
		this.billingDate = billingDate;
	}

	public void setBillingValue(final String billingValue) {
		this.billingValue = billingValue;
	}

	public void setBookingDate(final DateTimeDto bookingDate) {
		this.bookingDate = bookingDate;
	}

	public void setContractCoded(final String contractCoded) {
		this.contractCoded = contractCoded;
	}

	public void setContractShortDescription(final String contractShortDescription) {
		this.contractShortDescription = contractShortDescription;
	}

	public void setEntryReleaseDate(final DateTimeDto entryReleaseDate) {
		this.entryReleaseDate = entryReleaseDate;
	}

	public void setFundPrice(final AmountDto fundPrice) {
		this.fundPrice = fundPrice;
	}

	public void setQuantity(final String quantity) {
		this.quantity = quantity;
	}

	public void setSalesFunction(final String salesFunction) {
		this.salesFunction = salesFunction;
	}

	public void setSalesType(final String salesType) {
		this.salesType = salesType;
	}

	public void setShouldHaveTags(final String shouldHaveTags) {
		this.shouldHaveTags = shouldHaveTags;
	}

	public void setTotalAmountCalculations(final String totalAmountCalculations) {
		this.totalAmountCalculations = totalAmountCalculations;
	}

	/**
	 * Stores the given reference as it is; passing null replaces the empty default list with null.
	 */
	public void setTurnoversTransactionPositions(final List<OrderBookTransactionPositionDto> turnoversTransactionPositions) {
		this.turnoversTransactionPositions = turnoversTransactionPositions;
	}

	@Override
	public String toString() {
		// Three identical characters: slot 1 comes from two constants and slots 2 and 0 are copied
		// from it by XOR with 0.
		final char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0x28a3 ^ 0x2883);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		final String separator = new String(separatorChars).intern();
		// If every field is null or empty, no branch runs and the empty string is returned.
		String totalString = "".intern();

		// Each branch seeds a new builder with the text so far, appends one field, and stores the
		// concatPair result with the separator as the new totalString. The branch order here fixes
		// the order of fields in the output.
		if (salesFunction != null && salesFunction.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(salesFunction, builder), separator);
		}
		// Date fields only need a null check and go through appendDateTime instead of
		// appendString.
		if (entryReleaseDate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(entryReleaseDate, builder), separator);
		}
		if (shouldHaveTags != null && shouldHaveTags.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(shouldHaveTags, builder), separator);
		}
		if (salesType != null && salesType.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(salesType, builder), separator);
		}
		if (billingDate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(billingDate, builder), separator);
		}
		if (bookingDate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(bookingDate, builder), separator);
		}
		if (quantity != null && quantity.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(quantity, builder), separator);
		}
		// fundPrice is the one AmountDto field and goes through appendAmount.
		if (fundPrice != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendAmount(fundPrice, builder), separator);
		}
		if (billingValue != null && billingValue.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(billingValue, builder), separator);
		}
		if (totalAmountCalculations != null && totalAmountCalculations.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(totalAmountCalculations, builder), separator);
		}
		if (contractCoded != null && contractCoded.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(contractCoded, builder), separator);
		}
		if (contractShortDescription != null && contractShortDescription.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(contractShortDescription, builder),
					separator);
		}

		// The separator is also added after the last included field, because each branch adds it.
		return totalString;
	}
}
