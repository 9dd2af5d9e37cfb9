package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jaldavik.mobile.android.base.app.SFApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseJobTest {

    @Test
    public void theAppsSchemaStopsAtTheMessageTableWhoseNameIsHidden() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getDatabasePath("data.db").delete();
        AppState.initialize(context);

        // The message store creates its table under a hidden name; the statement fails, the
        // adapter answers false and the new database is not opened.
        assertFalse(SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray()));
        assertTrue(context.getDatabasePath("data.db").exists());
    }
}
