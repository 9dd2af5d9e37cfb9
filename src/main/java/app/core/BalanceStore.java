package app.core;

/**
 * The application's factory for sync objects, handed to the DTO mapper and the sync clients.
 */
public interface BalanceStore {
}
