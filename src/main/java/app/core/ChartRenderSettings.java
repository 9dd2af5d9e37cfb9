/*
 * Read-only contract for chart drawing values, layered on the FloatPoint line-style contract; it
 * only declares getters, so implementers choose each value's source.
 */
package app.core;

import android.graphics.Paint;

public interface ChartRenderSettings extends LineDataSetStyle<FloatPoint> {

    public float getLineSpacing();
    public int getMaxEntries();
    public int getTextSize();
    public Paint.Style getFillStyle2();
    public int getAlpha();
    public int getColor();
    public Paint.Style getStrokeStyle();
    public boolean isVisible2();
    public boolean isEnabled();
    public float getBarWidth();
}
