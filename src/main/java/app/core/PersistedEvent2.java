package app.core;

/**
 * An event kept in the event store with its id and transport context; PersistedEvent holds them.
 */
public abstract class PersistedEvent2 {
}
