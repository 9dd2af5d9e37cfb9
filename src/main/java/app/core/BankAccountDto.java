/*
 * Holds a bank account's fields as a DTO that extends ContactDto and implements AccountBase. Every
 * setter first passes the field's current value and the incoming value to markChanged, always
 * tagged AccountTypeCodes.other, and only then assigns the field. Getters return the stored fields
 * unchanged. getImplementedDtoInterface reports AccountBase as the interface this DTO answers for.
 * The fields are public, so code that writes them directly bypasses markChanged and records no
 * change.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class BankAccountDto extends ContactDto implements AccountBase {
    public String accountName;
    public String accountNumber;
    public String bic;
    public String countryIndicator;
    public String currency;
    public String customerId;
    public String iban;
    public String subAccAttribute;

    @Override
    public String getAccountName() {
        return this.accountName;
    }

    @Override
    public void setAccountName(String accountName) {
        // markChanged must see the old value, so it runs before the assignment; swapping the two
        // lines would hand it the new value as both old and new.
        markChanged(AccountTypeCodes.other, this.accountName, accountName);
        this.accountName = accountName;
    }

    @Override
    public void setCustomerId(String customerId) {
        markChanged(AccountTypeCodes.other, this.customerId, customerId);
        this.customerId = customerId;
    }

    @Override
    public String getCustomerId() {
        return this.customerId;
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        markChanged(AccountTypeCodes.other, this.accountNumber, accountNumber);
        this.accountNumber = accountNumber;
    }

    @Override
    public String getBic() {
        return this.bic;
    }

    @Override
    public String getCountryIndicator() {
        return this.countryIndicator;
    }

    @Override
    public String getIban() {
        return this.iban;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountBase.class;
    }

    @Override
    public String getSubAccAttribute() {
        return this.subAccAttribute;
    }

    @Override
    public String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public void setCurrency(String currency) {
        markChanged(AccountTypeCodes.other, this.currency, currency);
        this.currency = currency;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    @Override
    public void setBic(String bic) {
        markChanged(AccountTypeCodes.other, this.bic, bic);
        this.bic = bic;
    }

    @Override
    public void setIban(String iban) {
        markChanged(AccountTypeCodes.other, this.iban, iban);
        this.iban = iban;
    }

    @Override
    public void setSubAccAttribute(String subAccAttribute) {
        markChanged(AccountTypeCodes.other, this.subAccAttribute, subAccAttribute);
        this.subAccAttribute = subAccAttribute;
    }

    @Override
    public void setCountryIndicator(String countryIndicator) {
        markChanged(AccountTypeCodes.other, this.countryIndicator, countryIndicator);
        this.countryIndicator = countryIndicator;
    }

    /**
     * These fields are declared after the first block of accessors, but they follow the same
     * setter pattern with markChanged.
     */
    public String subAccKind;
    public String bankCodeNumber;
    public String description;
    public String saldoCurrency;
    /**
     * Boxed Long, so it starts as null until a date is set, and null can be passed through
     * setSaldoDate.
     */
    public Long saldoDate;

    @Override
    public String getSubAccKind() {
        return this.subAccKind;
    }

    @Override
    public void setSubAccKind(final String subAccKind) {
        markChanged(AccountTypeCodes.other, this.subAccKind, subAccKind);
        this.subAccKind = subAccKind;
    }

    @Override
    public String getBankCodeNumber() {
        return this.bankCodeNumber;
    }

    @Override
    public String getDescription() {
        return this.description;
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
        markChanged(AccountTypeCodes.other, this.bankCodeNumber, bankCodeNumber);
        this.bankCodeNumber = bankCodeNumber;
    }

    @Override
    public void setDescription(final String description) {
        markChanged(AccountTypeCodes.other, this.description, description);
        this.description = description;
    }

    @Override
    public void setSaldoCurrency(final String saldoCurrency) {
        markChanged(AccountTypeCodes.other, this.saldoCurrency, saldoCurrency);
        this.saldoCurrency = saldoCurrency;
    }

    @Override
    public void setSaldoDate(final Long saldoDate) {
        // The Long values go to markChanged as objects, so a null old or new date is passed along
        // unchanged.
        markChanged(AccountTypeCodes.other, this.saldoDate, saldoDate);
        this.saldoDate = saldoDate;
    }
}
