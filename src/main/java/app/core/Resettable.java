/*
 * Declares reset and getState; the default hint just returns whatever getState returns.
 */
package app.core;

public interface Resettable {
	void reset();
	BlockingHint getState();

	default BlockingHint hint() { return getState(); }
}
