/*
 * Feeds each animation frame's value into the bottom sheet's shape background as its
 * interpolation, so the sheet's shape follows the animator.
 */
package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails the cast.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        ShapeBackground shape = this.behavior.h;
        // When the behavior has no shape background, the frame is ignored.
        if (shape != null) {
            shape.setInterpolation(value);
        }
    }
}
