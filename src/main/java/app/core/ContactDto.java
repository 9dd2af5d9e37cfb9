/*
 * Mutable account-source record that exposes its fields through the AccountSource interface with
 * plain getters and setters. The setters for account id, balance, BIC, currency, IBAN and owner
 * pass the old and new value to markChanged, inherited from ChangeTrackingDto, before storing. The
 * type setter and the setters for the five fields declared further down store the value directly.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class ContactDto extends ChangeTrackingDto implements AccountSource {

    public Long accountId;

    public Long balance;

    public String bic;

    public String currency;

    public String iban;

    public String owner;

    public String type;

    @Override
    public Long getAccountId() {
        return this.accountId;
    }

    @Override
    public Long getBalance() {
        return this.balance;
    }

    @Override
    public String getBic2() {
        return this.bic;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    /**
     * Reports AccountSource, not this concrete class, as the DTO interface the object stands for.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountSource.class;
    }

    @Override
    public String getIban2() {
        return this.iban;
    }

    @Override
    public String getOwner() {
        return this.owner;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void setAccountId(final Long accountId) {
        // markChanged must run before the assignment so it still sees the previous value. Each
        // tracked setter passes the same AccountTypeCodes.other tag, so the tag alone does not say
        // which field changed.
        markChanged(AccountTypeCodes.other, this.accountId, accountId);
        this.accountId = accountId;
    }

    @Override
    public void setBalance(final Long balance) {
        markChanged(AccountTypeCodes.other, this.balance, balance);
        this.balance = balance;
    }

    @Override
    public void setBic2(final String aBic) {
        markChanged(AccountTypeCodes.other, this.bic, aBic);
        this.bic = aBic;
    }

    @Override
    public void setCurrency(final String currency) {
        markChanged(AccountTypeCodes.other, this.currency, currency);
        this.currency = currency;
    }

    @Override
    public void setIban2(final String aIban) {
        markChanged(AccountTypeCodes.other, this.iban, aIban);
        this.iban = aIban;
    }

    @Override
    public void setOwner(final String owner) {
        markChanged(AccountTypeCodes.other, this.owner, owner);
        this.owner = owner;
    }

    @Override
    public void setType(final String type) {
        // Unlike the six setters above, a new type is stored without calling markChanged.
        this.type = type;
    }

    /**
     * These five fields are written only by their setters and are left out of change tracking.
     */
    public String accountName;
    public String bankCodeNumber;
    public String description;
    public String saldoCurrency;
    public Long saldoDate;

    @Override
    public String getAccountName() {
        return this.accountName;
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
    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void setBankCodeNumber(final String bankCodeNumber) {
        this.bankCodeNumber = bankCodeNumber;
    }

    @Override
    public void setDescription(final String description) {
        this.description = description;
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
