/*
 * An axis drawn as a plain chart quad, with no behaviour of its own.
 */
package app.core;

public class ChartAxis extends ChartElement {
}
