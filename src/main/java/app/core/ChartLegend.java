package app.core;

/**
 * The legend of a chart; FormShape is the shape drawn before a data set's label.
 */
public class ChartLegend {

    public enum FormShape {
    }
}
