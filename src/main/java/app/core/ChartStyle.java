package app.core;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Base style settings of a chart component.
 */
public abstract class ChartStyle {
    public boolean drawAxisLine = true;
    public float yOffset = 5f;
    public float xOffset = 5f;
    /**
     * The custom typeface, null for the default one.
     */
    public Typeface typeface = null;
    /**
     * The text size.
     */
    public float textSize = Utils.dpToPixels(10f);
    /**
     * The text color.
     */
    public int textColor = Color.BLACK;
}
