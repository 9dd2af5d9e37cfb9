/*
 * Mutable DTO whose four public fields back the AccountDto8 accessors. Each setter passes the old
 * and the new value to the inherited handleLastChangeRequest before assigning, so only changes
 * made through setters go through that call.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

public class AccountDto2 extends DtoBase implements AccountDto8 {
    public String iban;
    public Long bankId;
    public String accountNumber;
    public Long userId;

    /**
     * getCreatedAt returns bankId, the field that setTimestamp writes; getUpdatedAt likewise
     * returns userId, the field that setOrderNumber writes.
     */
    @Override
    public Long getCreatedAt() {
        return this.bankId;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountDto8.class;
    }

    /**
     * getCurrency returns iban, the same field that setIban writes.
     */
    @Override
    public String getCurrency() {
        return this.iban;
    }

    @Override
    public void setIban(String iban) {
        this.handleLastChangeRequest(this.iban, iban);
        this.iban = iban;
    }

    @Override
    public Long getUpdatedAt() {
        return this.userId;
    }

    @Override
    public void setTimestamp(Long timestamp) {
        this.handleLastChangeRequest(this.bankId, timestamp);
        this.bankId = timestamp;
    }

    @Override
    public void setAccount(String account) {
        this.handleLastChangeRequest(this.accountNumber, account);
        this.accountNumber = account;
    }

    @Override
    public void setOrderNumber(Long orderNumber) {
        this.handleLastChangeRequest(this.userId, orderNumber);
        this.userId = orderNumber;
    }

    @Override
    public String getAccount() {
        return this.accountNumber;
    }
}
