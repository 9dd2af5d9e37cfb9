/*
 * Logger that discards every message passed to the overloads it declares; each of those is final
 * and has an empty body. The shared INSTANCE serves all callers, since the class holds no state.
 * getName returns a decoded string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NoOpLogger extends NopObject {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void trace(String message) {
    }

    @Override
    public final void trace(String message, Object param) {
    }

    @Override
    public final void trace(String message, Object param1, Object param2) {
    }

    @Override
    public final void trace(String message, Throwable throwable) {
    }

    /**
     * Varargs overloads still make the caller allocate an argument array, even though the body
     * ignores it.
     */
    @Override
    public final void trace(String message, Object... params) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void debug(String message, Object param) {
    }

    @Override
    public final void debug(String message, Object param1, Object param2) {
    }

    @Override
    public final void debug(String message, Throwable throwable) {
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public final void info(String message, Object param) {
    }

    @Override
    public final void info(String message, Object param1, Object param2) {
    }

    @Override
    public final void warn(String message) {
    }
    @Override
    public final void warn(String message, Object param) {
    }

    /**
     * Unlike the logging methods, getName is not final and is the only member here that returns a
     * value.
     */
    @Override
    public String getName() {
        return StringDecoder.decode(1661);
    }

    @Override
    public final void debug(String message, Object... params) {
    }

    @Override
    public final void warn(String message, Object param1, Object param2) {
    }

    @Override
    public final void warn(String message, Throwable throwable) {
    }

    @Override
    public final void error(String message) {
    }

    @Override
    public final void error(String message, Object param) {
    }

    @Override
    public final void error(String message, Object param1, Object param2) {
    }

    @Override
    public final void error(String message, Object... params) {
    }

    @Override
    public final void error(String message, Throwable throwable) {
    }
}
