package app.core;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the app's settings screens.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
}
