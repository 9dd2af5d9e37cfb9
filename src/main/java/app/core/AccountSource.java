/*
 * Adds account fields to ExtraValuesDto and pairs several names through default methods. getBlz,
 * getName and the saldo value accessors forward to the bank code, account name and balance
 * accessors, so each value is stored once.
 */
package app.core;

/**
 * An account as the cloud sync exchanges it: type, owner, currency, balance and its two IBAN/BIC values.
 */
public interface AccountSource extends ExtraValuesDto {
    Long getAccountId();

    /**
     * The balance is a nullable Long shared with the saldo value accessors. The saldo's currency
     * and date have their own accessors.
     */
    Long getBalance();

    String getBic2();

    String getCurrency();

    String getIban2();

    String getOwner();

    String getType();

    void setAccountId(Long accountId);

    void setBalance(Long balance);

    void setBic2(String aBic);

    void setCurrency(String currency);

    void setIban2(String aIban);

    void setOwner(String owner);

    void setType(String type);

    String getAccountName();

    String getBankCodeNumber();

    /**
     * Overriding getBankCodeNumber also changes getBlz. Overriding getBlz alone would leave the
     * two out of step.
     */
    default String getBlz() {
        return getBankCodeNumber();
    }

    String getDescription();

    default String getName() {
        return getAccountName();
    }

    String getSaldoCurrency();

    Long getSaldoDate();

    default Long getSaldoValue() {
        return getBalance();
    }

    void setAccountName(String accountName);

    void setBankCodeNumber(String bankCodeNumber);

    void setDescription(String description);

    void setSaldoCurrency(String saldoCurrency);

    void setSaldoDate(Long saldoDate);

    default void setSaldoValue(Long saldoValue) {
        setBalance(saldoValue);
    }

    default void setBlz(String blz) {
        setBankCodeNumber(blz);
    }

    default void setName(String name) {
        setAccountName(name);
    }
}
