package app.core;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

/**
 * Builds the login data screen of an account: the account, TAN and PIN categories.
 */
public class KontoLoginPresenter extends AccountSettingsPresenter {

    public PreferenceScreen screen;
    public PreferenceCategory kontoCategory;
    public PreferenceCategory tanCategory;
    public PreferenceCategory pinCategory;

    public KontoLoginPresenter(Fragment fragment) {
        super(fragment);
    }

    public ListPreference createTanMediaPreference() {
        return createTanMediumPreference();
    }

    public Preference createButtonPreference(int titleId) {
        return createClickablePreference(titleId);
    }

    /**
     * A category left without entries is taken off the screen.
     */
    public void finishCategory(PreferenceCategory category) {
        if (category.getPreferenceCount() < 1) {
            screen.removePreference(category);
        }
    }
}
