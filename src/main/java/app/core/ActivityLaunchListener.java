/*
 * Preference click listener that asks the owning SecuritySettingsHandler to start a fixed activity
 * class with the stored extras and request code, reporting every click as handled.
 */
package app.core;

import android.os.Bundle;

import androidx.preference.Preference;

public class ActivityLaunchListener implements Preference.OnPreferenceClickListener {
    public final SecuritySettingsHandler owner;
    public final Class activityClass;
    public final Bundle extras;
    public final int requestCode;

    public ActivityLaunchListener(SecuritySettingsHandler owner, Class activityClass, Bundle extras, int requestCode) {
        this.owner = owner;
        this.activityClass = activityClass;
        this.extras = extras;
        this.requestCode = requestCode;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        owner.startActivityForResult(activityClass, extras, requestCode);
        return true;
    }
}
