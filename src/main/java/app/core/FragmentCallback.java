/*
 * Callback told when a fragment is ready; its two other hooks do nothing by default.
 */
package app.core;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentReady(Fragment fragment);

    default void onRefresh() {
    }

    default void onNoop() {
    }
}
