package app.core;

/**
 * A turnover as the sync exchanges it: its category (description), counterparty bank code and
 * booking status.
 */
public interface TurnoverBase {

    void setDescription2(String description);

    void setBankCode2(String bankCode);

    void setStatus(String status);
}
