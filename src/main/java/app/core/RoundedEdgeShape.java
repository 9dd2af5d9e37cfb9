/*
 * Draws a corner arc that starts at 180 degrees and scales with interpolation; the arc's diameter
 * is 2 × radius × interpolation.
 */
package app.core;

public class RoundedEdgeShape extends PointApplier {
    public float cornerSize = -1.0f;

    @Override
    public void apply(Canvas2 path, float angle, float interpolation, float radius) {
        path.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        float diameter = radius * 2.0f * interpolation;
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
