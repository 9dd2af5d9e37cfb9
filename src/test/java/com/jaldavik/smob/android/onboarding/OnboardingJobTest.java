package com.jaldavik.smob.android.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jaldavik.smob.android.helper.OnBoardType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.OnBoardSecureFragment;
import app.core.ResourceIds7;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    @Test
    public void firstStartShowsTheSecuritySplash() {
        AppState.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardActivity.class);
        intent.putExtra("EXTRA_ONBOARD_TYPE", OnBoardType.SPLASH);

        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();

        assertTrue(activity.fragmentManager.findFragmentById(ResourceIds7.fragment_onBoard_container)
                instanceof OnBoardSecureFragment);
        assertNotNull(activity.findViewById(ResourceIds7.btn_backup));
    }
}
