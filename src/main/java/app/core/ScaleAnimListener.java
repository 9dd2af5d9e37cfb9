/*
 * Applies each animation frame's Float value to both the X and Y scale of the owner's view, so the
 * view grows or shrinks uniformly.
 */
package app.core;

import android.animation.ValueAnimator;

public class ScaleAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconHost owner;

    public ScaleAnimListener(EndIconHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        float progress = (Float) it.getAnimatedValue();
        owner.view.setScaleX(progress);
        owner.view.setScaleY(progress);
    }
}
