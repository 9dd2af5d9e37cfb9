package app.core;

/**
 * An event in the form that older document callbacks receive.
 */
public interface LegacyEvent {
}
