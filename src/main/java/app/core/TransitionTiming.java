/*
 * Abstract hook that computes a long delay for a transition from the scene root and the start and
 * end values.
 */
package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public abstract class TransitionTiming {
    public abstract long computeDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
