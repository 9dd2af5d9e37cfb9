/*
 * Checks that tapping a depot account in the banking account list opens a DepotHoldingsFragment
 * inside the account content fragment. The account is added through AccountsFixture with type
 * "depot", and the activity is started the way AccountListJobTest starts it. After the click, the
 * main looper is idled so that pending fragment transactions run before the fragment tree is
 * inspected.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.core.AccountsFixture;
import app.core.BankAccount;
import app.core.DepotHoldingsFragment;
import app.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepotHoldingsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void tappingADepotOpensItsHoldings() throws Exception {
        AccountsFixture.login();
        BankAccount depot = AccountsFixture.addAccount(1, 5, "Depot", 0L);
        // The type decides which content fragment opens; "depot" should lead to the holdings.
        depot.setType("depot");
        BankingActivity activity = AccountListJobTest.start();

        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 1);
        // Idling runs the fragment transactions the click posted on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST");
        assertEquals(DepotHoldingsFragment.class,
                content.getChildFragmentManager().getFragments().get(0).getClass());
    }
}
