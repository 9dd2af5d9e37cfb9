package app.core;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Callbacks a list screen gets from its host: whether it is the master pane, and its saved list
 * state. Hosts and fragments name the same calls differently; each name hands on to the other.
 */
public interface BaseCallbacks extends FragmentCallback {

    default boolean isMasterFragment(Fragment fragment) {
        return handleFragment(fragment);
    }

    default boolean handleFragment(Fragment fragment) {
        return isMasterFragment(fragment);
    }

    default void restoreState(Parcelable state) {
        handleParcelable(state);
    }

    default void handleParcelable(Parcelable state) {
        restoreState(state);
    }

    Parcelable saveState();

    @Override
    default void onFragmentReady(Fragment fragment) {
    }
}
