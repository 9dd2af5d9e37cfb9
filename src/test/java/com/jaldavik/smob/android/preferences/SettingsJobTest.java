package com.jaldavik.smob.android.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;

import com.jaldavik.mobile.android.base.app.SFApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsChangeAutoLogoutTimeAndScreenshotSwitch() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());

        EinstellungenActivity activity = Robolectric.buildActivity(EinstellungenActivity.class).setup().get();
        SettingsHelper helper = activity.settingsFragment.settingsHelper;

        ListPreference timeout = (ListPreference) helper.settingsCategory.getPreference(0);
        assertTrue(timeout.callChangeListener("1"));
        assertEquals(1, AppState.current.timeout);

        CheckBoxPreference screenshots = (CheckBoxPreference) helper.settingsCategory.getPreference(1);
        assertTrue(screenshots.callChangeListener(true));
        assertTrue(AppState.preferences.screenshotsAllowed);
    }
}
