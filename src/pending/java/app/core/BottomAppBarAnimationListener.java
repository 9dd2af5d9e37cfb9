/*
 * Waits for an animation to finish and then passes the stored bar, menu view, target offset and
 * direction flag to BottomAppBar's static method a, but not if the animation was cancelled first.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final boolean animateIn;
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final int targetOffset;
    public final ActionMenuView menuView;

    public BottomAppBarAnimationListener(BottomAppBar appBar, ActionMenuView view, int targetOffset, boolean animateIn) {
        this.bottomAppBar = appBar;
        this.menuView = view;
        this.targetOffset = targetOffset;
        this.animateIn = animateIn;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // An Animator calls onAnimationEnd after onAnimationCancel, so this flag is what
        // suppresses the end action. It is never reset, so after a cancel this listener stays
        // inert.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            BottomAppBar.a(this.bottomAppBar, this.menuView, this.targetOffset, this.animateIn);
        }
    }
}
