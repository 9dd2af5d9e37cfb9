/*
 * Checks the standing-order list and the SEPA document parser. The first test logs in, registers a
 * giro account with PaymentsTestData, and then opens InventoryListActivity for that account. With
 * no standing orders stored, the activity must show its title and the empty-list text. The second
 * test feeds the parser an XML document that is not well-formed and expects a ParseFailure.
 */
package com.jaldavik.smob.android.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.core.ParseFailure;
import app.core.PaymentsTestData;
import app.core.ResourceIds7;
import app.core.SepaDocumentParser;
import app.core.StringResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandingOrderListJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void theStandingOrdersOfAnAccountAreListed() throws Exception {
        // Login returns the Context the activity is started with. It must run before the account
        // is added, so the account belongs to that session.
        Context context = PaymentsTestData.login();
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CDB");

        // The payments menu's entry for the standing orders of account 7 (HKCDB, ordinal 5).
        Intent intent = new Intent(context, InventoryListActivity.class);
        intent.putExtra("TRANSFER_TYPE", 5);
        // The id is put as a long (7L). Stored as an int, it would not be found by a long lookup,
        // which would return the default instead.
        intent.putExtra("ACCOUNT_ID", 7L);
        InventoryListActivity activity = Robolectric.buildActivity(InventoryListActivity.class, intent).setup().get();

        assertEquals(context.getString(StringResourceIds.titel_dauerauftrag_bestand), activity.getTitle().toString());
        // No standing orders are stored for account 7, so the list shows its empty view with this
        // text.
        assertEquals(context.getString(StringResourceIds.keine_dauerauftraege_vorhanden),
                ((TextView) activity.findViewById(ResourceIds7.list_empty)).getText().toString());
    }

    /**
     * The test passes only if parse throws ParseFailure. Any other exception, or a normal return,
     * fails it.
     */
    @Test(expected = ParseFailure.class)
    public void aStandingOrderWhoseDocumentCannotBeReadFailsToParse() throws Exception {
        // The creditor's name holds a bare "&", so the transaction section cannot be read.
        new SepaDocumentParser().parse("<Document><CstmrCdtTrfInitn><GrpHdr><MsgId>M1</MsgId></GrpHdr><PmtInf>"
                + "<CdtTrfTxInf><PmtId><EndToEndId>E1</EndToEndId></PmtId><Amt><InstdAmt Ccy=\"EUR\">10.00</InstdAmt></Amt>"
                + "<Cdtr><Nm>Schmidt & Sohn</Nm></Cdtr><CdtrAcct><Id><IBAN>DE02120300000000202051</IBAN></Id></CdtrAcct>"
                + "</CdtTrfTxInf></PmtInf></CstmrCdtTrfInitn></Document>");
    }
}
