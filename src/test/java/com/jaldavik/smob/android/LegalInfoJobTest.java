/*
 * Checks the version line of LegalInfoActivity for each licence state of AppState.featureManager.
 * versionText initializes AppState, sets the state and then builds the activity, so the activity
 * reads the chosen state when it is created. The text is read from the version TextView. The test
 * expects the version label followed by a space, and for FLAT or FREE the licence type's string
 * after a newline.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jaldavik.smob.android.data.FeatureManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.ResourceIds7;
import app.core.StringResourceIds;

@RunWith(RobolectricTestRunner.class)
public class LegalInfoJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static String versionText(FeatureManager.LICENSE_STATE state) {
        // AppState is initialized before the state is set so featureManager exists, and each call
        // builds a new activity that reads the new state.
        AppState.initialize(RuntimeEnvironment.getApplication());
        AppState.featureManager.licenseState = state;
        LegalInfoActivity activity = Robolectric.buildActivity(LegalInfoActivity.class).setup().get();
        return ((TextView) activity.findViewById(ResourceIds7.DialogInfoVersion)).getText().toString();
    }

    @Test
    public void legalInfoShowsTheVersionWithTheLicenceInUse() {
        String label = RuntimeEnvironment.getApplication().getString(StringResourceIds.dialog_info_version);
        String flat = RuntimeEnvironment.getApplication().getString(StringResourceIds.license_type_flat);
        String free = RuntimeEnvironment.getApplication().getString(StringResourceIds.license_type_free);

        String version = versionText(FeatureManager.LICENSE_STATE.NONE);
        assertTrue(version, version.startsWith(label + " "));
        // For NONE no licence type is appended.
        assertFalse(version, version.contains(flat));
        assertTrue(versionText(FeatureManager.LICENSE_STATE.FLAT).contains("\n" + flat));
        assertTrue(versionText(FeatureManager.LICENSE_STATE.FREE).contains("\n" + free));
    }
}
