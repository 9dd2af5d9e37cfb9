package app.core;

import android.app.Activity;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * A settings screen that preference listeners report to: its activity, and notices shown on it.
 */
public interface SettingsHost {
    Activity getActivity();

    void showMessage(HinweisCode code);

    void showError(HinweisCode code);
}
