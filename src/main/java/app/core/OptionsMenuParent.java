package app.core;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows the options menu entries of the fragments it holds.
 */
public interface OptionsMenuParent {

    void registerChild(Fragment child);
}
