package app.core;

/**
 * A logging call recorded for later replay.
 */
public interface Invocation {
}
