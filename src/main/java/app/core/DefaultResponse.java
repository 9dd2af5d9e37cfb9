/*
 * Subclass of ChartViewport that adds no fields or methods of its own.
 */
package app.core;

public class DefaultResponse extends ChartViewport {
}
