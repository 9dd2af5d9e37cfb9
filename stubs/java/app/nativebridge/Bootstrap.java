/*
 * Stand-in for the start-up of the hidden-string bridge's native library, which is not here.
 * Nothing needs starting: the calls are idempotent no-ops.
 */
package app.nativebridge;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void ensureInitialized() {
    }

    public static void init() {
    }

    public static void ___67() {
    }
}
