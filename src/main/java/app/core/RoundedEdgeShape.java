package app.core;

public class RoundedEdgeShape extends PointApplier {
    public float cornerSize = -1.0f;

    @Override
    public void apply(Canvas2 canvas2, float angle, float radius, float interpolation) {
        // The arc scales with interpolation: at 0 it collapses to a point, and at 1 it spans a box
        // of twice the radius.
        canvas2.reset(0.0f, interpolation * radius, 180.0f, 180.0f - angle);
        float diameter = interpolation * 2.0f * radius;
        canvas2.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
