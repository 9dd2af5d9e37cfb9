/*
 * Holds one depot position as a Jackson-bound data object: the security's identification, price
 * and price origin, balance, depot value, accrued interest, exchange rate, and a nested
 * additional-info object and sub-entry. Unknown JSON properties are skipped because of
 * ignoreUnknown, and every field is public and also has a getter and setter, so mapping can go
 * through either. The constructor fills the inherited className. toString joins the set fields in
 * a fixed order through StringHelper, and hands the two nested objects to their own toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Diese Klassse enthält die Informationen über eine Depotposition,
 * das heißt des Wertpapier und des aktuellen Saldos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotEntryDto extends DtoBase {

	/**
	 * Primitive long, so it reads 0 rather than null when the input lacks it; toString leaves it
	 * out, as it does securityReferenceKind and securityDesignations.
	 */
	public long numberOfAccumulatedDays;
	public String additionalPriceOrigin;
	public String securityDescription;
	public long securityReferenceKind;
	public String exchangeRateFirstCurrency;
	public String priceOrigin;
	public String securityCode;
	public String priceQualifier;
	/**
	 * Starts as an empty list, so getSecurityDesignations returns a non-null list until
	 * setSecurityDesignations replaces it; the setter stores the passed reference as given,
	 * including null.
	 */
	public List<String> securityDesignations = new ArrayList<String>();
	/**
	 * The AmountDto, DateTimeDto and nested DTO fields start null, and toString treats null as not
	 * set and skips them.
	 */
	public AmountDto priceAmount = null;
	public DateTimeDto listingDateTime = null;
	public AmountDto saldoAmount = null;
	public AmountDto depotValueAmount = null;
	public AmountDto depotValueInDepotCurrencyAmount = null;
	public AmountDto accruedIinterestAmount = null;
	public AmountDto accruedIinterestInDepotCurrencyAmount = null;
	public AmountDto exchangeRateAmount = null;
	public DepotEntryAdditionalInfoDto depotEntryAdditionalInfo = null;
	public DepotSubEntryDto depotSubEntry = null;

	/**
	 * Setzt den Klassennamen aus einer verschleierten Zeichenfolge.
	 */
	public DepotEntryDto() {
		// Builds className one char at a time: cs[11] comes from a constant pair, and every other
		// slot is the XOR of an already filled slot with a small constant. The assignment order
		// therefore matters: moving a line above the one that fills its source would read a zero
		// char and change the name.
		char[] cs = new char[13];
		cs[11] = (char) (0xffff87a6 ^ 0xffff87d2);
		cs[3] = (char) (cs[11] ^ 0x1b);
		cs[4] = (char) (cs[3] ^ 0x1b);
		cs[0] = (char) (cs[11] ^ 0x30);
		cs[2] = (char) (cs[0] ^ 0x34);
		cs[5] = (char) (cs[11] ^ 0x31);
		cs[10] = (char) (cs[4] ^ 0x30);
		cs[6] = (char) (cs[2] ^ 0x1e);
		cs[8] = (char) (cs[2] ^ 2);
		cs[7] = (char) (cs[6] ^ 0x1a);
		cs[9] = (char) (cs[11] ^ 0xd);
		cs[12] = (char) (cs[0] ^ 0x2b);
		cs[1] = (char) (cs[10] ^ 0x21);
		// intern() returns the canonical String, so every instance of this class holds the same
		// className reference.
		className = new String(cs).intern();
	}

	public AmountDto getAccruedIinterestAmount() {
		return this.accruedIinterestAmount;
	}

	public AmountDto getAccruedIinterestInDepotCurrencyAmount() {
		return this.accruedIinterestInDepotCurrencyAmount;
	}

	public String getAdditionalPriceOrigin() {
		return this.additionalPriceOrigin;
	}

	public DepotEntryAdditionalInfoDto getDepotEntryAdditionalInfo() {
		return this.depotEntryAdditionalInfo;
	}

	public DepotSubEntryDto getDepotSubEntry() {
		return this.depotSubEntry;
	}

	public AmountDto getDepotValueAmount() {
		return this.depotValueAmount;
	}

	public AmountDto getDepotValueInDepotCurrencyAmount() {
		return this.depotValueInDepotCurrencyAmount;
	}

	public AmountDto getExchangeRateAmount() {
		return exchangeRateAmount;
	}

	public String getExchangeRateFirstCurrency() {
		return this.exchangeRateFirstCurrency;
	}

	public DateTimeDto getListingDateTime() {
		return this.listingDateTime;
	}

	/**
	 * Anzahl der Tage, in denen Ertrag aufgelaufen ist.
	 */
	public long getNumberOfAccumulatedDays() {
		return this.numberOfAccumulatedDays;
	}

	/**
	 * Kurs.
	 */
	public AmountDto getPriceAmount() {
		return this.priceAmount;
	}

	/**
	 * Herkunft/Quelle des Kurses.
	 */
	public String getPriceOrigin() {
		return this.priceOrigin;
	}

	public String getPriceQualifier() {
		return this.priceQualifier;
	}

	public AmountDto getSaldoAmount() {
		return this.saldoAmount;
	}

	/**
	 * Wertpapierkennnummer.
	 */
	public String getSecurityCode() {
		return this.securityCode;
	}

	/**
	 * Wertpapierbezeichnung.
	 */
	public String getSecurityDescription() {
		return this.securityDescription;
	}

	public List<String> getSecurityDesignations() {
		return this.securityDesignations;
	}

	public long getSecurityReferenceKind() {
		return this.securityReferenceKind;
	}

	public void setAccruedIinterestAmount(AmountDto accruedIinterestAmount) {
		this.accruedIinterestAmount = accruedIinterestAmount;
	}

	public void setAccruedIinterestInDepotCurrencyAmount(AmountDto accruedIinterestInDepotCurrencyAmount) {
		this.accruedIinterestInDepotCurrencyAmount = accruedIinterestInDepotCurrencyAmount;
	}

	public void setAdditionalPriceOrigin(String additionalPriceOrigin) {
		this.additionalPriceOrigin = additionalPriceOrigin;
	}

	public void setDepotEntryAdditionalInfo(DepotEntryAdditionalInfoDto depotEntryAdditionalInfo) {
		this.depotEntryAdditionalInfo = depotEntryAdditionalInfo;
	}

	public void setDepotSubEntry(DepotSubEntryDto depotSubEntry) {
		this.depotSubEntry = depotSubEntry;
	}

	public void setDepotValueAmount(AmountDto depotValueAmount) {
		this.depotValueAmount = depotValueAmount;
	}

	public void setDepotValueInDepotCurrencyAmount(AmountDto depotValueInDepotCurrencyAmount) {
		this.depotValueInDepotCurrencyAmount = depotValueInDepotCurrencyAmount;
	}

	public void setExchangeRateAmount(AmountDto exchangeRateAmount) {
		this.exchangeRateAmount = exchangeRateAmount;
	}

	public void setExchangeRateFirstCurrency(String exchangeRateFirstCurrency) {
		this.exchangeRateFirstCurrency = exchangeRateFirstCurrency;
	}

	public void setListingDateTime(DateTimeDto listingDateTime) {
		this.listingDateTime = listingDateTime;
	}

	public void setNumberOfAccumulatedDays(long numberOfAccumulatedDays) {
		this.numberOfAccumulatedDays = numberOfAccumulatedDays;
	}

	public void setPriceAmount(AmountDto priceAmount) {
		this.priceAmount = priceAmount;
	}

	public void setPriceOrigin(String priceOrigin) {
		this.priceOrigin = priceOrigin;
	}

	public void setPriceQualifier(String priceQualifier) {
		this.priceQualifier = priceQualifier;
	}

	public void setSaldoAmount(AmountDto saldoAmount) {
		this.saldoAmount = saldoAmount;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public void setSecurityDescription(String securityDescription) {
		this.securityDescription = securityDescription;
	}

	public void setSecurityDesignations(List<String> securityDesignations) {
		this.securityDesignations = securityDesignations;
	}

	public void setSecurityReferenceKind(long securityReferenceKind) {
		this.securityReferenceKind = securityReferenceKind;
	}

	/**
	 * Eine Textdarstellung der gesetzten Felder, jeweils mit Trennzeichen.
	 */
	@Override
	public String toString() {
		// sb is reassigned in each branch and only carries the builder from newBuilder to the
		// append helper within that branch.
		StringBuilder sb;
		char[] separatorChars = new char[3];
		// Only the middle char is computed from constants; slots 0 and 2 copy it through XOR with
		// 0, so the separator is three identical characters.
		separatorChars[1] = (char) (0xffff878e ^ 0xffff87ae);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		String seperator = new String(separatorChars).intern();
		// ret starts empty and is replaced by each included field's result, so a DTO whose fields
		// are all null or empty returns that empty start value.
		String ret = new String(new char[0]).intern();

		// A String counts as set only when it is non-null and non-empty, while AmountDto and
		// DateTimeDto fields only need to be non-null. Example: with just securityCode and
		// saldoAmount set, only this block and the saldo block run, giving the code's text before
		// the saldo's, each passed with the separator to concatPair.
		if (securityCode != null && securityCode.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(securityCode, sb), seperator);
		}
		if (securityDescription != null && securityDescription.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(securityDescription, sb), seperator);
		}
		// Amounts go through appendAmount and the listing time through appendDateTime, so their
		// formatting is decided in StringHelper, not here.
		if (priceAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(priceAmount, sb), seperator);
		}
		if (priceOrigin != null && priceOrigin.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(priceOrigin, sb), seperator);
		}
		if (listingDateTime != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendDateTime(listingDateTime, sb), seperator);
		}
		if (saldoAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(saldoAmount, sb), seperator);
		}
		if (depotValueAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(depotValueAmount, sb), seperator);
		}
		if (depotValueInDepotCurrencyAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(depotValueInDepotCurrencyAmount, sb), seperator);
		}
		if (accruedIinterestAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(accruedIinterestAmount, sb), seperator);
		}
		if (accruedIinterestInDepotCurrencyAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(accruedIinterestInDepotCurrencyAmount, sb),
					seperator);
		}

		// The exchange-rate amount and its first currency are written as separate entries, amount
		// first.
		if (exchangeRateAmount != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(exchangeRateAmount, sb), seperator);
		}
		if (exchangeRateFirstCurrency != null && exchangeRateFirstCurrency.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(exchangeRateFirstCurrency, sb), seperator);
		}
		if (priceQualifier != null && priceQualifier.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(priceQualifier, sb), seperator);
		}
		if (additionalPriceOrigin != null && additionalPriceOrigin.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(additionalPriceOrigin, sb), seperator);
		}
		// The nested objects are appended through their own toString on the builder rather than
		// through a typed StringHelper append, so their text comes from those classes; they always
		// come after all the flat fields.
		if (depotEntryAdditionalInfo != null) {
			ret = StringHelper.concatPair(StringHelper.newBuilder(ret).append(depotEntryAdditionalInfo.toString()).toString(), seperator);
		}
		if (depotSubEntry != null) {
			ret = StringHelper.concatPair(StringHelper.newBuilder(ret).append(depotSubEntry.toString()).toString(), seperator);
		}

		return ret;
	}

}
