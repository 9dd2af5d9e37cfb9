/*
 * A chart element that adds no members to ChartElement.
 */
package app.core;

public class DayStripe extends ChartElement {
}
