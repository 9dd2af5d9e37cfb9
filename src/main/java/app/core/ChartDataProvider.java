/*
 * Chart access contract giving a transformer and an inversion flag per axis, the chart data, and
 * the lowest and highest visible x values.
 */
package app.core;

public interface ChartDataProvider extends ChartInterface {
   Transformer getTransformer(FillStyle.Mode axis);

   boolean isInverted(FillStyle.Mode axis);

   BaseList getData();

   float getHighestVisibleX();

   float getLowestVisibleX();
}
