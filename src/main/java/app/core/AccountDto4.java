/*
 * Holds an account record for FinTS access and exposes it through the IFintsAccessSync interface.
 * The setters for label, TAN modes, IBAN, account number, BIC and account ids pass the old and new
 * value to the inherited markChanged, tagged AccountTypeCodes.fints, and then assign the field.
 * setType and the setters for allowed TAN modes, bank code, customer number and login name assign
 * without reporting. All fields are public, so writing them directly also skips change tracking.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.ITanModeDto;

import java.util.List;

public class AccountDto4 extends ChangeTrackingDto implements IFintsAccessSync, Typed {

    public String accountNumber;
    public String bic;
    public String iban;
    public String label;
    public String type;
    public List<ITanModeDto> tanModes;
    public List<Long> accountIds;

    @Override
    public List<ITanModeDto> getTanModes() {
        return tanModes;
    }

    @Override
    public void setLabel(String label) {
        // markChanged gets the previous value from this.label, so it must run before the
        // assignment below.
        this.markChanged(AccountTypeCodes.fints, this.label, label);
        this.label = label;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public void setType(String type) {
        // Unlike most setters here, a type change is not passed to markChanged.
        this.type = type;
    }

    @Override
    public void setTanModes(List<ITanModeDto> tanModes) {
        this.markChanged(AccountTypeCodes.fints, this.tanModes, tanModes);
        this.tanModes = tanModes;
    }

    @Override
    public void setIban(String iban) {
        this.markChanged(AccountTypeCodes.fints, this.iban, iban);
        this.iban = iban;
    }

    @Override
    public String getBic() {
        return bic;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        // Reports the sync interface, not this concrete class, as the DTO interface it implements.
        return IFintsAccessSync.class;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Long> getAccountIds() {
        return accountIds;
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.markChanged(AccountTypeCodes.fints, this.accountNumber, accountNumber);
        this.accountNumber = accountNumber;
    }

    @Override
    public void setBic(String bic) {
        this.markChanged(AccountTypeCodes.fints, this.bic, bic);
        this.bic = bic;
    }

    @Override
    public void setAccountIds(List<Long> accountIds) {
        this.markChanged(AccountTypeCodes.fints, this.accountIds, accountIds);
        this.accountIds = accountIds;
    }

    /**
     * The four fields below and their setters bypass markChanged, so edits to them are not
     * tracked.
     */
    public List<Long> allowedTanModes;
    public String bankCodeNumber;
    public String customerNumber;
    public String loginName;

    @Override
    public List<Long> getAllowedTanModes() {
        return this.allowedTanModes;
    }

    @Override
    public String getBankCodeNumber() {
        return this.bankCodeNumber;
    }

    @Override
    public String getCustomerNumber() {
        return this.customerNumber;
    }

    @Override
    public String getLoginName() {
        return this.loginName;
    }

    @Override
    public void setAllowedTanModes(final List<Long> allowedTanModes) {
        this.allowedTanModes = allowedTanModes;
    }

    @Override
    public void setBankCodeNumber(final String bankCodeNumber) {
        this.bankCodeNumber = bankCodeNumber;
    }

    @Override
    public void setCustomerNumber(final String customerNumber) {
        this.customerNumber = customerNumber;
    }

    @Override
    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }
}
