/*
 * Empty interface that declares no methods, used as a chart marker type.
 */
package app.core;

public interface ChartMarker {
}
