package app.core;

/**
 * The value axis of a chart: the side it stands on and where its labels go.
 */
public class FillStyle extends AxisBase {

    public enum Mode {
    }

    public enum Side {
        LEFT, RIGHT
    }

    public enum LabelPlacement {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public Side side = Side.LEFT;
    public LabelPlacement labelPlacement = LabelPlacement.OUTSIDE_CHART;
    public boolean drawFirstLabel = true;
    public boolean drawLastLabel = true;
    public boolean drawAxis = true;
    public boolean hideFirst;
    public boolean includeLast = true;
    public int zeroLineColor = android.graphics.Color.GRAY;
    public float zeroLineWidth = 1f;
    public int limitLineColor = android.graphics.Color.GRAY;
    public float limitLineWidth = 1f;
}
