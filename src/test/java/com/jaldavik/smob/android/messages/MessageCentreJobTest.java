package com.jaldavik.smob.android.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.jaldavik.mobile.android.base.app.SFApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * The message table is created under a hidden name, so the database does not open and the
     * centre's first read of the message store, which has no database, is as far as it gets.
     */
    @Test
    public void messageCentreStopsAtTheMessageStoreWithoutDatabase() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        assertFalse(SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray()));

        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(NotificationCenterActivity.class).setup());
    }
}
