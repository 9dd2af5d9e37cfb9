/*
 * Holds the adjustable line-chart style values of a data set and exposes them through the
 * DataSetStyle and LineDataSetStyle getters used when drawing. Fields are public and can be
 * changed after construction. The constructor sets the defaults again and turns cubicIntensity
 * into a dp-scaled pixel value, so the 0.5f field initializer is always overwritten. No icon is
 * provided.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class LineDataSetBase extends ColoredDataSet implements DataSetStyle, LineDataSetStyle {
    public float cubicIntensity = 0.5f;
    public int color2 = Color.rgb(140, 234, 255);
    public boolean drawValues = true;
    public int alpha = 85;
    public float lineWidth = 2.5f;
    public boolean visible = true;
    /**
     * line effects
     */
    public DashPathEffect dashPathEffect = null;

    public boolean filled = false;


    public LineDataSetBase(List yVals, String label) {
        super(yVals, label);
        // 0.5 dp is scaled for the device's density, so on a density of 3 the value becomes about
        // 1.5 pixels instead of the raw 0.5.
        this.cubicIntensity = Utils.dpToPixels(0.5f);
        this.color2 = Color.rgb(140, 234, 255);
        this.alpha = 85;
        this.lineWidth = 2.5f;
        this.filled = false;
    }

    @Override
    public boolean isScaleEnabled() {
        return this.filled;
    }

    @Override
    public boolean isDrawFilled() {
        return this.visible;
    }

    @Override
    public float getBarWidth() {
        return this.lineWidth;
    }

    @Override
    public float getLineWidth2() {
        return this.cubicIntensity;
    }

    @Override
    public int getColor() {
        return this.color2;
    }

    @Override
    public int getSize() {
        return this.alpha;
    }

    @Override
    public boolean isDashedLineEnabled() {
        return this.drawValues;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        // Null by default, meaning no dash pattern has been set.
        return dashPathEffect;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }
}
