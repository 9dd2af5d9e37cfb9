/*
 * Tests the in-app rating prompt on the settings screen. afterSupportRequests prepares the app
 * state, an opened database, biometric capability and the feature flags. It then feeds the
 * settings activity repeated results for request 9312 until a RatingDialogFragment appears or 40
 * tries pass. The first test clicks stars and checks which containers show. The second recreates
 * the activity and expects the dialog back with its event. The third expects no dialog while
 * rating is switched off. The controller and settings fields carry the built activity from the
 * helper into the tests.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.preferences.EinstellungenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptJobTest {

    /**
     * Kept so a test can recreate the activity after the helper has built it.
     */
    private ActivityController<EinstellungenActivity> controller;
    private EinstellungenActivity settings;

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Returns the first RatingDialogFragment found after any of up to 40 events, or null if none
     * appears. The AppState setup has to run before the activity is built, because the activity is
     * created with those flags in place.
     */
    private RatingDialogFragment afterSupportRequests(boolean ratingEnabled) throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());
        ShadowBiometricManager biometric = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometric.setCanAuthenticate(true);
        // Switching the delay off lets the prompt come up during the test run instead of after a
        // waiting period.
        AppState.featureManager.ratingDelayDisabled = true;
        AppState.featureManager.ratingEnabled = ratingEnabled;
        controller = Robolectric.buildActivity(EinstellungenActivity.class).setup();
        settings = controller.get();
        // The prompt shows for every other event at random.
        for (int i = 0; i < 40; i++) {
            // Each OK result for request 9312 counts as one event. Even odds per event would miss
            // the dialog in all 40 tries about once in 2^40 runs.
            settings.onActivityResult(9312, Activity.RESULT_OK, null);
            // Idling lets a dialog committed in response to the result attach before the fragment
            // list is scanned.
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof RatingDialogFragment) {
                    return (RatingDialogFragment) f;
                }
            }
        }
        return null;
    }

    @Test
    public void supportRequestsLeadToTheRatingPromptWhereALowRatingAsksForACommentAndAHighOneIsSent() throws Exception {
        RatingDialogFragment dialog = afterSupportRequests(true);
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.findCachedView(ResourceIds7.user_star_5).getVisibility());

        // A three-star click only opens the comment container and sends nothing.
        dialog.findCachedView(ResourceIds7.user_star_3).performClick();
        assertEquals(View.VISIBLE, dialog.findCachedView(ResourceIds7.container_user_comment).getVisibility());
        assertFalse(dialog.ratingSent);

        // A five-star click sends at once, records 5, hides the comment container and shows the
        // store rating container.
        dialog.findCachedView(ResourceIds7.user_star_5).performClick();
        assertTrue(dialog.ratingSent);
        assertEquals(5, dialog.rating);
        assertEquals(View.GONE, dialog.findCachedView(ResourceIds7.container_user_comment).getVisibility());
        assertEquals(View.VISIBLE, dialog.findCachedView(ResourceIds7.container_store_rating).getVisibility());
    }

    @Test
    public void theRatingPromptComesBackWithItsEventWhenTheScreenTurns() throws Exception {
        assertNotNull(afterSupportRequests(true));
        // recreate destroys and rebuilds the activity, so the dialog and its event have to come
        // back from saved state. They are looked up on the new activity from controller.get().
        controller.recreate();
        ShadowLooper.idleMainLooper();
        RatingDialogFragment dialog = null;
        // The loop keeps the last RatingDialogFragment in the list.
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RatingDialogFragment) {
                dialog = (RatingDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        assertEquals(AppRatingEvent.SUPPORT_REQUESTED, dialog.event);
        dialog.findCachedView(ResourceIds7.user_star_5).performClick();
        assertTrue(dialog.ratingSent);
    }

    @Test
    public void noPromptWhileRatingIsSwitchedOff() throws Exception {
        // With rating off, all 40 events pass without a dialog and the helper returns null.
        assertNull(afterSupportRequests(false));
    }
}
