package app.core;

/**
 * One bar: its x position and its height.
 */
public class BarEntry extends SizedPoint {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
