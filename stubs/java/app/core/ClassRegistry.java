/*
 * Stand-in for the native library's class registration, which is not here. Classes call it once
 * from their static initialiser and read no result: nothing to register, an idempotent no-op.
 */
package app.core;

public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static void register(Class<?> type) {
    }
}
