/*
 * Animator listener that finishes a fragment's view transition when its animation ends. It tells
 * the container the view transition is over, detaches itself from the animator, and hides the
 * fragment's view if the fragment is marked hidden. The container, view and fragment are captured
 * at construction.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentTransitionListener extends AnimatorListenerAdapter {

    public final ViewGroup container;
    public final View view;
    public final Fragment fragment;

    public FragmentTransitionListener(
        FragmentManager TransitionRun, ViewGroup container, View view, Fragment fragment
    ) {
        this.container = container;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Without this call the container keeps the view in its transition list and would not
        // finish removing it.
        this.container.endViewTransition(this.view);
        // Removing the listener keeps a reused animator from running this cleanup a second time.
        animation.removeListener(this);
        View animatingView = this.fragment.getView();
        if (animatingView != null && this.fragment.isHidden()) {
            // A fragment still marked hidden is hidden once the animation ends.
            animatingView.setVisibility(View.GONE);
        }
    }
    
}
