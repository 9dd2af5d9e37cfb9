/*
 * Generic marker interface with two type parameters and no members.
 */
package app.core;

public interface MappingPair<T, V> {
}
