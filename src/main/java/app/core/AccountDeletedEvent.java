package app.core;

/**
 * Posted when the cloud account's settings have been removed from this device.
 */
public class AccountDeletedEvent {
}
