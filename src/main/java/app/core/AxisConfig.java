package app.core;

/**
 * The category axis of a chart: where it stands and how its labels turn.
 */
public class AxisConfig extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition position = XAxisPosition.TOP;
    public float labelRotation;
    public int labelWidth = 1;
    public int labelHeight = 1;
    public int labelBoxWidth = 1;
    public int labelBoxHeight = 1;
    public float[] valuesInverted = new float[0];
    public boolean inverted;

    public boolean isInverted() {
        return inverted;
    }
}
