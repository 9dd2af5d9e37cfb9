package com.jaldavik.smob.android.sendeprotokoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class SendProtocolsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Creating the database stops at the message table, whose name is hidden, and the protocol
     * table's statement is hidden too: the list has no protocol table to read and shows no
     * protocols.
     */
    @Test
    public void protocolListShowsEmptyWithoutProtocolTable() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        assertFalse(SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray()));

        SendeprotokollListeActivity activity = Robolectric.buildActivity(SendeprotokollListeActivity.class)
                .setup().get();
        assertEquals(0, activity.findOrCreateListFragment().getListAdapter().getCount());
    }
}
