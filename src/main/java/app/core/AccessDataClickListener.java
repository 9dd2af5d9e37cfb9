package app.core;

import androidx.preference.Preference;

import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;

/**
 * Opens the login data of the current account's bank access.
 */
public class AccessDataClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsCategoryHelper presenter;

    public AccessDataClickListener(SettingsCategoryHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (presenter.getActivityOrNull() instanceof KontoDetailsActivity) {
            ((KontoDetailsActivity) presenter.getActivityOrNull()).showLoginData();
        }
        return true;
    }
}
