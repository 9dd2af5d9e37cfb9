/*
 * Checks that BausparkontoDetails shows the building-savings contract data of the account selected
 * in AppState.accountSync. AccountsFixture logs in and adds an account, a BausparData is stored
 * under the same id that is then selected, and the activity is built and made visible. The test
 * walks from the activity's first fragment to its ScrollView, then to the container of rows, and
 * reads each row's header and content TextViews.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankAccount;
import app.core.BausparData;
import app.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BausparDetailsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void contractDataOfTheSelectedAccountIsShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        BankAccount account = AccountsFixture.addAccount(1, 1, "Bausparvertrag", 0L);
        BausparData data = new BausparData();
        data.ownerName = "Erika Mustermann";
        data.contractNumber = "4711";
        // Key 1 matches selectedId below; the activity looks up the contract data through that id.
        account.bausparDetails.put(1, data);
        AppState.accountSync.selectedId = 1;

        BausparkontoDetails activity = Robolectric.buildActivity(BausparkontoDetails.class,
                new Intent(context, BausparkontoDetails.class)).setup().visible().get();

        // The fragment's root view is a ScrollView whose only child holds one row per shown field.
        ViewGroup rows = (ViewGroup) ((ScrollView) activity.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        // Only the owner name and the contract number are set, and exactly those two give rows.
        assertEquals(2, rows.getChildCount());
        assertEquals(context.getString(R.string.vertragsinhaber_dp), text(rows, 0, R.id.tv_depot_bestand_details_header));
        assertEquals("Erika Mustermann", text(rows, 0, R.id.tv_depot_bestand_details_content));
        assertEquals("4711", text(rows, 1, R.id.tv_depot_bestand_details_content));
    }

    /**
     * Looks the id up inside the given row only, because every row reuses the same header and
     * content ids.
     */
    private static String text(ViewGroup rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
