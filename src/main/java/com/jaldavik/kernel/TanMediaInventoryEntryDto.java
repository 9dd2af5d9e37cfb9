/*
 * Holds one TAN media inventory entry as a Jackson-mapped data object: plain string and numeric
 * fields, two account references and four timestamp references, each with a matching getter and
 * setter. The constructor puts a fixed name into the inherited className field. toString builds a
 * separator string, then walks the fields in a fixed order. Each non-empty field is passed to the
 * matching StringHelper append call, and the growing result is threaded from one step to the next.
 * Accessors and toString share only the public fields, so no call order is required.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * During deserialization, JSON properties that match no field are skipped rather than raising an
 * error, so extra input keys are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TanMediaInventoryEntryDto extends DtoBase {

	public String cardNumber;
	public String cardSequenceNumber;
	/**
	 * cardType and unusedTanCount are primitives, so an instance that was never set holds 0 rather
	 * than null, and toString never includes either one.
	 */
	public long cardType;
	public String mobilePhoneNumberClear;
	public String mobilePhoneNumberVeiled;
	public String safetyFunctionCoded;
	public String status;
	public String tanListNumber;
	public String tanMediaClass;
	public String tanMediaName;
	public long unusedTanCount;
	/**
	 * The account and timestamp references start as null, and toString tests only them for null
	 * before rendering; it skips them while they stay null.
	 */
	public AccountDto ownerAccount = null;
	public AccountDto smsBillingAccount = null;
	public DateTimeDto validFrom = null;
	public DateTimeDto validTo = null;
	public DateTimeDto lastUsed = null;
	public DateTimeDto activatedAt = null;

	/**
	 * Builds the value for the inherited className field out of a 25-slot char array. One slot is
	 * seeded from a pair of constants, and each later slot is derived from an earlier one by XOR.
	 */
	public TanMediaInventoryEntryDto() {
		char[] nameChars = new char[25];
		// Only this seed comes straight from constants. Every following statement reads a slot
		// that an earlier statement has already filled, so reordering them would read an unfilled
		// slot (value 0) and change the name.
		nameChars[5] = (char) (0xffffd197 ^ 0xffffd1f3);
		nameChars[10] = (char) (nameChars[5] ^ 0x12);
		nameChars[0] = (char) (nameChars[5] ^ 0x30);
		nameChars[13] = (char) (nameChars[0] ^ 0x20);
		nameChars[2] = (char) (nameChars[10] ^ 0x18);
		nameChars[14] = (char) (nameChars[10] ^ 0x19);
		nameChars[21] = (char) (nameChars[5] ^ 0x1d);
		nameChars[18] = (char) (nameChars[21] ^ 0x17);
		nameChars[9] = (char) (nameChars[14] ^ 1);
		nameChars[19] = (char) (nameChars[21] ^ 0xd);
		nameChars[11] = (char) (nameChars[18] ^ 0xb);
		nameChars[1] = (char) (nameChars[18] ^ 0xf);
		nameChars[20] = (char) (nameChars[5] ^ 0x16);
		nameChars[7] = (char) (nameChars[18] ^ 0xf);
		nameChars[22] = (char) (nameChars[10] ^ 0x32);
		nameChars[3] = (char) (nameChars[10] ^ 0x3b);
		nameChars[17] = (char) (nameChars[19] ^ 0x31);
		nameChars[16] = (char) (nameChars[17] ^ 0x3c);
		nameChars[12] = (char) (nameChars[10] ^ 0x18);
		nameChars[24] = (char) (nameChars[2] ^ 1);
		nameChars[23] = (char) (nameChars[24] ^ 0x1b);
		nameChars[8] = (char) (nameChars[21] ^ 0x30);
		nameChars[15] = (char) (nameChars[5] ^ 0x16);
		nameChars[6] = (char) (nameChars[14] ^ 6);
		nameChars[4] = (char) (nameChars[22] ^ 0x21);
		// intern() returns the pooled canonical String for this content, so every instance built
		// here shares one String object.
		className = new String(nameChars).intern();
	}

	/**
	 * Getters and setters read and write the public fields directly, with no validation and no
	 * copying of the referenced objects.
	 */
	public DateTimeDto getActivatedAt() {
		return activatedAt;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCardSequenceNumber() {
		return cardSequenceNumber;
	}

	public long getCardType() {
		return cardType;
	}

	public DateTimeDto getLastUsed() {
		return lastUsed;
	}

	public String getMobilePhoneNumberClear() {
		return mobilePhoneNumberClear;
	}

	public String getMobilePhoneNumberVeiled() {
		return mobilePhoneNumberVeiled;
	}

	public AccountDto getOwnerAccount() {
		return ownerAccount;
	}

	public String getSafetyFunctionCoded() {
		return safetyFunctionCoded;
	}

	public AccountDto getSmsBillingAccount() {
		return smsBillingAccount;
	}

	public String getStatus() {
		return status;
	}

	public String getTanListNumber() {
		return tanListNumber;
	}

	public String getTanMediaClass() {
		return tanMediaClass;
	}

	public String getTanMediaName() {
		return tanMediaName;
	}

	public long getUnusedTanCount() {
		return unusedTanCount;
	}

	public DateTimeDto getValidFrom() {
		return validFrom;
	}

	public DateTimeDto getValidTo() {
		return validTo;
	}

	public void setActivatedAt(final DateTimeDto activatedAt) {
		this.activatedAt = activatedAt;
	}

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardSequenceNumber(final String cardSequenceNumber) {
		this.cardSequenceNumber = cardSequenceNumber;
	}

	public void setCardType(final long cardType) {
		this.cardType = cardType;
	}

	public void setLastUsed(final DateTimeDto lastUsed) {
		this.lastUsed = lastUsed;
	}

	public void setMobilePhoneNumberClear(final String mobilePhoneNumberClear) {
		this.mobilePhoneNumberClear = mobilePhoneNumberClear;
	}

	public void setMobilePhoneNumberVeiled(final String mobilePhoneNumberVeiled) {
		this.mobilePhoneNumberVeiled = mobilePhoneNumberVeiled;
	}

	public void setOwnerAccount(final AccountDto ownerAccount) {
		this.ownerAccount = ownerAccount;
	}

	public void setSafetyFunctionCoded(final String safetyFunctionCoded) {
		this.safetyFunctionCoded = safetyFunctionCoded;
	}

	public void setSmsBillingAccount(final AccountDto smsBillingAccount) {
		this.smsBillingAccount = smsBillingAccount;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setTanListNumber(final String tanListNumber) {
		this.tanListNumber = tanListNumber;
	}

	public void setTanMediaClass(final String tanMediaClass) {
		this.tanMediaClass = tanMediaClass;
	}

	public void setTanMediaName(final String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}

	public void setUnusedTanCount(final long unusedTanCount) {
		this.unusedTanCount = unusedTanCount;
	}

	public void setValidFrom(final DateTimeDto validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(final DateTimeDto validTo) {
		this.validTo = validTo;
	}

	@Override
	public String toString() {
		// The separator has three characters. The seed in slot 1 is copied into slots 0 and 2 by
		// XOR with 0, so all three characters are identical.
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0xffffe5bf ^ 0xffffe59f);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		final String separator = new String(separatorChars).intern();
		// result starts empty, and each block below passes the current result into a new builder. The field
		// order in the output therefore follows the order of these blocks.
		String result = "";
		// Object-valued fields are checked only for null. Their content is left to
		// StringHelper.appendAccount or appendDateTime to render.
		if (ownerAccount != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAccount(ownerAccount, builder), separator);
		}
		if (smsBillingAccount != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAccount(smsBillingAccount, builder), separator);
		}
		// String fields must be both non-null and non-empty. An empty string is skipped exactly
		// like null, so "" and an unset field give the same output.
		if (tanMediaClass != null && tanMediaClass.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(tanMediaClass, builder), separator);
		}
		if (status != null && status.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(status, builder), separator);
		}
		if (cardNumber != null && cardNumber.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(cardNumber, builder), separator);
		}
		if (cardSequenceNumber != null && cardSequenceNumber.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(cardSequenceNumber, builder), separator);
		}
		if (validFrom != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(validFrom, builder), separator);
		}
		if (validTo != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(validTo, builder), separator);
		}
		if (tanListNumber != null && tanListNumber.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(tanListNumber, builder), separator);
		}
		if (tanMediaName != null && tanMediaName.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(tanMediaName, builder), separator);
		}
		// The veiled phone number is handled before the clear one, and that fixes their relative
		// order in the output whenever both are set.
		if (mobilePhoneNumberVeiled != null && mobilePhoneNumberVeiled.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(mobilePhoneNumberVeiled, builder), separator);
		}
		if (mobilePhoneNumberClear != null && mobilePhoneNumberClear.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(mobilePhoneNumberClear, builder), separator);
		}
		if (lastUsed != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(lastUsed, builder), separator);
		}
		if (activatedAt != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(activatedAt, builder), separator);
		}
		if (safetyFunctionCoded != null && safetyFunctionCoded.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(safetyFunctionCoded, builder), separator);
		}
		// If every reference field is null and every string field is null or empty, no block runs
		// and the method returns the empty string.
		return result;
	}
}
