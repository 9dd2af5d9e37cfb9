/*
 * Adds a type parameter to Identifier and declares no members of its own.
 */
package app.core;

public interface TypedHolder<T> extends Identifier {
}
