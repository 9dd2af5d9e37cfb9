package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * An animator update listener to animate the scrim (background) of the toolbar
 */
public class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * the collapsing layout toolbar
     */
    public final CollapsingToolbarLayout toolbar;

    /**
     * Constructor
     *
     * @param toolbar the collapsing toolbar
     */
    public ScrimAnimatorListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * react on an animation update event to set the new scrim value (alpha)
     * @param animation the animation
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Integer values, for example from ValueAnimator.ofInt; a Float
        // value fails this cast with ClassCastException.
        final int newValue = (int) animation.getAnimatedValue();
        // Scrim alpha runs from 0, transparent, to 255, opaque, so the animated range should stay
        // within it.
        this.toolbar.setScrimAlpha(newValue);
    }
}
