/*
 * Tests that the biometric setup screen finishes at once with RESULT_OK. Before the activity is
 * built, AppState is initialized and a fresh ActivityTracker is registered for lifecycle
 * callbacks. The activity is then set up under Robolectric, where the test expects no biometric
 * hardware.
 */
package com.jaldavik.mobile.android.base.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.ActivityTracker;
import app.core.AppState;

@RunWith(RobolectricTestRunner.class)
public class BiometricSetupJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void setupWithoutBiometricHardwareFinishesWithOk() {
        // AppState has to be initialized before the activity is built, because the setup screen
        // runs against it.
        AppState.initialize(RuntimeEnvironment.getApplication());
        // The tracker of an earlier test's application stays in the static field: this
        // application's start registers its own, as a fresh process does.
        ActivityTracker.instance = new ActivityTracker();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.instance);

        // setup() runs create, start and resume, so a screen that finishes during those steps is
        // already finishing when this returns.
        BiometricAuthenticationConfiguration activity =
                Robolectric.buildActivity(BiometricAuthenticationConfiguration.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
