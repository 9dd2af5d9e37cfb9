/*
 * Stand-in for a start-up hook of the hidden-string bridge's native library, which is not here:
 * an idempotent no-op.
 */
package app.nativebridge;

public final class ___10 {
    private ___10() {
    }

    public static void ___67() {
    }
}
