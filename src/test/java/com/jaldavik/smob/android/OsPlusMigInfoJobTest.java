/*
 * Checks that OsPlusMigInfo shows its message and keeps the user's "don't show again" choice. The
 * application's database session is opened with a KeyValueStore attached and AppState is
 * initialized before the activity is built. That lets the checkbox click write the choice both
 * into AppState.preferences and into the key-value store. The session is closed at the end.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaldavik.mobile.android.base.app.SFApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppPreferences;
import app.core.AppState;
import app.core.DatabaseSession;
import app.core.KeyValueStore;
import app.core.StringResourceIds;

@RunWith(RobolectricTestRunner.class)
public class OsPlusMigInfoJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void infoShowsItsMessageAndKeepsTheDontShowChoice() throws Exception {
        DatabaseSession database = SFApplication.getInstance().getDbAdapter();
        // The store is attached before open so it is served by the database that open unlocks.
        database.attachDatabase(KeyValueStore.getInstance());
        assertTrue(database.open("Passwort-1".toCharArray()));
        AppState.initialize(RuntimeEnvironment.getApplication());

        OsPlusMigInfo activity = Robolectric.buildActivity(OsPlusMigInfo.class).setup().get();

        // Without a valid licence the extension text names the app.
        String extension = activity.getString(StringResourceIds.osplusmiginfoext, activity.getString(StringResourceIds.app_name));
        // The messages are nested: app_name fills osplusmiginfoext, which in turn fills
        // osplusmiginfo.
        assertEquals(activity.getString(StringResourceIds.osplusmiginfo, extension), activity.infoMessageView.getText().toString());

        activity.dontShowCheckBox.performClick();
        assertTrue(AppState.preferences.osPlusMigInfoShown);
        // Reading the key from the store checks that the choice was written to the database as
        // well as kept in memory.
        assertTrue(AppPreferences.keyValueStore.getBoolean("osPlusMigInfoShown", false));
        database.close();
    }
}
