package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Computes a start delay for a transition from two state snapshots.
 */
public abstract class TransitionTiming {
    public abstract long computeDelay(ViewGroup viewGroup, Transition transition, TransitionState transitionValues, TransitionState transitionValues2);
}
