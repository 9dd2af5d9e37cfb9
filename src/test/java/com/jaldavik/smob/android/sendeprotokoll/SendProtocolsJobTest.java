package com.jaldavik.smob.android.sendeprotokoll;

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
public class SendProtocolsJobTest {

    /**
     * The protocol table's statement is hidden, so the list's read of the protokolle table of the
     * open database is as far as the job gets.
     */
    @Test
    public void protocolListReadsTheProtocolTable() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        assertTrue(SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray()));

        SQLiteException e = assertThrows(SQLiteException.class,
                () -> Robolectric.buildActivity(SendeprotokollListeActivity.class).setup());

        assertTrue(e.getMessage(), e.getMessage().contains("FROM protokolle"));
    }
}
