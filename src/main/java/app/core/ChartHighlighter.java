package app.core;

/**
 * Finds the chart value under a touch point.
 */
public interface ChartHighlighter {
    Highlight getHighlightByTouchPoint(float x, float y);
}
