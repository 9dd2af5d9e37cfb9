/*
 * Checks that dropping the second account of the administration list onto the top row reorders the
 * shown rows, gives the moved account sort value 0 and makes it first in AppState's active
 * accounts. Two accounts are seeded after a fixture login, and the drop is fed straight to the
 * fragment's drop listener.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.core.AccountListFragment2;
import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankAccount;
import app.core.ResourceIds7;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountAdministrationJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void movingAnAccountReordersTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        AccountsFixture.addAccount(1, 1, "Girokonto", 0L);
        BankAccount savings = AccountsFixture.addAccount(2, 1, "Tagesgeld", 0L);

        KontenVerwaltung activity = Robolectric.buildActivity(KontenVerwaltung.class,
                new Intent(context, KontenVerwaltung.class)).setup().visible().get();
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals("Girokonto", name(list, 0));

        AccountListFragment2 fragment = (AccountListFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        // drop(1, 0) moves the row at position 1, Tagesgeld, to position 0; the same ListView is
        // read again, so its adapter must show the new order without rebuilding the activity.
        fragment.dropListener.drop(1, 0);

        assertEquals("Tagesgeld", name(list, 0));
        assertEquals(0, savings.sort);
        assertEquals(savings, AppState.accountSync.activeAccounts.get(0));
    }

    private static String name(ListView list, int position) {
        // The adapter is asked for a new row with no view to reuse, so the text comes from its
        // data whatever rows the ListView has laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(ResourceIds7.kontosort_name)).getText().toString();
    }
}
