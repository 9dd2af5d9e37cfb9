/*
 * Names two positions relative to a slice: inside or outside it.
 */
package app.core;

public enum SliceLocation {
	INSIDE_SLICE,
	OUTSIDE_SLICE;
}
