/*
 * Shared listener that hands each changed preference and its new value to
 * SecuritySettingsHandler.saveBooleanPreference and returns true, so the preference always accepts
 * the change.
 */
package app.core;

import androidx.preference.Preference;

public final class PreferenceChangeHandler
  implements Preference.OnPreferenceChangeListener
{
  public static final PreferenceChangeHandler INSTANCE = new PreferenceChangeHandler();

  private PreferenceChangeHandler()
  {
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    SecuritySettingsHandler.saveBooleanPreference(pref, newValue);
    return true;
  }
}
