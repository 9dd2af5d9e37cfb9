/*
 * Bank-account record that extends BankAccountDto with two name strings and the card, customer,
 * sub-account, bank-code and balance fields of AccountSettings, all exposed through plain getters
 * and setters. It reports AccountSettings as the DTO interface it implements.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

@SuppressWarnings("serial")
public class NameRecord extends BankAccountDto implements AccountSettings {

	public String lastName;
	public String firstName;

	public NameRecord() {
	}

	/**
	 * notifyChange receives the field's old value before the assignment, so change listeners see
	 * both the old and the new value. The setters further down assign without notifying.
	 */
	public void setTitle(String title) {
		notifyChange(AccountTypeCodes.CHANGE, lastName, title);
		this.lastName = title;
	}

	public String getTitle() {
		return firstName;
	}

	public String getDescription() {
		return lastName;
	}

	public void setDescription(String description) {
		notifyChange(AccountTypeCodes.CHANGE, firstName, description);
		this.firstName = description;
	}

	/**
	 * Returns the AccountSettings interface rather than this class, so callers that work by DTO
	 * interface treat the record as account settings.
	 */
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return AccountSettings.class;
	}

	public String ccCardAccountNumber;
	public String ccCustomerNumber;
	public String subAccKind;
	public String bankCodeNumber;
	public String saldoCurrency;
	/**
	 * A boxed Long, so a missing balance date can stay null.
	 */
	public Long saldoDate;

	@Override
	public String getCcCardAccountNumber() {
		return this.ccCardAccountNumber;
	}

	@Override
	public String getCcCustomerNumber() {
		return this.ccCustomerNumber;
	}

	@Override
	public void setCcCardAccountNumber(final String ccCardAccountNumber) {
		this.ccCardAccountNumber = ccCardAccountNumber;
	}

	@Override
	public void setCcCustomerNumber(final String ccCustomerNumber) {
		this.ccCustomerNumber = ccCustomerNumber;
	}

	@Override
	public String getSubAccKind() {
		return this.subAccKind;
	}

	@Override
	public void setSubAccKind(final String subAccKind) {
		this.subAccKind = subAccKind;
	}

	@Override
	public String getBankCodeNumber() {
		return this.bankCodeNumber;
	}

	@Override
	public String getSaldoCurrency() {
		return this.saldoCurrency;
	}

	@Override
	public Long getSaldoDate() {
		return this.saldoDate;
	}

	@Override
	public void setBankCodeNumber(final String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	@Override
	public void setSaldoCurrency(final String saldoCurrency) {
		this.saldoCurrency = saldoCurrency;
	}

	@Override
	public void setSaldoDate(final Long saldoDate) {
		this.saldoDate = saldoDate;
	}
}
