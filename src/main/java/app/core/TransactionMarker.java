package app.core;

import java.util.UUID;

/**
 * The row id and cloud uuid of a turnover, read before the turnover's row is deleted.
 */
public class TransactionMarker {
    public String id;
    public UUID uuid;
}
