/*
 * Finishes setting up an entering fragment transition when run. It finds the entering side's
 * shared elements, adds them and the given view to the transitioning views, and fires the shared
 * element callbacks. If there is a transition, it then retargets it and writes the epicenter
 * view's screen bounds into the given Rect.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionRunnable implements Runnable {
    public final TransitionImpl transitionImpl;
    public final MapView sharedElements;
    public final Object transition;
    public final FragmentTransitions.TransitionSharedSet callback;
    /**
     * This list is mutated in place: run appends the found shared views and view to it before it
     * is handed to updateTargets.
     */
    public final ArrayList transitioningViews;
    public final View view;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final ArrayList sharedViews;
    public final Object sharedTransition;
    public final Rect epicenter;

    public FragmentTransitionRunnable(final TransitionImpl transitionImpl, final MapView sharedElements, final Object transition, final FragmentTransitions.TransitionSharedSet callback, final ArrayList transitioningViews, final View view, final Fragment inFragment, final Fragment outFragment, final boolean isPop, final ArrayList sharedViews, final Object sharedTransition, final Rect epicenter) {
        super();
        this.transitionImpl = transitionImpl;
        this.sharedElements = sharedElements;
        this.transition = transition;
        this.callback = callback;
        this.transitioningViews = transitioningViews;
        this.view = view;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.sharedViews = sharedViews;
        this.sharedTransition = sharedTransition;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        final MapView<String, View> inNames = FragmentTransitions.findInSharedElements(this.transitionImpl, this.sharedElements, this.transition, this.callback);
        // When no shared elements are found, nothing is added, but the shared element callbacks
        // below still run with null.
        if (inNames != null) {
            this.transitioningViews.addAll(inNames.values());
            this.transitioningViews.add(this.view);
        }

        FragmentTransitions.callSharedElementCallbacks(this.inFragment, this.outFragment, this.isPop, inNames, false);
        // Without a transition there is nothing to retarget, so no epicenter is computed and the
        // Rect is left as it was.
        if (this.transition != null) {
            this.transitionImpl.updateTargets(this.transition, this.sharedViews, this.transitioningViews);
            final View inEpicenterView = FragmentTransitions.getInEpicenterView(inNames, this.callback, this.sharedTransition, this.isPop);
            // The epicenter is only set when a matching view exists; otherwise the Rect keeps its
            // earlier contents.
            if (inEpicenterView != null) {
                this.transitionImpl.getBoundsOnScreen(inEpicenterView, this.epicenter);
            }
        }

    }
}
