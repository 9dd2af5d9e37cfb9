package app.core;

import androidx.fragment.app.Fragment;

/**
 * Told when a fragment's exit animation or transition has finished, with the signal that could
 * have cancelled it.
 */
public interface FragmentTransitionCallback extends FragmentTransitions.FragmentListener, FragmentTransitions.TransitionListener {
    void onComplete(Fragment fragment, FragmentArguments signal);

    default void onTransition(Fragment fragment, FragmentArguments signal) {
        onComplete(fragment, signal);
    }
}
