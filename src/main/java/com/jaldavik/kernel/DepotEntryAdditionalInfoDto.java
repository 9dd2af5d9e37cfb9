/*
 * Holds extra details for one depot entry, mapped from JSON by Jackson: prices, dates,
 * identifiers, codes and free-text rows, each with a public field plus a getter and a setter.
 * References default to null, the long fields to 0, and freeTextRows to an empty ArrayList. The
 * constructor only fills the className field inherited from DtoBase. toString builds one string
 * from a subset of the reference fields, in an order that differs from their declaration order,
 * adding each non-null, non-empty value followed by a separator through StringHelper calls.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored rather than raising an error, so input may carry keys this
 * class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotEntryAdditionalInfoDto extends DtoBase {

	/**
	 * basePrice, costPrice and interestRate are AmountDto values and are printed in toString
	 * through appendAmount.
	 */
	public AmountDto basePrice = null;
	public DateTimeDto dateOfPurchase = null;
	public AmountDto costPrice = null;
	/**
	 * A date held as a plain string, unlike dueDate and the other DateTimeDto fields; toString
	 * treats it like any other text field.
	 */
	public String expirationDateStr = null;
	public DateTimeDto dueDate = null;
	public AmountDto interestRate = null;
	public String unit = null;
	public String underlyingWkn = null;
	public String underlyingIsin = null;
	public String symbol = null;
	public String codeWort = null;
	/**
	 * billing, depotKind, issuerKey, bookingTextVersion, custodyType and businessKey are primitive
	 * longs: they default to 0, cannot be null, and toString never includes any of them.
	 */
	public long billing = 0;
	public String countryKeyOfIssuer = null;
	public long depotKind = 0;
	public String key = null;
	public long issuerKey = 0;
	public String countryOfDeposit = null;
	public String depotCurrency = null;
	public long bookingTextVersion = 0;
	public long custodyType = 0;
	public long businessKey = 0;
	public DateTimeDto lockingToDate = null;
	public String lockNotes = null;
	/**
	 * Starts as an empty list, but the setter accepts any reference, null included. toString never
	 * includes these rows.
	 */
	public List<String> freeTextRows = new ArrayList<>();

	/**
	 * Fills all 27 slots exactly once. Each slot after the first is derived by XOR from one
	 * assigned earlier in this sequence, so the line order is required: reading a slot before it
	 * is set would take its default zero char.
	 */
	public DepotEntryAdditionalInfoDto() {
		// class name kept by DtoBase, built at runtime
		final char[] chars = new char[27];
		// Seed slot computed from two constants; each of the other 26 slots traces back to it.
		chars[15] = (char) (0x4008 ^ 0x4061);
		chars[20] = (char) (chars[15] ^ 0x20);
		chars[21] = (char) (chars[15] ^ 7);
		chars[24] = (char) (chars[20] ^ 0xd);
		chars[10] = (char) (chars[24] ^ 5);
		chars[4] = (char) (chars[21] ^ 0x1a);
		chars[26] = (char) (chars[21] ^ 1);
		chars[14] = (char) (chars[4] ^ 0);
		chars[7] = (char) (chars[4] ^ 0);
		chars[22] = (char) (chars[26] ^ 9);
		chars[3] = (char) (chars[26] ^ 0);
		chars[23] = (char) (chars[10] ^ 0x2e);
		chars[16] = (char) (chars[4] ^ 0x1b);
		chars[19] = (char) (chars[20] ^ 0x25);
		chars[17] = (char) (chars[21] ^ 0);
		chars[6] = (char) (chars[24] ^ 0x2a);
		chars[9] = (char) (chars[3] ^ 0x16);
		chars[8] = (char) (chars[26] ^ 0x1d);
		chars[1] = (char) (chars[24] ^ 0x21);
		chars[18] = (char) (chars[7] ^ 0x15);
		chars[13] = (char) (chars[15] ^ 0);
		chars[25] = (char) (chars[18] ^ 0x15);
		chars[0] = (char) (chars[20] ^ 0xd);
		chars[2] = (char) (chars[9] ^ 9);
		chars[12] = (char) (chars[8] ^ 0x16);
		chars[5] = (char) (chars[7] ^ 0x31);
		chars[11] = (char) (chars[17] ^ 0xa);
		// The interned result lets every instance share one String object for className.
		className = new String(chars).intern();
	}

	/**
	 * Getters return the field as stored, so reference fields may come back null and long fields
	 * 0.
	 */
	public AmountDto getBasePrice() {
		return basePrice;
	}

	public long getBilling() {
		return billing;
	}

	public long getBookingTextVersion() {
		return bookingTextVersion;
	}

	public long getBusinessKey() {
		return businessKey;
	}

	public String getCodeWort() {
		return codeWort;
	}

	public AmountDto getCostPrice() {
		return costPrice;
	}

	public String getCountryKeyOfIssuer() {
		return countryKeyOfIssuer;
	}

	public String getCountryOfDeposit() {
		return countryOfDeposit;
	}

	public long getCustodyType() {
		return custodyType;
	}

	public DateTimeDto getDateOfPurchase() {
		return dateOfPurchase;
	}

	public String getDepotCurrency() {
		return depotCurrency;
	}

	public long getDepotKind() {
		return depotKind;
	}

	public DateTimeDto getDueDate() {
		return dueDate;
	}

	public String getExpirationDateStr() {
		return expirationDateStr;
	}

	/**
	 * Returns the live list, not a copy; changes through it are changes to this object.
	 */
	public List<String> getFreeTextRows() {
		return freeTextRows;
	}

	public AmountDto getInterestRate() {
		return interestRate;
	}

	public long getIssuerKey() {
		return issuerKey;
	}

	public String getKey() {
		return key;
	}

	public String getLockNotes() {
		return lockNotes;
	}

	public DateTimeDto getLockingToDate() {
		return lockingToDate;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getUnderlyingIsin() {
		return underlyingIsin;
	}

	public String getUnderlyingWkn() {
		return underlyingWkn;
	}

	public String getUnit() {
		return unit;
	}

	public void setBasePrice(final AmountDto basePrice) {
		this.basePrice = basePrice;
	}

	public void setBilling(final long billing) {
		this.billing = billing;
	}

	public void setBookingTextVersion(final long bookingTextVersion) {
		this.bookingTextVersion = bookingTextVersion;
	}

	public void setBusinessKey(final long businessKey) {
		this.businessKey = businessKey;
	}

	public void setCodeWort(final String codeWort) {
		this.codeWort = codeWort;
	}

	public void setCostPrice(final AmountDto costPrice) {
		this.costPrice = costPrice;
	}

	public void setCountryKeyOfIssuer(final String countryKeyOfIssuer) {
		this.countryKeyOfIssuer = countryKeyOfIssuer;
	}

	public void setCountryOfDeposit(final String countryOfDeposit) {
		this.countryOfDeposit = countryOfDeposit;
	}

	public void setCustodyType(final long custodyType) {
		this.custodyType = custodyType;
	}

	public void setDateOfPurchase(final DateTimeDto dateOfPurchase) {
		this.dateOfPurchase = dateOfPurchase;
	}

	public void setDepotCurrency(final String depotCurrency) {
		this.depotCurrency = depotCurrency;
	}

	public void setDepotKind(final long depotKind) {
		this.depotKind = depotKind;
	}

	public void setDueDate(final DateTimeDto dueDate) {
		this.dueDate = dueDate;
	}

	public void setExpirationDateStr(final String expirationDateStr) {
		this.expirationDateStr = expirationDateStr;
	}

	/**
	 * Keeps the caller's list reference; later changes to that list show up here, and null
	 * replaces the empty default.
	 */
	public void setFreeTextRows(final List<String> freeTextRows) {
		this.freeTextRows = freeTextRows;
	}

	public void setInterestRate(final AmountDto interestRate) {
		this.interestRate = interestRate;
	}

	public void setIssuerKey(final long issuerKey) {
		this.issuerKey = issuerKey;
	}

	public void setKey(final String key) {
		this.key = key;
	}

	public void setLockNotes(final String lockNotes) {
		this.lockNotes = lockNotes;
	}

	public void setLockingToDate(final DateTimeDto lockingToDate) {
		this.lockingToDate = lockingToDate;
	}

	public void setSymbol(final String symbol) {
		this.symbol = symbol;
	}

	public void setUnderlyingIsin(final String underlyingIsin) {
		this.underlyingIsin = underlyingIsin;
	}

	public void setUnderlyingWkn(final String underlyingWkn) {
		this.underlyingWkn = underlyingWkn;
	}

	public void setUnit(final String unit) {
		this.unit = unit;
	}

	@Override
	public String toString() {
		// Three identical characters: slot 0 comes from two constants and slots 2 and 1 are copied
		// from it by XOR with 0. The constants are negative ints, and the char cast keeps only
		// their low 16 bits.
		final char[] separatorChars = new char[3];
		separatorChars[0] = (char) (0xffffddb3 ^ 0xffffdd93);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		final String separator = new String(separatorChars).intern();
		// With every included field null or empty, no branch runs and the result is the empty
		// string.
		String totalString = "".intern();

		// Each branch seeds a fresh builder with the text so far, appends one value, and stores
		// the concatPair result with the separator as the new totalString. depotCurrency comes
		// first even though it is declared late, because output order follows these branches, not
		// the field list.
		if (depotCurrency != null && depotCurrency.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(depotCurrency, builder), separator);
		}
		if (countryKeyOfIssuer != null && countryKeyOfIssuer.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(countryKeyOfIssuer, builder), separator);
		}
		// DateTimeDto fields need only a null check and are added through appendDateTime.
		if (dateOfPurchase != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(dateOfPurchase, builder), separator);
		}
		// AmountDto fields are checked for null only and are added through appendAmount.
		if (costPrice != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendAmount(costPrice, builder), separator);
		}
		// String fields need both checks: null and "" are skipped alike, so a blank value leaves
		// no entry and no separator.
		if (key != null && key.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(key, builder), separator);
		}
		if (expirationDateStr != null && expirationDateStr.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(expirationDateStr, builder), separator);
		}
		if (dueDate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(dueDate, builder), separator);
		}
		if (unit != null && unit.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(unit, builder), separator);
		}
		// underlyingWkn is printed before underlyingIsin, matching their declaration order.
		if (underlyingWkn != null && underlyingWkn.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(underlyingWkn, builder), separator);
		}
		if (underlyingIsin != null && underlyingIsin.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(underlyingIsin, builder), separator);
		}
		if (basePrice != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendAmount(basePrice, builder), separator);
		}
		if (interestRate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendAmount(interestRate, builder), separator);
		}
		if (symbol != null && symbol.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(symbol, builder), separator);
		}
		if (codeWort != null && codeWort.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(codeWort, builder), separator);
		}
		if (countryOfDeposit != null && countryOfDeposit.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(countryOfDeposit, builder), separator);
		}
		// lockingToDate and lockNotes are the last two fields printed.
		if (lockingToDate != null) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendDateTime(lockingToDate, builder), separator);
		}
		if (lockNotes != null && lockNotes.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(totalString);
			totalString = StringHelper.concatPair(StringHelper.appendString(lockNotes, builder), separator);
		}

		// Each branch adds the separator, so the string ends with one after the last included
		// field.
		return totalString;
	}
}
