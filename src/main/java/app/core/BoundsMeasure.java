/*
 * Contract for computing a single float value from a RectF bounds rectangle.
 */
package app.core;

import android.graphics.RectF;

public interface BoundsMeasure {
	public float measure(RectF bounds);
}
