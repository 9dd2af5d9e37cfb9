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

    String getAccountRef();

    default String getAccountUuid() {
        return getAccountRef();
    }

    default Long getBalanceAmount() {
        return getBalanceValue();
    }

    default String getBalanceCurrency() {
        return getCurrency();
    }

    Long getBalanceDate();

    Long getBalanceValue();

    default Long getRefreshTime() {
        return getTurnoverFetchDate();
    }

    Long getTurnoverFetchDate();

    void setAccountRef(String accountRef);

    default void setBalanceAmount(Long balanceAmount) {
        setBalanceValue(balanceAmount);
    }

    default void setBalanceCurrency(String balanceCurrency) {
        setCurrency(balanceCurrency);
    }

    void setBalanceDate(Long balanceDate);

    void setBalanceValue(Long balanceValue);

    default void setRefreshTime(Long refreshTime) {
        setTurnoverFetchDate(refreshTime);
    }

    void setTurnoverFetchDate(Long turnoverFetchDate);
}
