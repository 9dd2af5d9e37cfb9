/*
 * Declares the data an account record exposes: account number, bank code, currency code,
 * description, limit, sort order, status, timestamp, type, owner and account id, together with
 * setters for several of them. It also includes whatever ExtraValuesDto declares.
 */
package app.core;

public interface AccountDetails extends ExtraValuesDto {
    String getAccountNumber();

    String getBankCode();

    String getCurrencyCode();

    String getDescription();

    Long getLimit();

    Long getSortOrder();

    String getStatus();

    Long getTimestamp();

    String getType();

    String getOwner();

    void setAccountNumber(String accountNumber);

    void setBankCode(String bankCode);

    void setCurrency(String currency);

    void setDescription(String description);

    void setLimit(Long limit);

    void setNote(String note);

    void setOwner(String owner);

    void setSortOrderValue(Long sortOrderValue);

    void setTimestamp(Long timestamp);

    void setTitle(String title);

    String getAccountUuid();
}
