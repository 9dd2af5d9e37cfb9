/*
 * Opens EinstellungenActivity with the database opened and reaches its preferences through the
 * fragment's SettingsHelper. Each test calls a preference's change listener, or clicks an entry,
 * and checks the result. That result is a value written into AppState, or the intent and request
 * code that Robolectric recorded. The database must be opened after AppState.initialize and before
 * the activity is built.
 */
package com.jaldavik.smob.android.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingSettingsActivity;
import com.jaldavik.smob.android.FaqActivity;
import com.jaldavik.smob.android.FeedbackSupportActivity;
import com.jaldavik.smob.android.KontenVerwaltung;
import com.jaldavik.smob.android.LegalInfoActivity;
import com.jaldavik.smob.android.SicherungenListe;
import com.jaldavik.smob.android.helper.LoginType;
import com.jaldavik.smob.android.login.LoginActivity;
import com.jaldavik.smob.android.sendeprotokoll.SendeprotokollListeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core.AppState;
import app.core.SettingsHelper;
import app.core.StringResourceIds;
import app.nativebridge.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void checkActivities() {
        // Any start of an activity that the manifest does not declare throws, so each expected
        // screen must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void settingsChangeAutoLogoutTimeAndScreenshotSwitch() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        // The return value of open is not checked here. The test only needs the open attempt made
        // before the settings screen reads its data.
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());

        EinstellungenActivity activity = Robolectric.buildActivity(EinstellungenActivity.class).setup().get();
        SettingsHelper helper = activity.settingsFragment.settingsHelper;

        // The test reaches the preference by position, so index 0 must stay the auto-logout list
        // in settingsCategory.
        ListPreference timeout = (ListPreference) helper.settingsCategory.getPreference(0);
        // callChangeListener returns true only if the listener accepts the value. The
        // ListPreference value is the string "1", and it arrives as the int 1 in
        // AppState.current.timeout.
        assertTrue(timeout.callChangeListener("1"));
        assertEquals(1, AppState.current.timeout);

        // Index 1 must stay the screenshot checkbox.
        CheckBoxPreference screenshots = (CheckBoxPreference) helper.settingsCategory.getPreference(1);
        assertTrue(screenshots.callChangeListener(true));
        assertTrue(AppState.preferences.screenshotsAllowed);
    }

    @Test
    public void settingsEntriesOpenTheirDeclaredScreensAndTheAutoBackupSwitchShowsItsText() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());

        EinstellungenActivity activity = Robolectric.buildActivity(EinstellungenActivity.class).setup().get();
        SettingsHelper helper = activity.settingsFragment.settingsHelper;
        ShadowActivity shadow = shadowOf(activity);

        // Each row holds the preference key as a resource id, the screen it must start and the
        // expected request code. Four entries start their screens with request code 0, and the
        // others use 9312 to 9315.
        Object[][] entries = {
                {StringResourceIds.option_sicherungen, SicherungenListe.class, 0},
                {StringResourceIds.option_sendeprotokolle, SendeprotokollListeActivity.class, 0},
                {StringResourceIds.faq_feedback_info, FaqActivity.class, 9313},
                {StringResourceIds.feedback_support_request, FeedbackSupportActivity.class, 9312},
                {StringResourceIds.impressum, LegalInfoActivity.class, 0},
                {StringResourceIds.dialog_tracking_setting, TrackingSettingsActivity.class, 0},
                {StringResourceIds.kontensortierung, KontenVerwaltung.class, 9315},
                {StringResourceIds.option_passwort, LoginActivity.class, 9314},
        };
        for (Object[] entry : entries) {
            // Preference keys are the decimal string of the resource id, so String.valueOf turns
            // the id into the key.
            Preference preference = helper.screen.findPreference(String.valueOf(entry[0]));
            preference.performClick();
            // Each call removes one recorded start from the queue. If a click started two
            // activities, the next row would read the leftover one and fail.
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertNotNull("nothing started for " + entry[1], started);
            assertEquals(((Class<?>) entry[1]).getName(), started.intent.getComponent().getClassName());
            // entry[2] is an Integer, and assertEquals compares it as an object with the int
            // requestCode after boxing.
            assertEquals(entry[2], started.requestCode);
        }
        // The password entry opens the login screen for changing the password.
        Preference password = helper.screen.findPreference(String.valueOf(StringResourceIds.option_passwort));
        // This is a second click on the password entry. Its start is read with
        // getNextStartedActivity, because the loop already removed the first one.
        password.performClick();
        // The default -1 can never equal an ordinal, so a missing extra fails the check.
        assertEquals(LoginType.CHANGE.ordinal(), shadow.getNextStartedActivity().getIntExtra(StringDecoder.decode(2053), -1));

        CheckBoxPreference autoBackup = helper.screen.findPreference(String.valueOf(StringResourceIds.option_autosich));
        // The listener must accept true, store it in sicherungAuto and show the "on" text as the
        // latest toast.
        assertTrue(autoBackup.callChangeListener(true));
        assertTrue(AppState.preferences.sicherungAuto);
        assertEquals(activity.getString(StringResourceIds.option_autosich_an), ShadowToast.getTextOfLatestToast());
    }
}
