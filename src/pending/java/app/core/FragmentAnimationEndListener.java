/*
 * Runs when a fragment's view animation ends. It first finishes the container's view transition,
 * then clears the fragment's animator. It reports completion to the transition callback only if an
 * animator was set and the view has already left the container.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final Fragment fragment;
    public final FragmentArguments operation;
    public final FragmentTransitions.TransitionListener transitionListener;
    public final View view;

    public FragmentAnimationEndListener(ViewGroup container, View view, Fragment fragment, FragmentTransitions.TransitionListener transitionListener, FragmentArguments operation) {
        this.container = container;
        this.view = view;
        this.fragment = fragment;
        this.transitionListener = transitionListener;
        this.operation = operation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup viewGroup = this.container;
        View view = this.view;
        // Ending the view transition first lets the container finish any pending removal of the
        // view before its membership is checked below.
        viewGroup.endViewTransition(view);
        Animator animator = this.fragment.getAnimator();
        this.fragment.setAnimator(null);
        // No callback is made if there was no animator or the view is still attached to the
        // container.
        if (animator == null || this.container.indexOfChild(view) >= 0) {
            return;
        }
        // The listener must be a FragmentHost.FragmentTransitionCallback, or the cast on the next
        // line throws ClassCastException.
        FragmentTransitions.TransitionListener transitionListener = this.transitionListener;
        Fragment fragment = this.fragment;
        FragmentArguments operation = this.operation;
        ((FragmentHost.FragmentTransitionCallback) transitionListener).onComplete(fragment, operation);
    }
}
