/*
 * Shows an overlay drawable on a circular reveal widget only while one animation runs: the
 * drawable is set when the animation starts and replaced by null when it ends.
 */
package app.core;

import com.google.android.material.circularreveal.CircularRevealWidget;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        super();
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    /**
     * Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation clears
     * the overlay too.
     */
    public void onAnimationEnd(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable((Drawable)null);
    }

    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
