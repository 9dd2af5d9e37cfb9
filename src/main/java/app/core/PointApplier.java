package app.core;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * A corner treatment that draws its corner into a {@link Canvas2}; the shape drawables call it
 * through {@link #getCornerPath(ShapePath, float, float, float)}.
 */
public class PointApplier extends CornerTreatment {

    /**
     * Draws the corner for the given angle, interpolation and radius.
     */
    public void apply(Canvas2 path, float angle, float interpolation, float radius) {
        super.getCornerPath(path, angle, interpolation, radius);
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        if (shapePath instanceof Canvas2) {
            apply((Canvas2) shapePath, angle, interpolation, radius);
        } else {
            super.getCornerPath(shapePath, angle, interpolation, radius);
        }
    }
}
