package com.jaldavik.smob.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.PdfViewerFragment;

@RunWith(RobolectricTestRunner.class)
public class ChangelogJobTest {

    @Test
    public void changelogShowsTheWhatsNewPage() {
        AppState.initialize(RuntimeEnvironment.getApplication());

        Changelog activity = Robolectric.buildActivity(Changelog.class).setup().get();

        assertTrue(activity.currentFragment instanceof PdfViewerFragment);
        assertNotNull(activity.currentFragment.getView());
    }
}
