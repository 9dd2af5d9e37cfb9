/*
 * Exposes one shared constant array holding the indices 0, 1 and 2.
 */
package app.core;

public interface DefaultIndices {
	int[] indices = new int[] { 0, 1, 2 };
}
