package com.jaldavik.smob.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.PdfViewerFragment;

@RunWith(RobolectricTestRunner.class)
public class ChangelogJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void changelogShowsTheWhatsNewPage() {
        AppState.initialize(RuntimeEnvironment.getApplication());

        Changelog activity = Robolectric.buildActivity(Changelog.class).setup().get();

        assertTrue(activity.currentFragment instanceof PdfViewerFragment);
        assertNotNull(activity.currentFragment.getView());
        String url = activity.currentFragment.getArguments().getString("EXTRA_INTENT_URL");
        assertTrue(url, url.contains("platform=Android&") && url.contains("&v=v") && !url.contains("%"));
        assertFalse(url, url.substring(url.indexOf("&v=")).contains("."));
    }
}
