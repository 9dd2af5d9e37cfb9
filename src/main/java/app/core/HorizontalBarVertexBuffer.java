/*
 * Puts one quad per entry of a horizontal bar chart: the quad spans the bar's width around the
 * entry's x and runs from zero to y along the value axis.
 */
package app.core;

/**
 * The vertex buffer of horizontal bars: an entry's x places the bar vertically and its y gives the
 * bar's length from zero.
 */
public class HorizontalBarVertexBuffer extends BarVertexBuffer {

    public HorizontalBarVertexBuffer(int size, int entryCount, boolean inverted) {
        super(size, entryCount, inverted);
    }

    @Override
    public void addBars(ChartConfig barChartConfig) {
        // The loop runs while j < len, so a fractional count rounds up: 10 entries at scale 0.55
        // give len 5.5 and bars for j = 0 to 5.
        float len = barChartConfig.getEntryCount() * scale;
        float halfWidth = barWidth / 2f;

        for (int j = 0; j < len; j++) {
            SizedPoint entry = barChartConfig.getEntryForIndex(j);
            if (entry == null) {
                continue;
            }
            // With barWidth 0.8 and x = 3, the bar spans 2.6 to 3.4.
            float bottom = entry.x - halfWidth;
            float top = entry.x + halfWidth;
            float left;
            float right;
            // Mirrored swaps the sides, so a positive y extends to the left and a negative one to
            // the right.
            if (mirrored) {
                left = entry.y >= 0 ? entry.y : 0;
                right = entry.y <= 0 ? entry.y : 0;
            } else {
                right = entry.y >= 0 ? entry.y : 0;
                left = entry.y <= 0 ? entry.y : 0;
            }
            // Only the side that holds the value is scaled, and the other side stays at zero.
            if (right > 0) {
                right *= this.valueScale;
            } else {
                left *= this.valueScale;
            }
            putQuad(left, top, right, bottom);
        }
        this.index = 0;
    }
}
