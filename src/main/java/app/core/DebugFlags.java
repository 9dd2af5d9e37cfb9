/*
 * Computes process-wide debug switches once, during class initialization, from the JVM assertion
 * status and two system properties. The first property sets DEBUG_MODE and falls back to the
 * assertion status. Stack-trace recovery is considered only when debug mode is on. ID_SEQUENCE is
 * a shared counter starting at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

import app.nativebridge.StringDecoder;

public final class DebugFlags {
    public static final boolean ASSERTIONS_ENABLED;
    public static final boolean DEBUG_MODE;
    public static final boolean RECOVER_STACK_TRACES;
    public static final AtomicLong ID_SEQUENCE = new AtomicLong(0);

    static {
        ASSERTIONS_ENABLED = AssertionAnchor.class.desiredAssertionStatus();
        String debug = SystemPropertyReader.read(StringDecoder.decode(945));
        boolean enabled;
        // An absent property behaves like auto, so debug mode follows the assertion status.
        if (debug == null) {
            enabled = ASSERTIONS_ENABLED;
        } else {
            switch (debug) {
                // An empty value counts as on.
                case "":
                case "on":
                    enabled = true;
                    break;
                case "off":
                    enabled = false;
                    break;
                case "auto":
                    enabled = ASSERTIONS_ENABLED;
                    break;
                default:
                    throw new IllegalStateException("System property 'kotlinx.coroutines.debug' has unrecognized value '" + debug + "'");
            }
        }
        DEBUG_MODE = enabled;
        boolean recoverStackTraces = false;
        if (enabled) {
            String recover = SystemPropertyReader.read("kotlinx.coroutines.stacktrace.recovery");
            // Recovery defaults to true when unset; otherwise only the text true, in any letter
            // case, enables it.
            if (recover != null ? Boolean.parseBoolean(recover) : true) {
                recoverStackTraces = true;
            }
        }
        RECOVER_STACK_TRACES = recoverStackTraces;
    }
}
