package app.core;

/**
 * Gives renderers per-axis transforms and inversion, the chart data and the visible x range.
 */
public interface ChartDataProvider extends ChartInterface {
   Transformer getTransformer(Axis.Dependency axis);

   boolean isInverted(Axis.Dependency axis);

   BaseList getData();

   float getHighestVisibleX();

   float getLowestVisibleX();
}
