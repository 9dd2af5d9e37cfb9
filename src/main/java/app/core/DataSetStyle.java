package app.core;

import android.graphics.drawable.Drawable;

/**
 * Styling accessors of a chart data set.
 *
 * @param <T> the entry type of the data set
 */
public interface DataSetStyle<T extends BaseParcelable> extends DataSetRender<T> {

    public Drawable getIcon();

    public int getSize();

    public int getColor();

    public float getBarWidth();

    public boolean isScaleEnabled();

}
