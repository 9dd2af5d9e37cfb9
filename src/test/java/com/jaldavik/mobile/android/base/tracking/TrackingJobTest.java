/*
 * Tests that switching tracking off both reports it and opts the tracker out. One path sets the
 * preference to false and calls StartActivityWithExternalContent.refreshCloudStatus. The other
 * unticks the checkbox on TrackingSettingsActivity. Both then read the last DimensionSlot the
 * AppTracker recorded and the optOut flag of its Matomo tracker.
 */
package com.jaldavik.mobile.android.base.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.StartActivityWithExternalContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.AppTracker;
import app.core.DimensionSlot;
import app.core.ResourceIds7;

/**
 * With tracking switched off in the settings, the start sends "tracking off" and opts the tracker
 * out.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void trackingSwitchedOffSendsTrackingOffAndOptsTheTrackerOut() {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        // The preference is changed after initialize so the refresh reads the switched-off state.
        AppState.preferences.trackingActivated = false;

        // The refresh is called statically with a null argument, so no activity is involved.
        StartActivityWithExternalContent.refreshCloudStatus(null);

        AppTracker tracker = (AppTracker) SFApplication.getInstance().getTracker();
        DimensionSlot last = tracker.dimensions.dimensionSlots.get(tracker.dimensions.dimensionSlots.size() - 1);
        // Slots count from 1 while enum ordinals start at 0, so the TrackingActivated dimension
        // has slot ordinal + 1. Its value "0" stands for tracking off.
        assertEquals(TrackingDimension.TrackingActivated.ordinal() + 1, last.slot);
        assertEquals("0", last.name);
        assertTrue(tracker.matomoTracker.optOut);
    }

    @Test
    public void untickingOnTheTrackingScreenSwitchesTrackingOff() {
        AppState.initialize(RuntimeEnvironment.getApplication());
        TrackingSettingsActivity activity = Robolectric.buildActivity(TrackingSettingsActivity.class).setup().get();
        CheckBox toggle = activity.findViewById(ResourceIds7.toggle_tracking_activated);
        // Right after initialize, the checkbox starts ticked, so a single click switches tracking
        // off.
        assertTrue(toggle.isChecked());

        // performClick toggles the checkbox and runs its click handling.
        toggle.performClick();

        assertFalse(AppState.preferences.trackingActivated);
        AppTracker tracker = (AppTracker) SFApplication.getInstance().getTracker();
        // The screen's click reports the same "0" value as the start path and opts the tracker out
        // as well.
        assertEquals("0", tracker.dimensions.dimensionSlots.get(tracker.dimensions.dimensionSlots.size() - 1).name);
        assertTrue(tracker.matomoTracker.optOut);
    }
}
