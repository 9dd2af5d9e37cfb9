/*
 * Single shared instance of a Mapper that declares no members of its own.
 */
package app.core;

public final class NoOpSingleton implements Mapper {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
