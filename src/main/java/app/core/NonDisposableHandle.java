/*
 * Stateless singleton whose dismiss does nothing and whose handle returns false for every non-null
 * cause.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class NonDisposableHandle implements Dismissible, ExceptionHandler {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public boolean handle(Throwable cause) {
        if (cause != null) {
            return false;
        }
        // A null cause is reported, then throw null raises a NullPointerException.
        ErrorReporter.reportNullArgument(StringDecoder.decode(1548));
        throw null;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
