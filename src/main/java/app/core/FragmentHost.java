package app.core;

import androidx.fragment.app.Fragment;

/**
 * Activity that hosts fragments which register themselves once their view exists.
 */
public interface FragmentHost extends ResultListener3 {

	void registerFragment(Fragment fragment);

}
