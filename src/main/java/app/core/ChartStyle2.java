/*
 * Holds public, mutable drawing settings for one chart element on top of ChartStyle; the
 * constructor sets defaults that callers then overwrite directly through the fields.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import app.nativebridge.StringDecoder;

public class ChartStyle2 extends ChartStyle {

    public enum LabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM}

    public float offset;
    public float lineWidth;
    public int color;
    public Paint.Style fillStyle;
    public String label;
    public DashPathEffect dashEffect;
    public LabelPosition position;

    /**
     * Only offset comes from the caller; the other defaults are fixed: line width 2, colour
     * rgb(237, 91, 91), fill-and-stroke, no dash effect, right-top label position, and a label
     * text taken from StringDecoder.
     */
    public ChartStyle2(float defaultOffset) {
        offset = defaultOffset;
        lineWidth = 2.0f;
        color = Color.rgb(237, 91, 91);
        fillStyle = Paint.Style.FILL_AND_STROKE;
        label = StringDecoder.decode(1460);
        dashEffect = null;
        position = LabelPosition.RIGHT_TOP;
    }
}
