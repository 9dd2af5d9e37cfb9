/*
 * Marker interface with no members; implementers need nothing.
 */
package app.core;

public interface SetupListener {
}
