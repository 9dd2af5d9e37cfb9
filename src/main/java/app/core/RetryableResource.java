/*
 * Marker type that adds no members beyond those of Checkable2.
 */
package app.core;

public interface RetryableResource extends Checkable2 {
}
