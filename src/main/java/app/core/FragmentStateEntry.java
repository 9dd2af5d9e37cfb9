package app.core;

import androidx.fragment.app.Fragment;

/**
 * A fragment known to a {@link FragmentRegistry}, with the state its manager has moved it to.
 */
public class FragmentStateEntry {
    public final Fragment fragment;
    public int managerState = -1;

    public FragmentStateEntry(Fragment fragment) {
        this.fragment = fragment;
    }
}
