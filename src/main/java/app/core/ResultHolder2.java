/*
 * Generic interface with one type parameter and no members.
 */
package app.core;

public interface ResultHolder2<R> {
}
