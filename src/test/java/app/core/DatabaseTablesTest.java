package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DatabaseTablesTest {

    private static final char[] PASSWORD = "Passwort-1".toCharArray();
    private static final char[] WRONG = "Passwort-2".toCharArray();

    @Test
    public void databaseOpensThroughTheAppsAdapterAndRefusesAnotherPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseSession adapter = SFApplication.getInstance().getDbAdapter();
        KeyValueStore store = KeyValueStore.getInstance();
        adapter.attachDatabase(store);
        // The banner tables are created by a statement whose text is hidden: their creation
        // fails, is reported by a toast, and the other tables are still created.
        BankingDatabase.getInstance();

        assertTrue(adapter.open(PASSWORD));
        assertEquals(context.getString(StringIds.hinweis_database_error), ShadowToast.getTextOfLatestToast());
        assertTrue(store.putString("kontoname", "Girokonto"));
        assertEquals("Girokonto", store.getString("kontoname"));
        adapter.close();

        assertFalse(adapter.testPassword(WRONG));
        assertTrue(adapter.testPassword(PASSWORD));
        assertFalse(adapter.open(WRONG));
        assertTrue(adapter.open(PASSWORD));
        assertEquals("Girokonto", store.getString("kontoname"));
        adapter.close();
    }

    @Test
    public void accountsTableIsUpgradedFromSchemaVersionOne() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), PASSWORD, null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");

        AccountTable.onUpgrade(wrapper, 1, AccountTable.ALL_COLUMNS.length);

        Set<String> columns = new HashSet<>();
        Cursor cursor = wrapper.rawQuery("PRAGMA table_info(konten)", null);
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        assertTrue(columns.contains("_id"));
        // ALL_COLUMNS[0] is the id column, whose name is a hidden string.
        for (int i = 1; i < AccountTable.ALL_COLUMNS.length; i++) {
            assertTrue(AccountTable.ALL_COLUMNS[i], columns.contains(AccountTable.ALL_COLUMNS[i]));
        }
        db.close();
    }
}
