/*
 * Wraps a single animation and keeps its parent view in transition after the animation ends, until
 * a later check finds it safe to end. Each frame sets pending, and run() reposts itself on the
 * parent, clearing pending each time. The transition is ended as soon as run() sees either the
 * wrapped animation finished or no frame since its last pass. After that, ended makes
 * getTransformation report that the animation is over.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public class FadeOutAnimationSet extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending = true;
    public final View view;

    public FadeOutAnimationSet(Animation a, ViewGroup parent, View view) {
        // false means the added child keeps its own interpolator instead of sharing one from the
        // set.
        super(false);
        this.parent = parent;
        this.view = view;
        addAnimation(a);
        // The first post starts the watch loop in run() right away.
        this.parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.pending = true;
        if (this.finished) {
            // Once finished, the set keeps reporting true until run() has ended the transition, so
            // the view is still drawn in between.
            return !this.ended;
        } else {
            if (!super.getTransformation(currentTime, outTransformation)) {
                this.finished = true;
                // When the wrapped animation completes, the pre-draw listener registered here is
                // passed this runnable.
                PreDrawAttachListener.addOnPreDrawListener(this.parent, this);
            }
            return true;
        }
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pending = true;
        if (this.finished) {
            return !this.ended;
        } else {
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                this.finished = true;
                PreDrawAttachListener.addOnPreDrawListener(this.parent, this);
            }
            return true;
        }
    }

    @Override
    public void run() {
        // Example: if two posts pass with no getTransformation call, pending stays false and the
        // transition ends even though the animation never finished.
        if (this.finished || !this.pending) {
            this.parent.endViewTransition(this.view);
            this.ended = true;
            return;
        }
        this.pending = false;
        this.parent.post(this);
    }
}
