package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.license.LicenseState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.DatabaseSession;
import app.core.KeyValueStore;
import app.core.LicenseHolder;
import app.core.LicenseManager2;

/**
 * The start's licence check: the answer of the licence server, which refuses every check here,
 * reaches the start screen's handler. That handler reads the state under a hidden key, finds none
 * and falls back to the free licence, whatever the server said.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLicenceJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void theStartFallsBackToTheFreeLicenceOnTheServersRefusal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseSession database = SFApplication.getInstance().getDbAdapter();
        database.attachDatabase(KeyValueStore.getInstance());
        assertTrue(database.open("Passwort-1".toCharArray()));
        AppState.initialize(context);
        AppState.preferences.trackingActivated = false;
        LicenseHolder.resolved.callbacks = new LicenseManager2();
        AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FLAT);

        StartActivityWithExternalContent start = Robolectric.buildActivity(StartActivityWithExternalContent.class).get();
        Message answer = Message.obtain();
        answer.getData().putInt("KEY_LMS_LICENSE_STATE", LicenseState.CONNECTION_ERROR.getState());
        start.new LicenseStateHandler().handleMessage(answer);

        assertEquals(FeatureManager.LICENSE_STATE.FREE, AppState.licenseInfo.getLicenseState());
        database.close();
    }
}
