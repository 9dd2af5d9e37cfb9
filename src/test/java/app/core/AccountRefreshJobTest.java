/*
 * Runs the account list's refresh under Robolectric and checks how the job runner, the current
 * sync and the swipe spinner end up, both with no refreshable account and with one. The other
 * tests check turnover storing in an encrypted database and three BankAccount behaviours. Each
 * test starts from the application state that startApp sets up, with the login controller marked
 * active.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.BankingActivity;
import com.jaldavik.smob.android.model.Umsatz;

import java.io.File;
import java.util.Calendar;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountRefreshJobTest {

    private Context context;

    @Before
    public void startApp() {
        // checkActivities(true) makes starting an activity that cannot be resolved throw, instead
        // of passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        // Set before openAccountList builds the activity, so the activity is created with an
        // active login.
        LoginController.instance.active = true;
    }

    private AccountListFragment openAccountList() {
        Intent intent = new Intent(context, BankingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its fragments exist by the time the manager is searched.
        BankingActivity activity = Robolectric.buildActivity(BankingActivity.class, intent).setup().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountListFragment) {
                return (AccountListFragment) fragment;
            }
        }
        // Fails at once when the activity shows no account list, instead of handing null to the
        // test.
        throw new AssertionError("no account list");
    }

    @Test
    public void refreshWithoutAccountsToRefreshSaysSoAndStopsTheSpinner() {
        AccountListFragment list = openAccountList();

        list.onRefresh();
        // Runs the work that onRefresh posted to the main looper, so the toast and the spinner
        // state are in place before the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(context.getString(StringResourceIds.rundruf_keine_konten), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountListFragment.swipeRefreshLayout.isRefreshing());
        // With nothing to refresh, no sync may be left running.
        assertFalse(AppState.hbciJobRunner.inSync);
    }

    @Test
    public void refreshOfAnAccountSendsItsBalanceRequestToTheBank() throws Exception {
        // The app's schema cannot be created here (hidden table names), so the user, with the
        // bank parameters a first sync would store, and its account are registered in memory.
        com.jaldavik.hbci.model.Benutzer bankUser = new com.jaldavik.hbci.model.Benutzer();
        bankUser.bank = new com.jaldavik.hbci.model.Bank();
        bankUser.bank.blz = "10020030";
        bankUser.bank.hbciPtParameters.hbciVersion = 300;
        bankUser.bank.hbciPtParameters.url = "https://127.0.0.1:9/fints";
        bankUser.bank.hbciPtParameters.comProtocol = 3;
        bankUser.benutzerKennung = "USER1";
        bankUser.keaBlz = "10020030";
        com.jaldavik.hbci.model.KeepAllBpdUpdHandler bpd = new com.jaldavik.hbci.model.KeepAllBpdUpdHandler();
        bankUser.bpdUpdHandler = bpd;
        // Stores a balance segment in the bank parameters. setKontoErlaubterGV below marks "SAL"
        // as allowed for the account, which gives the refresh one account with a balance request
        // to send.
        ProtoMessageB sal = new ProtoMessageB() { };
        sal.type = "HISALS";
        sal.number = 6;
        bpd.storeBpdSegment(3, sal);
        bankUser.setPin("12345");
        com.jaldavik.smob.android.model.Benutzer user = new com.jaldavik.smob.android.model.Benutzer(bankUser, true);
        BankAccount account = new BankAccount("Girokonto", "", "", 0L, "", true, new com.jaldavik.hbci.model.Account(), user);
        bpd.setKontoErlaubterGV("SAL", account.account);
        user.konten.add(account);
        // Added before openAccountList, so the fragment is built with the account already
        // registered.
        AppState.accountRegistry.accountList.add(account);
        AccountListFragment list = openAccountList();

        list.onRefresh();
        // Right after onRefresh, before any looper work has run, the sync is already marked
        // running and the current sync exists.
        assertTrue(AppState.hbciJobRunner.inSync);
        assertNotNull(AccountSync2.currentSync);

        // The balance request goes out through the dialog to the bank's HTTPS client, whose
        // pinned-certificate check fails on a hidden message; the sync ends with an HTTP error.
        // The list then reads the result under a key whose name is hidden, gets 0 and stops at
        // the toast of that resource id.
        Resources.NotFoundException stop = null;
        try {
            // Polls for at most 100 rounds of 50 ms, about five seconds, running main-looper work
            // each round. The loop ends early once inSync turns false or the resource lookup
            // throws.
            for (int i = 0; i < 100 && AppState.hbciJobRunner.inSync; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } catch (Resources.NotFoundException e) {
            stop = e;
        }
        // The exception is the expected end of the flow. By then the runner, the current sync and
        // the spinner must all be reset.
        assertNotNull(stop);
        assertFalse(AppState.hbciJobRunner.inSync);
        assertNull(AccountSync2.currentSync);
        assertFalse(AccountListFragment.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void turnoversWhoseInsertFailsLeaveTheStoredOnesUnchanged() {
        File file = context.getDatabasePath("refresh.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), "Passwort-1".toCharArray(), null);
        DatabaseWrapper wrapper = new DatabaseWrapper(new DbHolder(db), "data.db");
        // The table holds only the columns the refresh clears, so inserting a new turnover fails.
        db.execSQL("CREATE TABLE bauspar_umsatz (_id INTEGER PRIMARY KEY AUTOINCREMENT, idKonto INTEGER, newTurnover INTEGER)");
        // One stored turnover for account 7, flagged new with 1. The asserts later check that this
        // flag is unchanged and that no second row appeared.
        db.execSQL("INSERT INTO bauspar_umsatz (idKonto, newTurnover) VALUES (7, 1)");
        ((TransactionRepository) AppState.dataManager.umsatzDao).session = wrapper;
        BankAccount account = new BankAccount("Bausparvertrag", "", "", 0L, "", true, new com.jaldavik.hbci.model.Account(), null);
        // Id 7 ties the account to the stored row.
        account.setId(7L);
        account.setType("blc");
        TurnoverCollector2 collector = new TurnoverCollector2(account, Calendar.getInstance(), Umsatz.ORIGIN.UNKNOWN);
        collector.turnovers.add(new BankTransaction(1, "50,00", "15.01.2024", "Sparrate", null));

        // Runs the storing step directly with a null argument, without any bank dialog.
        collector.processFinished(null);

        Cursor cursor = wrapper.rawQuery("SELECT newTurnover FROM bauspar_umsatz", null);
        assertTrue(cursor.moveToNext());
        // The flag is still 1 and only one row exists, so the failed insert left the stored
        // turnover as it was.
        assertEquals(1, cursor.getInt(0));
        assertFalse(cursor.moveToNext());
        cursor.close();
        // The cursor is closed first, while the database connection is still open.
        db.close();
    }

    /** An account made without an Account, as the constructor allows, shows its fixed date text. */
    @Test
    public void anAccountWithoutAnAccountRecordShowsItsDateText() {
        BankAccount account = new BankAccount("Girokonto", "", "", 0L, "nicht abgeholt", true, null, null);

        assertEquals("nicht abgeholt", account.getFormattedDate());
    }

    /** A booking account's data bound to an account keeps its type, so it stays a booking account. */
    @Test
    public void aBoundBookingAccountStaysABookingAccount() {
        com.jaldavik.hbci.model.Account hbciAccount = new com.jaldavik.hbci.model.Account();
        hbciAccount.kontoArt = com.jaldavik.hbci.model.Account.KONTOART_BAUSPAR;
        BankAccount account = new BankAccount(0, hbciAccount);
        BankAccountDto source = new BankAccountDto();
        source.setType("blc");
        source.setAccountName("Bausparvertrag");

        account.bindSource(source);

        // After binding, the source still has "blc", and the account still reports a booking
        // account with the Bauspar account type set before binding.
        assertEquals("blc", source.getType());
        assertTrue(account.isBookingAccount());
        assertEquals(com.jaldavik.hbci.model.Account.KONTOART_BAUSPAR, account.getAccountType());
    }

    /** Printing an account leaves its balance as it is. */
    @Test
    public void printingAnAccountKeepsItsBalance() {
        BankAccount account = new BankAccount(1, new com.jaldavik.hbci.model.Account());
        account.setSaldoValue(123456L);

        // The returned text is discarded; the test checks only whether printing changes the
        // balance.
        account.toString();

        // The expected value is boxed, so assertEquals compares two objects, the getter's value
        // included.
        assertEquals(Long.valueOf(123456L), account.getSaldoValue());
    }
}
