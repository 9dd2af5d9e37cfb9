package app.core;

/**
 * A one pixel high line: the chart's base line, or the top edge of the month strip.
 */
public class AxisLine extends ChartElement {

    public AxisLine(boolean chartBase, float length) {
        scaleX = length;
        scaleY = 1;
        translateX = ChartRenderer.screenWidth / 2f;
        translateY = chartBase ? BiometricSupport.baseOffsetY : ChartRenderer.screenHeight * 54 / 320f;
        translateZ = 0.6f;
        setColor(0.3f, 0.3f, 0.3f, 1f);
    }
}
