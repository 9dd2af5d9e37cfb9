/*
 * A data set base that adds a public color field with a fixed default and reports its size as the
 * number of entries it holds.
 */
package app.core;

import android.graphics.Color;

import java.util.List;

public abstract class ColoredDataSet<T extends PointBase>
        extends BaseDataSet<T>
        implements Countable<T>
{
    public int color = Color.rgb(255, 187, 115);


    public ColoredDataSet(List<T> yValues, String label) {
        super(yValues, label);
    }

    /**
     * Returns the number of entries.
     */
    @Override
    public int getCount()
    {
        return entries.size();
    }
}
