/*
 * Keeps a list of ValueAnimators, each paired with an int array, and attaches one shared end
 * listener to every animator passed to track. That listener clears runningAnimator only when the
 * animator that ends is the one stored there. This class never assigns runningAnimator or
 * currentAnimator itself, so other code sets them.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimationTracker {
    public final ArrayList<TrackedAnimator> entries = new ArrayList<>();
    public TrackedAnimator currentAnimator = null;
    public ValueAnimator runningAnimator = null;
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The comparison is by identity, so an unrelated animator ending leaves the field as
            // it is.
            if (AnimationTracker.this.runningAnimator == animation) {
                AnimationTracker.this.runningAnimator = null;
            }
        }
    };

    public static class TrackedAnimator {
        public final ValueAnimator animator;
        public final int[] values;

        public TrackedAnimator(int[] values, ValueAnimator animator) {
            this.values = values;
            this.animator = animator;
        }
    }

    public void track(int[] values, ValueAnimator animator) {
        TrackedAnimator entry = new TrackedAnimator(values, animator);
        animator.addListener(this.endListener);
        this.entries.add(entry);
    }
}
