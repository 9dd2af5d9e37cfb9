package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.BankingActivity;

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
        context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        LoginController.instance.active = true;
    }

    private AccountListFragment openAccountList() {
        Intent intent = new Intent(context, BankingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BankingActivity activity = Robolectric.buildActivity(BankingActivity.class, intent).setup().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountListFragment) {
                return (AccountListFragment) fragment;
            }
        }
        throw new AssertionError("no account list");
    }

    @Test
    public void refreshWithoutAccountsToRefreshSaysSoAndStopsTheSpinner() {
        AccountListFragment list = openAccountList();

        list.onRefresh();
        ShadowLooper.idleMainLooper();

        assertEquals(context.getString(StringResourceIds.rundruf_keine_konten), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountListFragment.swipeRefreshLayout.isRefreshing());
        assertFalse(AppState.hbciJobRunner.inSync);
    }

    @Test
    public void refreshOfAnAccountWithoutAllowedJobsEndsTheSyncBeforeTheBank() throws Exception {
        com.jaldavik.hbci.model.Benutzer bankUser = new com.jaldavik.hbci.model.Benutzer();
        bankUser.bank = new com.jaldavik.hbci.model.Bank();
        bankUser.bank.blz = "10020030";
        bankUser.bank.hbciPtParameters.hbciVersion = 300;
        bankUser.bank.hbciPtParameters.url = "https://127.0.0.1:9/fints";
        bankUser.benutzerKennung = "USER1";
        bankUser.keaBlz = "10020030";
        bankUser.bpdUpdHandler = new com.jaldavik.hbci.model.KeepAllBpdUpdHandler();
        com.jaldavik.smob.android.model.Benutzer user = new com.jaldavik.smob.android.model.Benutzer(bankUser, true);
        BankAccount account = new BankAccount("Girokonto", "", "", 0L, "", true, new com.jaldavik.hbci.model.Account(), user);
        user.konten.add(account);
        AppState.accountRegistry.accountList.add(account);
        AccountListFragment list = openAccountList();

        list.onRefresh();
        assertTrue(AppState.hbciJobRunner.inSync);
        assertNotNull(AccountSync2.currentSync);

        // The user has no bank parameters yet, so no job is allowed for the account: the session
        // is aborted before any connection. The list then reads the result under a key whose
        // name is hidden, gets 0 and stops at the toast of that resource id.
        Resources.NotFoundException stop = null;
        try {
            for (int i = 0; i < 100 && AppState.hbciJobRunner.inSync; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } catch (Resources.NotFoundException e) {
            stop = e;
        }
        assertNotNull(stop);
        assertFalse(AppState.hbciJobRunner.inSync);
        assertNull(AccountSync2.currentSync);
        assertNull(HttpsClient.connection);
        assertFalse(AccountListFragment.swipeRefreshLayout.isRefreshing());
    }
}
