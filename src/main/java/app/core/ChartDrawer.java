package app.core;

import android.graphics.Canvas;

/**
 * Drawing contract: render onto a canvas at an x and y offset, and mark a highlighted entry.
 */
public interface ChartDrawer {
	void draw2(Canvas canvas, float offsetX, float offsetY);

	void highlight(BaseParcelable parcelable, Highlight highlight);
}
