/*
 * Exercises the encrypted app database on SQLCipher files under Robolectric. The first test opens,
 * checks passwords on and reopens the database through the app's DatabaseSession. The others
 * migrate the accounts table, the Bauspar and giro turnover tables and the message table, each on
 * a fresh file with an old layout built by hand. Those tests wrap the raw SQLiteDatabase in
 * DbHolder and DatabaseWrapper, hand the wrapper to the migration code and read the result back
 * with plain SQL.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
        // The store is attached to the adapter before the database is opened; its put and get
        // below only run while the adapter is open.
        DatabaseSession adapter = SFApplication.getInstance().getDbAdapter();
        KeyValueStore store = KeyValueStore.getInstance();
        adapter.attachDatabase(store);
        // The banner tables are created by a statement whose text is hidden: their creation
        // fails, is reported by a toast, and the other tables are still created.
        BankingDatabase.getInstance();

        // open returns true for the right password even though one group of tables failed; that
        // failure shows only as the latest toast.
        assertTrue(adapter.open(PASSWORD));
        assertEquals(context.getString(StringIds.hinweis_database_error), ShadowToast.getTextOfLatestToast());
        // A value written through the store here must still be readable after close and reopen,
        // which the second block checks.
        assertTrue(store.putString("kontoname", "Girokonto"));
        assertEquals("Girokonto", store.getString("kontoname"));
        // Closing first means testPassword and the later open calls work on a closed session.
        adapter.close();

        // testPassword answers for the wrong and the right password while the session is closed;
        // open with the wrong password returns false rather than throwing, and the right one then
        // opens the file again.
        assertFalse(adapter.testPassword(WRONG));
        assertTrue(adapter.testPassword(PASSWORD));
        assertFalse(adapter.open(WRONG));
        assertTrue(adapter.open(PASSWORD));
        assertEquals("Girokonto", store.getString("kontoname"));
        adapter.close();
    }

    @Test
    public void accountsTableIsUpgradedFromSchemaVersionOne() {
        // Each test uses its own file name, so no upgrade test finds tables left by another.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), PASSWORD, null);
        // The migration code gets this wrapper around the raw handle; the name data.db is passed
        // as it stands, while the file on disk is upgrade.db.
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");

        // Upgrading from version 1 on an empty file must create the konten table; the target
        // version passed is the number of columns.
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

    @Test
    public void bausparTurnoversKeepTheirUuidWhenUpgradedFromSchemaVersionTwo() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("bauspar-upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), PASSWORD, null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");
        // Version 2 layout built by hand: it has a uuid column but no referenceId column.
        db.execSQL("CREATE TABLE bauspar_umsatz (_id INTEGER PRIMARY KEY AUTOINCREMENT, idKonto INTEGER, name TEXT, "
                + "buchungsDatum TEXT, betrag TEXT, betragCharting INTEGER, waehrung TEXT, hasImages INTEGER, uuid TEXT, "
                + "kommentar TEXT, newTurnover INTEGER, last_change INTEGER, category_id INTEGER, typ INTEGER, "
                + "wertstellungsdatum TEXT, buchungstext TEXT)");
        // One row with a uuid that must come through the migration unchanged.
        db.execSQL("INSERT INTO bauspar_umsatz (idKonto, name, betrag, uuid) VALUES (?, ?, ?, ?)",
                new Object[] {1, "Sparrate", "5000", "0b6f1c2e-6a7d-4c1e-9a39-3f1d2b7c8e90"});

        BausparUmsatzTable.migrate(wrapper, 2, 3);

        // Selecting referenceId only works if migrate added that column; the old row gets null
        // there and keeps its uuid.
        Cursor cursor = wrapper.rawQuery("SELECT uuid, referenceId FROM bauspar_umsatz", null);
        assertTrue(cursor.moveToNext());
        assertEquals("0b6f1c2e-6a7d-4c1e-9a39-3f1d2b7c8e90", cursor.getString(0));
        assertNull(cursor.getString(1));
        cursor.close();
        db.close();
    }

    @Test
    public void giroTurnoversKeepTheirUuidWhenUpgradedFromSchemaVersionTwo() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("giro-upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), PASSWORD, null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");
        // Same check for giro turnovers: a version 2 table with untyped columns, uuid present and
        // referenceId missing.
        db.execSQL("CREATE TABLE giro_umsatz (_id INTEGER PRIMARY KEY AUTOINCREMENT, idKonto, name, buchungsDatum, betrag, "
                + "betragCharting, waehrung, hasImages, uuid, kommentar, newTurnover, last_change, category_id, nummer, blz, "
                + "bank, vwz, valuta, vorgemerkt, buchungstext, buchungsschluessel, umsatzart, nameServiceRZ, "
                + "abweichenderZahlungsempfanger, abweichenderZahlungspflichtiger, glaeubigerId, mandatsReferenz, "
                + "endToEndReferenz, kundenReferenz, lastschriftUrsprungsbetrag, entgeltFremd, entgeltEigen)");
        db.execSQL("INSERT INTO giro_umsatz (idKonto, name, betrag, uuid) VALUES (?, ?, ?, ?)",
                new Object[] {1, "Miete", "-75000", "5d2c7a1e-3b4f-4e8a-9c61-0f2e8b7d4a13"});

        GiroUmsatzDao.migrate(wrapper, 2, 3);

        Cursor cursor = wrapper.rawQuery("SELECT uuid, referenceId FROM giro_umsatz", null);
        assertTrue(cursor.moveToNext());
        assertEquals("5d2c7a1e-3b4f-4e8a-9c61-0f2e8b7d4a13", cursor.getString(0));
        assertNull(cursor.getString(1));
        cursor.close();
        db.close();
    }

    @Test
    public void messagesThatCannotBeMovedStayInTheOldTable() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("messages.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), PASSWORD, null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");
        db.execSQL("CREATE TABLE message (_id integer primary key autoincrement, received long not null, "
                + "read integer not null, data blob)");
        db.execSQL("INSERT INTO message (received, read, data) VALUES (?, ?, ?)", new Object[] {1700000000000L, 0,
                "BankMsg\u001efalse\u001efalse\u001e1700000000000\u001eKontoauszug\u001eIhr Auszug liegt bereit\u001e-".getBytes()});
        // BankingDatabase.instance is static, so the test swaps in an instance whose session is
        // this wrapper and puts the previous one back in finally, whether or not the assert
        // passes.
        BankingDatabase previous = BankingDatabase.instance;
        BankingDatabase.instance = new BankingDatabase();
        BankingDatabase.instance.session = wrapper;
        // The new table's create statement is hidden, so the message can't be inserted there.
        JsonKeyValueRepository repository = new JsonKeyValueRepository();
        // The repository is handed the wrapper before saveMessages runs.
        repository.dispatch(wrapper);
        try {
            // saveMessages reports 0 moved messages because the insert into the new table fails.
            assertEquals(0, repository.saveMessages());
        } finally {
            BankingDatabase.instance = previous;
        }

        // The old table still holds its one row, so the failed move deleted nothing from it.
        Cursor cursor = wrapper.rawQuery("SELECT count(*) FROM message", null);
        assertTrue(cursor.moveToNext());
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        db.close();
    }
}
