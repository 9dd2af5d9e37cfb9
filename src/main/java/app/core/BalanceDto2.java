package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * A balance as the cloud sync exchanges it: account number, currency, sequence, creation and validity times.
 */
public interface BalanceDto2 extends IBaseDto {
    String getCurrency();

    void setCurrency(String currency);

    Long getSequence();

    void setSequence(Long sequence);

    Long getValidUntil();

    void setValidUntil(Long validUntil);

    Long getCreationTime();

    void setCreationTime(Long creationTime);

    String getAccountNumber();

    void setAccountNumber(String accountNumber);
}
