package app.core;

import android.view.View;

import java.util.ArrayList;

/**
 * Helpers and callbacks of the fragment transition copies.
 */
public final class FragmentTransitions {

    /**
     * Told when a fragment's exit transition has finished.
     */
    public interface TransitionListener {
    }

    /**
     * Told when a fragment's exit animation has finished.
     */
    public interface FragmentListener {
    }

    private FragmentTransitions() {
    }

    public static void setVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
