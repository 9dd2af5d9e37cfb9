/*
 * plot ignores y and z and draws a line on c to the point (x, 0).
 */
package app.core;

public class Positioner {
    public void plot(float x, float y, float z, Canvas2 c) {
        c.lineTo(x, 0.0f);
    }
}
