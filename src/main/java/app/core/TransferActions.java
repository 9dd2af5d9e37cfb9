package app.core;

/**
 * Marks an order kind that drives a transfer form's own date and submit controls.
 */
public interface TransferActions {
}
