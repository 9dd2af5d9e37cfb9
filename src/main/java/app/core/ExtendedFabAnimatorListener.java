package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Listener for extended fab animation events
 */
public class ExtendedFabAnimatorListener extends AnimatorListenerAdapter {

    public final ExtendedFloatingActionButton.OnChangedCallback button;
    /**
     * Whether the animation was cancelled
     */
    public boolean cancelled;
    /**
     * The delegate notified of the animation events
     */
    public final ExtendedFabAnimator2 listenerDelegate;

    /**
     * Constructor
     *
     * @param extendedButton FAB to animate
     * @param animatorDelegate the delegate notified of the animation events
     */
    public ExtendedFabAnimatorListener(final ExtendedFloatingActionButton extendedButton,
                                       final ExtendedFabAnimator2 animatorDelegate) {
        super();

        this.listenerDelegate = animatorDelegate;
        this.button = null;
    }

    /**
     * The flag lets onAnimationEnd, which Android also calls after a cancel, skip removing the
     * change listener.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
        this.listenerDelegate.showFab();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listenerDelegate.hideFab();

        // Only an animation that ran to its end clears the change listener; after a cancel it
        // stays registered.
        if(!this.cancelled) {
            this.listenerDelegate.addOnChangedListener(null);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listenerDelegate.onAnimationStart(animation);
        // Reset at every start, so a cancel from an earlier run of a reused animator does not
        // carry over.
        this.cancelled = false;
    }

}
