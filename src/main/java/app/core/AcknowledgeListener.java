package app.core;

/**
 * Told the result of acknowledging a purchase.
 */
public interface AcknowledgeListener {
    default void onAcknowledged(ListStatus result) {
    }
}
