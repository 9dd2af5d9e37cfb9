/*
 * When a fragment's animation ends, posts a check to the container. If the fragment is still
 * marked as animating away, the check clears the mark and reports completion for the fragment and
 * operation to the callback. Start and repeat events are ignored.
 */
package app.core;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final Fragment fragment;
    public final FragmentTransitions.FragmentListener callback;
    public final FragmentArguments operation;

    public FragmentAnimationListener(final ViewGroup container, final Fragment fragment, final FragmentTransitions.FragmentListener callback, final FragmentArguments operation) {
        this.container = container;
        this.fragment = fragment;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Posting runs the check later through the container's queue instead of inside the
        // animation callback itself.
        this.container.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the mark before reporting means completion is reported at most once; if
                // the mark was already cleared, nothing is reported.
                if (FragmentAnimationListener.this.fragment.getAnimatingAway() != null) {
                    FragmentAnimationListener.this.fragment.setAnimatingAway(null);
                    final FragmentTransitions.FragmentListener complete = FragmentAnimationListener.this.callback;
                    final Fragment fragment = FragmentAnimationListener.this.fragment;
                    final FragmentArguments operation = FragmentAnimationListener.this.operation;
                    // The callback must be a FragmentTransitionCallback; any other
                    // FragmentListener makes this cast throw ClassCastException.
                    final FragmentTransitionCallback scheduleHideFragments = (FragmentTransitionCallback) complete;
                    scheduleHideFragments.onComplete(fragment, operation);
                }

            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
