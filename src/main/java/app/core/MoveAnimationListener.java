/*
 * Listens to the property animation that moves one item holder of a RecyclerItemAnimator. On
 * cancel it puts each axis that moved back to zero translation. On end it detaches itself, reports
 * the holder finished, removes it from the animator's running moves and lets the animator check
 * whether all its animations are done.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends one item's move: a cancelled move drops its remaining translation, and the finished move
 * is reported to the animator.
 */
public class MoveAnimationListener extends AnimatorListenerAdapter {

    public final RecyclerItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public MoveAnimationListener(RecyclerItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX,
            View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero distance are reset; an axis that never moved keeps its
        // translation.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detached first, because a view's ViewPropertyAnimator is reused and would otherwise call
        // this listener for later animations.
        animation.setListener(null);
        this.animator.dispatchFinished(holder);
        // Removed before dispatchFinishedWhenDone, so that check no longer counts this move.
        this.animator.moveAnimations.remove(holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
