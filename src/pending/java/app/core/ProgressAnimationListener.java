/*
 * Drives a ProgressIndicator from a ValueAnimator: on each frame it reads the animated value,
 * which must be a Float, updates the color and then the transformation for the given AnimState,
 * and invalidates the indicator so it redraws.
 */
package app.core;

import android.animation.ValueAnimator;

public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressIndicator indicator;

    public final ProgressIndicator.AnimState animState;

    public ProgressAnimationListener(ProgressIndicator progressIndicator, ProgressIndicator.AnimState animState2) {
        this.indicator = progressIndicator;
        this.animState = animState2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.indicator.updateColor(floatValue, this.animState);
        this.indicator.applyTransformation(floatValue, this.animState, false);
        this.indicator.invalidateSelf();
    }
}
