package com.jaldavik.smob.android.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.PaymentsTestData;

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
        assertEquals(-1, form.transferTypeIndex);
    }
}
