package app.core;

import java.util.UUID;

/**
 * The row id, cloud uuid and reference id of a turnover, read before the turnover's row is deleted.
 */
public class TransactionMarker {
    public String id;
    public UUID uuid;
    public String referenceId;
}
