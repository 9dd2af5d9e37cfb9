/*
 * Fill, line width and dash options for a line data set of PointBase points.
 */
package app.core;

import android.graphics.DashPathEffect;

public interface LineDataSetStyle<T extends PointBase> extends Countable<T> {


    boolean isDrawFilled();


    float getLineWidth2();


    boolean isDashedLineEnabled();


    DashPathEffect getDashPathEffect();


}
