package app.core;

/**
 * The levels of a Logger2 message.
 */
public enum LogLevel {
    ERROR, WARN, INFO, DEBUG, TRACE
}
