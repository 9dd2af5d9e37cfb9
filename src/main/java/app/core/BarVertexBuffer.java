/*
 * Fills a flat float array with one quad per chart entry, stored as four floats: lower-left x and
 * y, then upper-right x and y. addBars walks the entries of a ChartConfig and centres each bar on
 * its x position. It derives the vertical extent from the sign of y and the mirrored flag, applies
 * valueScale and writes the quad through putQuad. Afterwards it resets the write index so the next
 * pass overwrites the array from the start.
 */
package app.core;

/**
 * Vertex buffer holding the bar coordinates of one data set.
 */
public class BarVertexBuffer {
    /**
     * Needs at least four floats per drawn entry; putQuad writes without bounds checks.
     */
    public final float[] values;
    public int index = 0;
    public boolean inverted = false;
    public boolean mirrored = false;
    public float barWidth = 1f;

    public float scale = 1f;
    public float valueScale = 1f;

    public BarVertexBuffer(int size, int entryCount, boolean inverted) {
        index = 0;
        values = new float[size];
        this.inverted = false;
        this.mirrored = false;
        this.barWidth = 1f;
        this.inverted = inverted;
    }

    public void putQuad(float lowerLeftX, float lowerLeftY, float upperRightX, float upperRightY) {
        values[index++] = lowerLeftX;
        values[index++] = lowerLeftY;
        values[index++] = upperRightX;
        values[index++] = upperRightY;
    }

    /**
     * Adds the bars of the given data set to the buffer.
     */
    public void addBars(ChartConfig barChartConfig) {
        // scale limits how many entries are walked. With 10 entries and scale 0.5, len is 5, so
        // entries 0 to 4 are drawn. A fractional len such as 5.5 also admits index 5.
        float len = barChartConfig.getEntryCount() * scale;
        float halfWidth = barWidth / 2f;
        SizedPoint entry;

        for (int j = 0; j < len; j++) {
            int index = j;

            entry = barChartConfig.getEntryForIndex(index);

            // entries may be missing
            if (entry != null) {
                float x1 = entry.x - halfWidth;
                float x2 = entry.x + halfWidth;
                // Unmirrored, y = 3 gives y1 = 3 and y2 = 0, and y = -2 gives y1 = 0 and y2 = -2.
                float y1 = entry.y >= 0 ? entry.y : 0;
                float y2 = entry.y <= 0 ? entry.y : 0;

                // draw bar based on lower starting point
                if (mirrored) {
                    if (entry.y >= 0) {
                        y1 = 0;
                        y2 = entry.y;
                    } else {
                        y1 = entry.y;
                        y2 = 0;
                    }
                }

                // y1 is scaled when positive, otherwise y2. With barWidth 1, valueScale 2 and an
                // unmirrored entry at x = 4, y = 3, the quad becomes (3.5, 6, 4.5, 0).
                if (y1 > 0) {
                    y1 *= this.valueScale;
                } else {
                    y2 *= this.valueScale;
                }
                putQuad(x1, y1, x2, y2);
            }
        }
        // Resets the write position so the next addBars call overwrites the array from index 0.
        this.index = 0;
    }
}
