package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of one corner or edge of a shape, built by its corner and edge treatments. Besides the
 * path it records how to draw its shadow where the platform cannot ({@link #operations}).
 */
public class Canvas2 extends ShapePath {

    public final List<CornerPath> operations = new ArrayList<>();
    public float currentAngle;
    public float endAngle;

    /**
     * Starts the path anew at (startX, startY) with the given shadow angles.
     */
    public void start(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void setPoints(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        start(startX, startY, shadowStartAngle, shadowSweepAngle);
    }

    @Override
    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        super.reset(startX, startY, shadowStartAngle, shadowSweepAngle);
        // ShapePath's constructor resets before this class's fields are set.
        if (operations != null) {
            operations.clear();
        }
        currentAngle = shadowStartAngle;
        endAngle = (shadowStartAngle + shadowSweepAngle) % 360;
    }

    @Override
    public void lineTo(float x, float y) {
        final float fromX = endX;
        final float fromY = endY;
        final float angle = (float) Math.toDegrees(Math.atan((y - fromY) / (x - fromX)));
        connectTo(270 + angle);
        operations.add(new CornerPath() {
            @Override
            public void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
                RectF rect = new RectF(0, 0, (float) Math.hypot(y - fromY, x - fromX), 0);
                Matrix edgeTransform = new Matrix(transform);
                edgeTransform.preTranslate(fromX, fromY);
                edgeTransform.preRotate(angle);
                shadowRenderer.drawEdgeShadow(canvas, edgeTransform, rect, shadowElevation);
            }
        });
        currentAngle = 270 + angle;
        super.lineTo(x, y);
    }

    @Override
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        boolean insideBounds = sweepAngle < 0;
        float arcEnd = startAngle + sweepAngle;
        connectTo(insideBounds ? (180 + startAngle) % 360 : startAngle);
        addArcShadow(new RectF(left, top, right, bottom), startAngle, sweepAngle);
        currentAngle = insideBounds ? (180 + arcEnd) % 360 : arcEnd;
        super.addArc(left, top, right, bottom, startAngle, sweepAngle);
    }

    /**
     * Adds the shadow that joins the last part to one going on at the given angle, when they meet
     * at a convex angle.
     */
    public void connectTo(float angle) {
        if (currentAngle == angle) {
            return;
        }
        float sweep = (angle - currentAngle + 360) % 360;
        if (sweep > 180) {
            return;
        }
        addArcShadow(new RectF(endX, endY, endX, endY), currentAngle, sweep);
        currentAngle = angle;
    }

    private void addArcShadow(final RectF oval, final float startAngle, final float sweepAngle) {
        operations.add(new CornerPath() {
            @Override
            public void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
                shadowRenderer.drawCornerShadow(canvas, transform, oval, shadowElevation, startAngle, sweepAngle);
            }
        });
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
