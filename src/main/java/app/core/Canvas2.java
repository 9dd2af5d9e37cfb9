package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapePath;

/**
 * The path of one corner or edge of a shape, built by its corner and edge treatments.
 */
public class Canvas2 extends ShapePath {

    /**
     * Starts the path anew at (startX, startY) with the given shadow angles.
     */
    public void start(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void setPoints(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        start(startX, startY, shadowStartAngle, shadowSweepAngle);
    }

    /**
     * Draws the shadow of part of a path where the platform cannot draw it.
     */
    public abstract static class CornerPath {

        public static final Matrix identityMatrix = new Matrix();

        public abstract void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation,
                Canvas canvas);
    }
}
