/*
 * Callback that draws one highlighted item on a canvas, given the viewport, the scale factors and
 * the paint.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface HighlightDrawer {
    void drawHighlighted(Canvas canvas, Item item, ChartViewport vp, float scaleX, float scaleY, Paint paint);
}
