package app.core;

import javax.microedition.khronos.opengles.GL10;

/**
 * One cell of the month selector; cells of the selected months are drawn darker.
 */
public class MonthHighlight extends ChartElement {

    public boolean highlighted;

    @Override
    public float[] getColor() {
        if (!highlighted) {
            return color;
        }
        return new float[] {color[0] * 0.6f, color[1] * 0.6f, color[2] * 0.6f, 1f};
    }
}
