/*
 * Implements IAccountReferenceDto as a mutable bean whose fields are public and also reachable
 * through getters and setters. Each setter first hands the old and new value to
 * DtoBase.handleLastChangeRequest and only then stores the new value. Change tracking therefore
 * happens on setter calls, and assigning a public field directly skips that check.
 */
package com.jaldavik.mobile.android.banking.api.impl;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class AccountReferenceDto extends DtoBase implements IAccountReferenceDto {
	public Long countryIndicator;
	public String iban;
	public String number;
	public String subAccAttribute;
	public String bic;
	public String institute;

	/**
	 * Reports IAccountReferenceDto.class instead of the IBaseDto.class that DtoBase returns.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return IAccountReferenceDto.class;
	}

	@Override
	public Long getCountryIndicator() {
		return countryIndicator;
	}

	@Override
	public void setCountryIndicator(Long countryIndicator) {
		// The call must come before the assignment: reading this.countryIndicator afterwards would
		// compare the new value with itself.
		handleLastChangeRequest(this.countryIndicator, countryIndicator);
		this.countryIndicator = countryIndicator;
	}

	@Override
	public String getIban() {
		return iban;
	}

	@Override
	public void setIban(String iban) {
		handleLastChangeRequest(this.iban, iban);
		this.iban = iban;
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public void setNumber(String number) {
		handleLastChangeRequest(this.number, number);
		this.number = number;
	}

	@Override
	public String getSubAccAttribute() {
		return subAccAttribute;
	}

	@Override
	public void setSubAccAttribute(String subAccAttribute) {
		handleLastChangeRequest(this.subAccAttribute, subAccAttribute);
		this.subAccAttribute = subAccAttribute;
	}

	@Override
	public String getBic() {
		return bic;
	}

	@Override
	public void setBic(String bic) {
		handleLastChangeRequest(this.bic, bic);
		this.bic = bic;
	}

	@Override
	public String getInstitute() {
		return institute;
	}

	@Override
	public void setInstitute(String institute) {
		handleLastChangeRequest(this.institute, institute);
		this.institute = institute;
	}


}
