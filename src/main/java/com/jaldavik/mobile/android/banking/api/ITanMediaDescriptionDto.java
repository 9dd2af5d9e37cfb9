/*
 * Declares a DTO for one TAN medium, extending IBaseDto with text fields, nullable Long fields and
 * two nested IAccountReferenceDto references. Each value is exposed through a getter and setter
 * pair, and ITanModeDto holds a list of these.
 */
package com.jaldavik.mobile.android.banking.api;

public interface ITanMediaDescriptionDto extends IBaseDto {

	public abstract String getTanListNumber();

	public abstract void setTanListNumber(String tanListNumber);

	public abstract String getTanMediaName();

	public abstract void setTanMediaName(String tanMediaName);

	public abstract String getTanMediaClass();

	public abstract void setTanMediaClass(String tanMediaClass);

	/**
	 * The owner account is a separate DTO object referenced here, so it carries its own id, UUID
	 * and lastChange rather than being flattened into this record.
	 */
	public abstract IAccountReferenceDto getOwnerAccount();

	public abstract void setOwnerAccount(IAccountReferenceDto ownerAccount);

	/**
	 * The validity, activation and last-use values are boxed Long, so null is a legal value
	 * distinct from zero, and unboxing a null result to long throws NullPointerException.
	 */
	public abstract Long getValidFrom();

	public abstract void setValidFrom(Long validFrom);

	public abstract Long getValidTo();

	public abstract void setValidTo(Long validTo);

	public abstract Long getActivatedAt();

	public abstract void setActivatedAt(Long activatedAt);

	public abstract Long getUnusedTanCount();

	public abstract void setUnusedTanCount(Long unusedTanCount);

	public abstract String getStatus();

	public abstract void setStatus(String status);

	public abstract String getMobilePhoneNumber();

	public abstract void setMobilePhoneNumber(String mobilePhoneNumber);

	public abstract String getMobilePhoneNumberClear();

	public abstract void setMobilePhoneNumberClear(String mobilePhoneNumberClear);

	public abstract Long getLastUsed();

	public abstract void setLastUsed(Long lastUsed);

	public abstract IAccountReferenceDto getSmsBillingAccount();

	public abstract void setSmsBillingAccount(
			IAccountReferenceDto smsBillingAccount);

	public abstract Long getCardType();

	public abstract void setCardType(Long cardType);

	public abstract String getCardSequenceNumber();

	public abstract void setCardSequenceNumber(String cardSequenceNumber);

	public abstract String getCardNumber();

	public abstract void setCardNumber(String cardNumber);

}
