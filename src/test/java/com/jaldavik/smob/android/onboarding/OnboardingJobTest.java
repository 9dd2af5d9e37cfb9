/*
 * Starts OnBoardActivity under Robolectric with an onboarding type in the EXTRA_ONBOARD_TYPE
 * extra. Each test checks which fragment fills the onboarding container for that type. The sync
 * case then clicks the manual-setup link and expects the activity to finish with RESULT_OK.
 */
package com.jaldavik.smob.android.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldavik.smob.android.helper.OnBoardType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.AppState;
import app.core.OnBoardSecureFragment;
import app.core.OnBoardSyncFragment;
import app.core.ResourceIds7;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    @Before
    public void checkActivities() {
        // Starting an activity that the manifest does not declare now throws, instead of passing
        // silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void firstStartShowsTheSecuritySplash() {
        AppState.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardActivity.class);
        // The type chooses the fragment. SPLASH is expected to put OnBoardSecureFragment into the
        // container.
        intent.putExtra("EXTRA_ONBOARD_TYPE", OnBoardType.SPLASH);

        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();

        assertTrue(activity.fragmentManager.findFragmentById(ResourceIds7.fragment_onBoard_container)
                instanceof OnBoardSecureFragment);
        // The backup button is looked up on the activity, so it must already be inflated once
        // setup() returns.
        assertNotNull(activity.findViewById(ResourceIds7.btn_backup));
    }

    @Test
    public void syncStepAfterFirstLoginEndsWithManualSetup() {
        AppState.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardActivity.class);
        // SYNC is expected to show OnBoardSyncFragment instead.
        intent.putExtra("EXTRA_ONBOARD_TYPE", OnBoardType.SYNC);

        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        assertTrue(activity.fragmentManager.findFragmentById(ResourceIds7.fragment_onBoard_container)
                instanceof OnBoardSyncFragment);
        // The controller marks onboarding as done as soon as the sync step is shown, before the
        // user has chosen anything.
        assertTrue(activity.syncController.onBoardingDone);

        // The manual link ends the flow at once, which the finish and result checks below confirm.
        activity.findViewById(ResourceIds7.linkButton_manuel).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
