package app.core;

/**
 * A bank account as the cloud sync exchanges it: account number and name, IBAN, BIC, country, sub-account attribute and customer.
 */
public interface AccountBase extends AccountSource {
    String getAccountName();

    void setAccountName(String accountName);

    void setCustomerId(String customerId);

    String getCustomerId();

    void setAccountNumber(String accountNumber);

    String getBic();

    String getCountryIndicator();

    String getIban();

    String getSubAccAttribute();

    String getAccountNumber();

    void setBic(String bic);

    void setIban(String iban);

    void setSubAccAttribute(String subAccAttribute);

    void setCountryIndicator(String countryIndicator);

    String getSubAccKind();

    void setSubAccKind(String subAccKind);
}
