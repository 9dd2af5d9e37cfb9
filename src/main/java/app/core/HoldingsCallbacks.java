/*
 * Pairs alternate names for two host callbacks, and each default forwards to its partner, so an
 * implementation must override one method of each pair for a call to return.
 */
package app.core;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Host callbacks of a cursor-backed list (ListFragmentBase).
 */
public interface HoldingsCallbacks extends BaseCallbacks {

    default boolean onFragmentSelected(Fragment fragment) {
        return isMasterFragment(fragment);
    }

    @Override
    default boolean isMasterFragment(Fragment fragment) {
        return onFragmentSelected(fragment);
    }

    default void onStateRestored(Parcelable state) {
        restoreState(state);
    }

    @Override
    default void restoreState(Parcelable state) {
        onStateRestored(state);
    }
}
