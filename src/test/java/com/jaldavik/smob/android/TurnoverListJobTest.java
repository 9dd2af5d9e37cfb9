/*
 * Exercises the account list's turnover screens and the turnover store. Each test logs in through
 * AccountsFixture and adds accounts. The list tests start BankingActivity, tap an account row and
 * idle the main looper so that the fragment transaction runs. For the filter and sync tests, the
 * turnover tables live in a freshly deleted and reopened encrypted database file, built by the
 * repository's performStep. The repository is registered on that session before turnovers are
 * stored through AppState.accountSync. awaitLoad polls the list, because its rows arrive from a
 * background loader.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AccountContentFragment;
import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankAccount;
import app.core.BankTransaction2;
import app.core.DatabaseWrapper;
import app.core.DbHolder;
import app.core.R;
import app.core.TransactionRepository;
import app.core.UmsatzList;

import com.jaldavik.smob.android.model.Umsatz;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TurnoverListJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void tappingAnAccountOpensItsTurnoverList() throws Exception {
        AccountsFixture.login();
        AccountsFixture.addAccount(1, 1, "Girokonto", 123456L);
        AccountsFixture.addAccount(2, 1, "Tagesgeld", 100L);
        BankingActivity activity = AccountListJobTest.start();

        ListView list = activity.findViewById(R.id.list);
        // Taps the second row, Tagesgeld, passing its account id 2 as the item id; the assertion
        // below expects that id as the selection.
        list.performItemClick(list.getChildAt(1), 1, 2);
        // Idling runs the pending fragment transaction, so the content fragment can be found by
        // its tag afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, AppState.accountSync.selectedId);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST"));
        assertEquals(AccountContentFragment.class,
                activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST").getClass());
    }

    /**
     * The list's filter keeps the turnovers that contain the search text (the tables are built as
     * in TurnoverDetailsJobTest).
     */
    @Test
    public void theFilterNarrowsTheTurnoverList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        BankAccount account = AccountsFixture.addAccount(73, 1, "Girokonto", 0L);
        account.setType("giro");
        // Deleting the file first gives each run an empty database, so the two turnovers stored
        // below are its only rows.
        context.getDatabasePath("filter.db").delete();
        DatabaseWrapper session = new DatabaseWrapper(new DbHolder(SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("filter.db").getPath(), "Passwort-1".toCharArray(), null)), "data.db");
        TransactionRepository turnovers = (TransactionRepository) AppState.accountSync.umsatzDao;
        // Builds the turnover tables in this database and then registers the repository on the
        // session; store relies on both being done first.
        turnovers.performStep(session, 1, 9);
        turnovers.addListener(session);
        store(account, "Stadtwerke", "-42,50", "Abschlag Dezember");
        // Only the second turnover's purpose contains "Gehalt", so the lower-case search below
        // should leave just Muster AG, which shows that the match ignores case.
        store(account, "Muster AG", "2.500,00", "Gehalt Dezember");

        BankingActivity activity = AccountListJobTest.start();
        ListView accounts = activity.findViewById(R.id.list);
        accounts.performItemClick(accounts.getChildAt(0), 0, 73);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST");
        // The turnover list sits in the first child fragment of the content fragment, under the
        // platform list id.
        ListView list = content.getChildFragmentManager().getFragments().get(0).getView().findViewById(android.R.id.list);
        awaitLoad(list, 2);
        assertEquals(2, list.getCount());

        // clickMenuItem returns true only when the activity handled the filter item, which opens
        // the alert dialog taken next.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_list_filter));
        AlertDialog filter = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(filter).getView()).setText("gehalt");
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Applying the filter reloads the list through the loader, so the test waits until one row
        // remains.
        awaitLoad(list, 1);

        assertEquals(1, list.getCount());
        assertEquals("Muster AG", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    /** A synced change to a stored turnover keeps its category and its account. */
    @Test
    public void aSyncedChangeKeepsTheTurnoversCategory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        BankAccount account = AccountsFixture.addAccount(74, 1, "Girokonto", 0L);
        account.setType("giro");
        context.getDatabasePath("sync.db").delete();
        DatabaseWrapper session = new DatabaseWrapper(new DbHolder(SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("sync.db").getPath(), "Passwort-1".toCharArray(), null)), "data.db");
        TransactionRepository turnovers = (TransactionRepository) AppState.accountSync.umsatzDao;
        turnovers.performStep(session, 1, 9);
        turnovers.addListener(session);
        BankTransaction2 turnover = store(account, "Stadtwerke", "-42,50", "Abschlag Dezember");
        // Category 5 is set after the first store, and the query below expects it in the row, so
        // it has to arrive through insertTransactions.
        turnover.categoryId = 5;

        // The list is built for account 74, and the query below checks that idKonto is still 74
        // after the change.
        UmsatzList<Umsatz> changed = new UmsatzList<>(account);
        changed.add(turnover);
        assertTrue(turnovers.insertTransactions(changed));

        Cursor cursor = session.rawQuery("SELECT category_id, idKonto FROM giro_umsatz", null);
        assertTrue(cursor.moveToNext());
        assertEquals(5, cursor.getLong(0));
        assertEquals(74, cursor.getLong(1));
        cursor.close();
    }

    /** The list's CursorLoader queries on a background thread; waits at most 5 s for its rows. */
    private static void awaitLoad(ListView list, int rows) throws InterruptedException {
        // 500 tries with a 10 ms sleep each give the 5 s bound, and each idle delivers the
        // loader's result on the main thread. The loop ends quietly on timeout, leaving the
        // caller's assertion to fail.
        for (int i = 0; i < 500 && list.getCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static BankTransaction2 store(BankAccount account, String name, String amount, String purpose) throws Exception {
        // IBAN, BIC, dates and type are fixed for every turnover; only the name, amount and
        // purpose vary between calls.
        BankTransaction2 turnover = new BankTransaction2(name, "DE02120300000000202051", "BYLADEM1001", "",
                amount, purpose, "01.12.2026", "01.12.2026", false, "LASTSCHRIFT", "005", "",
                "", "", "", "", "", "", "", "", "", "", "");
        // Links the turnover to the account before storing it, so that it shows in that account's
        // list and carries its idKonto.
        turnover.setLinkedId(account.getId());
        assertTrue(AppState.accountSync.store(turnover));
        return turnover;
    }
}
