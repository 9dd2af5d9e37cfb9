package app.core;

/**
 * A bar of the twelve-month overview strip.
 */
public class BarMesh extends ChartElement {

    public static float startOffset;
}
