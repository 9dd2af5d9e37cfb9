/*
 * Exercises the banking start screen's account list and a depot statistics check. The first test
 * seeds two accounts and reads rows from the list adapter. It then drives the list fragment's
 * static handlers and a CloudSync task by hand to see which dialogs close or stay, and follows the
 * menu and a long click to the screens they start. The second test builds a SQLCipher file by hand
 * and points the turnover repository's session at it.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.core.AccountListFragment;
import app.core.AccountSync2;
import app.core.AccountsFixture;
import app.core.AppState;
import app.core.Attachment;
import app.core.BankAccount;
import app.core.BankingUtils;
import app.core.CloudSync;
import app.core.DatabaseWrapper;
import app.core.DbHolder;
import app.core.DepotDao;
import app.core.LoginController;
import app.core.R;
import app.core.TransactionRepository;
import app.nativebridge.StringDecoder;


import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountListJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Runs BankingActivity through create, start and resume and makes it visible, so the list is
     * laid out and menu clicks reach the activity.
     */
    static BankingActivity start() {
        return Robolectric.buildActivity(BankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankingActivity.class)).setup().visible().get();
    }

    @Test
    public void accountListShowsAccountsWithBalanceAndItsMenuOpensAdministration() throws Exception {
        AccountsFixture.login();
        AccountsFixture.addAccount(1, 1, "Girokonto", 123456L);
        AccountsFixture.addAccount(2, 1, "Tagesgeld", -5000L);

        BankingActivity activity = start();
        // The start releases a progress dialog left from before; none stands over the list.
        assertNull(ShadowDialog.getLatestDialog());
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Girokonto", ((TextView) row.findViewById(R.id.KontoEintragName)).getText().toString());
        // 123456 must show as "1.234,56" and -5000 as "-50,00", with German grouping and decimal
        // signs; startsWith leaves room for text after the amount.
        assertTrue(((TextView) row.findViewById(R.id.KontoEintragSaldo)).getText().toString().startsWith("1.234,56"));
        row = list.getAdapter().getView(1, null, list);
        assertTrue(((TextView) row.findViewById(R.id.KontoEintragSaldo)).getText().toString().startsWith("-50,00"));

        // The list's refresh progress, handed on to a cloud sync, closes once the sync's answer is handled.
        AccountListFragment.reloadHandler.sendEmptyMessage(0);
        // Idling the main looper delivers the reload message, which leaves its progress dialog in
        // the fragment's static dialog holder read next.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refresh = AccountListFragment.dialogs.dialog;
        // The task is built for the fragment held by the sync result handler, and its callbacks
        // are called on the test thread, so no background work runs; onPreExecute then
        // onPostExecute with a successful Attachment stands for one finished sync.
        CloudSync.CloudSyncTask sync = CloudSync.getInstance().new CloudSyncTask(AccountListFragment.SyncResultHandler.fragment);
        sync.onPreExecute();
        sync.onPostExecute(new Attachment(true, null));
        assertFalse(refresh.isShowing());

        // A refresh whose answer carries the bank's errors shows them; the next sync's success leaves them showing.
        LoginController.instance.active = true;
        // The answer carries AccountSync2.ERROR_ORDER as its status and an HBCI error count of 1;
        // sendToTarget queues it on the sync handler, and the following idle handles it.
        Message answer = AccountListFragment.syncHandler.obtainMessage();
        answer.getData().putInt(StringDecoder.decode(1311), AccountSync2.ERROR_ORDER);
        answer.getData().putInt("MSG_CNT_HBCI_ERRORS", 1);
        answer.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog errors = AccountListFragment.dialogs.dialog;
        assertTrue(errors.isShowing());
        sync.onPreExecute();
        sync.onPostExecute(new Attachment(true, null));
        assertTrue(errors.isShowing());
        // The login flag set for the error part is cleared once that part is done.
        LoginController.instance.active = false;

        shadowOf(activity).clickMenuItem(R.id.MenuKontenBearbeiten);
        assertEquals(KontenVerwaltung.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 1 with id 2 is the second seeded account, whose long click is expected to open
        // the account details screen.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 2);
        assertEquals(KontoDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkingADepotForStatisticsKeepsItsHoldings() throws Exception {
        AccountsFixture.login();
        BankAccount depot = AccountsFixture.addAccount(1, 5, "Depot", 0L);
        // The parent folder of the database path may not exist under Robolectric, so it is created
        // before SQLCipher opens or creates the file with the test password.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("entries.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), "Passwort-1".toCharArray(), null);
        TransactionRepository turnovers = (TransactionRepository) AppState.accountRegistry.umsatzDao;
        // With the repository's session on this file, the check reads these tables; the finally
        // block sets the session back to null and closes the database.
        turnovers.session = new DatabaseWrapper(new DbHolder(db), "data.db");
        try {
            DepotDao.createTable(turnovers.session);
            // Empty turnover tables for the other account kinds, plus one holding for account 1,
            // set up a depot with holdings but no turnover rows.
            for (String table : new String[] {"giro_umsatz", "bauspar_umsatz", "kkumsatz"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, idKonto INTEGER)");
            }
            db.execSQL("INSERT INTO depot_bestand_posten (idKonto, bezeichnung) VALUES (?, ?)", new Object[] {1, "Fonds"});

            // hasEntries must be false although a holding exists; the count of 1 that follows
            // shows the holdings row is still there.
            assertFalse(BankingUtils.hasEntries(depot));
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM depot_bestand_posten", null);
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
            cursor.close();
        } finally {
            turnovers.session = null;
            db.close();
        }
    }
}
