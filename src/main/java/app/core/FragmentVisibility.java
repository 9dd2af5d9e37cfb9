package app.core;

import android.app.Fragment;

/**
 * Visibility hints for framework fragments kept by a pager.
 */
public class FragmentVisibility {

    public static class FragmentHelper {

        public static void setUserVisible(Fragment fragment, boolean visible) {
            fragment.setUserVisibleHint(visible);
        }
    }
}
