package com.jaldavik.smob.android.messages;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jaldavik.mobile.android.base.app.SFApplication;

import net.sqlcipher.database.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobTest {

    /**
     * The message table is created under a hidden name, so the centre's first read of the
     * messages table is as far as the job gets.
     */
    @Test
    public void messageCentreReadsTheMessagesTableOfTheOpenDatabase() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        assertTrue(SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray()));

        SQLiteException e = assertThrows(SQLiteException.class,
                () -> Robolectric.buildActivity(NotificationCenterActivity.class).setup());

        assertTrue(e.getMessage(), e.getMessage().contains("FROM messages"));
    }
}
