package com.jaldavik.smob.android;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

    @Test
    public void legalInfoShowsTheVersion() {
        AppState.initialize(RuntimeEnvironment.getApplication());

        LegalInfoActivity activity = Robolectric.buildActivity(LegalInfoActivity.class).setup().get();

        String version = ((TextView) activity.findViewById(ResourceIds7.DialogInfoVersion)).getText().toString();
        assertTrue(version, version.startsWith(activity.getString(StringResourceIds.dialog_info_version)));
    }
}
