package app.core;

/**
 * Account fields as a DTO. Some setter names do not match the getters, for example setCurrency and
 * getCurrencyCode.
 */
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

    void setAccountNumber(String str);

    void setBankCode(String str);

    void setCurrency(String str);

    void setDescription(String str);

    void setLimit(Long l);

    void setNote(String str);

    void setOwner(String str);

    void setSortOrderValue(Long l);

    void setTimestamp(Long l);

    void setTitle(String str);

    String getAccountUuid();
}
