/*
 * Declares a logger contract with methods for five levels, each taking a message plus optional
 * arguments or a cause. Not every level has every form: info and warn have no varargs form, and
 * info has no Throwable form.
 */
package app.core;

/**
 * A named logger with trace, debug, info, warn and error messages, with no, one, two or any
 * number of arguments, or a cause.
 */
public interface Logger2 {
    String getName();

    void trace(String message);

    void trace(String message, Object argument);

    void trace(String message, Object argument1, Object argument2);

    void trace(String message, Object... arguments);

    /**
     * A single Throwable argument binds here rather than to the Object form, because Throwable is
     * the more specific type.
     */
    void trace(String message, Throwable throwable);

    void debug(String message);

    void debug(String message, Object argument);

    void debug(String message, Object argument1, Object argument2);

    void debug(String message, Object... arguments);

    void debug(String message, Throwable throwable);

    void info(String message);

    void info(String message, Object argument);

    void info(String message, Object argument1, Object argument2);

    void warn(String message);

    void warn(String message, Object argument);

    void warn(String message, Object argument1, Object argument2);

    void warn(String message, Throwable throwable);

    void error(String message);

    void error(String message, Object argument);

    void error(String message, Object argument1, Object argument2);

    void error(String message, Object... arguments);

    void error(String message, Throwable throwable);

    /**
     * d is a short form that forwards to debug(message) with no arguments.
     */
    default void d(String message) {
        debug(message);
    }
}
