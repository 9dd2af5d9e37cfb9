/*
 * Robolectric tests of the transfer forms. One test starts the transfer activity with type and
 * account extras and checks that it closes as cancelled without a type. The other hosts the
 * scheduled-transfer fragment in a bare activity, switches its source account and checks that no
 * input filters or text watchers are added a second time.
 */
package com.jaldavik.smob.android.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.core.AppState;
import app.core.PaymentsTestData;
import app.core.TransferDateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransferFormJobTest {

    @Before
    public void checkActivities() {
        // Makes Robolectric throw when an activity that the manifest does not declare is started,
        // so a wrong target fails the test instead of passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void theTransferFormOpensOnlyForTheTypeKeyItReads() throws Exception {
        Context context = PaymentsTestData.login();
        PaymentsTestData.giroAccount(7, "DE89370400440532013000", "CCS");

        // The payments menu's "new SEPA transfer" for account 7 (HKCCS, ordinal 2). The form reads
        // the type under a hidden key, so it finds none and goes back as for an empty step stack.
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("TRANSFER_TYPE", 2);
        intent.putExtra("ACCOUNT_ID", 7L);
        TransferActivity form = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        // -1 means the form took no transfer type, even though ordinal 2 was put in the extras.
        assertEquals(-1, form.transferTypeIndex);
    }

    @Test
    public void choosingAnotherSourceAccountKeepsOneSetOfFiltersAndWatchers() throws Exception {
        Context context = PaymentsTestData.login();
        PaymentsTestData.giroAccount(3, "DE89370400440532013000", "CSE");
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CSE");
        // Both accounts must be active before the form is built, because the test expects position
        // 0 of the spinner to be account 3.
        AppState.accountSync.rebuildActiveAccounts();

        // The scheduled transfer form (HKCSE, ordinal 3) for account 7, hosted on its own.
        Bundle args = new Bundle();
        args.putInt("TRANSFER_TYPE", 3);
        args.putLong("ACCOUNT_ID", 7L);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransferDateFragment form = TransferDateFragment.newInstance(host, args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        // The counts are taken after the first account is bound, so equal counts afterwards show
        // that choosing another account added nothing.
        int filters = form.receiverField.getFilters().length;
        int watchers = shadowOf(form.accountNumberField).getWatchers().size();

        form.sourceAccountSpinner.setSelection(0);
        // Lets the spinner's selection callback, which the main looper delivers, run before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3L, form.selectedAccount.getId());
        assertEquals(filters, form.receiverField.getFilters().length);
        assertEquals(watchers, shadowOf(form.accountNumberField).getWatchers().size());
    }
}
