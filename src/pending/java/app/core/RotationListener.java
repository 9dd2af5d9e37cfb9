/*
 * Checks a view's rotation before each draw and tells its RotationHolder only when the angle
 * differs from the cached one.
 */
package app.core;

import android.view.ViewTreeObserver;

public class RotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final RotationHolder holder;

    public RotationListener(RotationHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        RotationHolder rotationHolder = this.holder;
        float rotation = rotationHolder.view.getRotation();
        // The cached angle is stored before updateRotation runs, so that call already sees the new
        // value.
        if (rotationHolder.rotation != rotation) {
            rotationHolder.rotation = rotation;
            rotationHolder.updateRotation();
        }

        // Returning true lets the current frame draw.
        return true;
    }
}
