/*
 * Settings presenter helper that holds a preference screen and five category slots.
 * addCategoryIfEmpty takes a category off the screen when it holds no preferences, so screen must
 * be assigned before that call.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

public class SettingsCategoryHelper extends AccountSettingsPresenter {

    public PreferenceScreen screen;

    public PreferenceCategory category1;
    public PreferenceCategory category2;
    public PreferenceCategory category3;
    public PreferenceCategory category4;
    public PreferenceCategory category5;

    public SettingsCategoryHelper(Fragment fragment) {
        super(fragment);
    }

    /**
     * Acts only when category.getPreferenceCount() is below 1. screen must be assigned before this is called.
     */
    public final void addCategoryIfEmpty(PreferenceCategory category) {
        // The method only removes: an empty category is taken off screen, and a category with one
        // or more preferences stays where it is.
        if (category.getPreferenceCount() < 1) {
            screen.removePreference(category);
        }
    }
}
