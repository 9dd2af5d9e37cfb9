/*
 * Implements ITanMediaDescriptionDto as a mutable bean over sixteen public fields. Each field has
 * a getter that returns it and a setter that first passes the old and new value to
 * DtoBase.handleLastChangeRequest and then assigns. The two account fields hold
 * IAccountReferenceDto objects, which track their own changes, so edits made through an account's
 * own setters update that account's lastChange and not this record's. Writing a public field
 * directly bypasses the check.
 */
package com.jaldavik.mobile.android.banking.api.impl;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.ITanMediaDescriptionDto;

public class TanMediaDescriptionDto extends DtoBase implements
		ITanMediaDescriptionDto {

	public String tanListNumber;
	public String tanMediaName;
	public String tanMediaClass;
	public IAccountReferenceDto ownerAccount;
	public Long validFrom;
	public Long validTo;
	public Long activatedAt;
	public Long unusedTanCount;
	public String status;
	public String mobilePhoneNumber;
	public String mobilePhoneNumberClear;
	public Long lastUsed;
	public IAccountReferenceDto smsBillingAccount;
	public Long cardType;
	public String cardSequenceNumber;
	public String cardNumber;

	/**
	 * Tags instances with ITanMediaDescriptionDto.class, overriding DtoBase's IBaseDto.class.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return ITanMediaDescriptionDto.class;
	}

	@Override
	public String getTanListNumber() {
		return tanListNumber;
	}

	@Override
	public void setTanListNumber(String tanListNumber) {
		// Every setter below follows the same order: the stored value is still the old one when it
		// is handed over, so the comparison sees old against new.
		handleLastChangeRequest(this.tanListNumber, tanListNumber);
		this.tanListNumber = tanListNumber;
	}

	@Override
	public String getTanMediaName() {
		return tanMediaName;
	}

	@Override
	public void setTanMediaName(String tanMediaName) {
		handleLastChangeRequest(this.tanMediaName, tanMediaName);
		this.tanMediaName = tanMediaName;
	}

	@Override
	public String getTanMediaClass() {
		return tanMediaClass;
	}

	@Override
	public void setTanMediaClass(String tanMediaClass) {
		handleLastChangeRequest(this.tanMediaClass, tanMediaClass);
		this.tanMediaClass = tanMediaClass;
	}

	@Override
	public IAccountReferenceDto getOwnerAccount() {
		return ownerAccount;
	}

	@Override
	public void setOwnerAccount(IAccountReferenceDto ownerAccount) {
		// Passing the same account object back after editing it hands one reference as both
		// arguments. Any field changes inside it were already recorded on the account itself.
		handleLastChangeRequest(this.ownerAccount, ownerAccount);
		this.ownerAccount = ownerAccount;
	}

	@Override
	public Long getValidFrom() {
		return validFrom;
	}

	@Override
	public void setValidFrom(Long validFrom) {
		// Example: with validFrom null, setValidFrom(5L) calls handleLastChangeRequest(null, 5L)
		// and then stores 5L. Whether lastChange moves depends only on what
		// BiometricSupport.isEqual reports for that pair.
		handleLastChangeRequest(this.validFrom, validFrom);
		this.validFrom = validFrom;
	}

	@Override
	public Long getValidTo() {
		return validTo;
	}

	@Override
	public void setValidTo(Long validTo) {
		handleLastChangeRequest(this.validTo, validTo);
		this.validTo = validTo;
	}

	@Override
	public Long getActivatedAt() {
		return activatedAt;
	}

	@Override
	public void setActivatedAt(Long activatedAt) {
		handleLastChangeRequest(this.activatedAt, activatedAt);
		this.activatedAt = activatedAt;
	}

	@Override
	public Long getUnusedTanCount() {
		return unusedTanCount;
	}

	@Override
	public void setUnusedTanCount(Long unusedTanCount) {
		// Null is accepted and stored as is, so getUnusedTanCount can then return null, and
		// unboxing that to long throws NullPointerException.
		handleLastChangeRequest(this.unusedTanCount, unusedTanCount);
		this.unusedTanCount = unusedTanCount;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public void setStatus(String status) {
		handleLastChangeRequest(this.status, status);
		this.status = status;
	}

	@Override
	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	@Override
	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		handleLastChangeRequest(this.mobilePhoneNumber, mobilePhoneNumber);
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	@Override
	public String getMobilePhoneNumberClear() {
		return mobilePhoneNumberClear;
	}

	@Override
	public void setMobilePhoneNumberClear(String mobilePhoneNumberClear) {
		// Tracked independently of mobilePhoneNumber; setting one field neither reads nor updates
		// the other.
		handleLastChangeRequest(this.mobilePhoneNumberClear, mobilePhoneNumberClear);
		this.mobilePhoneNumberClear = mobilePhoneNumberClear;
	}

	@Override
	public Long getLastUsed() {
		return lastUsed;
	}

	@Override
	public void setLastUsed(Long lastUsed) {
		handleLastChangeRequest(this.lastUsed, lastUsed);
		this.lastUsed = lastUsed;
	}

	@Override
	public IAccountReferenceDto getSmsBillingAccount() {
		return smsBillingAccount;
	}

	@Override
	public void setSmsBillingAccount(IAccountReferenceDto smsBillingAccount) {
		// Nothing ties this to ownerAccount. Both fields may hold the same account object, and
		// replacing one leaves the other in place.
		handleLastChangeRequest(this.smsBillingAccount, smsBillingAccount);
		this.smsBillingAccount = smsBillingAccount;
	}

	@Override
	public Long getCardType() {
		return cardType;
	}

	@Override
	public void setCardType(Long cardType) {
		handleLastChangeRequest(this.cardType, cardType);
		this.cardType = cardType;
	}

	@Override
	public String getCardSequenceNumber() {
		return cardSequenceNumber;
	}

	@Override
	public void setCardSequenceNumber(String cardSequenceNumber) {
		handleLastChangeRequest(this.cardSequenceNumber, cardSequenceNumber);
		this.cardSequenceNumber = cardSequenceNumber;
	}

	@Override
	public String getCardNumber() {
		return cardNumber;
	}

	@Override
	public void setCardNumber(String cardNumber) {
		// This is the last setter of the record. A new field added to this class needs the same
		// compare-then-assign pair to take part in change tracking.
		handleLastChangeRequest(this.cardNumber, cardNumber);
		this.cardNumber = cardNumber;
	}

}
