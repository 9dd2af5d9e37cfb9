/*
 * An extension of ItemFormatter that declares no members of its own.
 */
package app.core;

public interface TrackableSink extends ItemFormatter {
}
