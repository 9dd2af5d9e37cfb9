package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Computes the start delay of a view in a transition from its captured start and end values.
 */
public abstract class AttributeBase {
    public abstract long computeDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
