/*
 * Saves one template through AppState.accountManager and opens TemplateListActivity in one of two
 * modes set by EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER. In browsing mode, a click on the row starts
 * TransferActivity for the account from the ACCOUNT_ID extra. In choose mode, even after the
 * activity is recreated, the click returns RESULT_OK and finishes without starting anything. The
 * list must be populated by hand before any row can be read or clicked.
 */
package com.jaldavik.smob.android.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import app.core.AppState;
import app.core.Notification2;
import app.core.PaymentsTestData;
import app.core.ResourceIds7;
import app.core.StringResourceIds;
import app.core.TemplateListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void aSavedTemplateIsListedAndOpensTheFormForTheMenusAccount() throws Exception {
        Context context = PaymentsTestData.login();
        PaymentsTestData.giroAccount(3, "DE89370400440532013000", "CCS");
        // Two accounts exist, so the started intent must carry the menu's account 7 and not simply
        // the first one.
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CCS");
        saveRentTemplate();

        // The payments menu's "templates" entry for account 7.
        Intent intent = new Intent(context, TemplateListActivity.class);
        // false means browsing mode, in which a click opens the transfer form instead of returning
        // a choice.
        intent.putExtra("EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", false);
        intent.putExtra("ACCOUNT_ID", 7L);
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();

        assertEquals(context.getString(StringResourceIds.titel_vorlagenliste), activity.getTitle().toString());
        TemplateListFragment list = (TemplateListFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds7.main_fragment_container_id);
        ListView listView = list.listView;
        // Robolectric lays out no list rows by itself. populateItems creates them, so
        // getChildAt(0) is not null.
        shadowOf(listView).populateItems();
        View row = listView.getChildAt(0);
        // The row shows the template's title as its name and its message as the first purpose
        // line.
        assertEquals("Miete", ((TextView) row.findViewById(ResourceIds7.VorlageEintragName)).getText().toString());
        assertEquals("Miete Mai", ((TextView) row.findViewById(ResourceIds7.VorlageEintragZweck1)).getText().toString());

        shadowOf(listView).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
        // The form opens with TRANSFER_TYPE 11, and the default -1 makes a missing extra fail.
        assertEquals(11, started.getIntExtra("TRANSFER_TYPE", -1));
        // The account id comes from the list's intent, so it is 7 even though account 3 also
        // exists.
        assertEquals(7L, started.getLongExtra("ACCOUNT_ID", -1));
    }

    @Test
    public void aTemplateChosenForATransferAfterRotationIsReturned() throws Exception {
        Context context = PaymentsTestData.login();
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CCS");
        saveRentTemplate();

        Intent intent = new Intent(context, TemplateListActivity.class);
        intent.putExtra("EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", true);
        intent.putExtra("ACCOUNT_ID", 7L);
        // recreate() destroys and rebuilds the activity, so the choose mode must survive the
        // restart.
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class, intent).setup()
                .recreate().get();

        TemplateListFragment list = (TemplateListFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds7.main_fragment_container_id);
        shadowOf(list.listView).populateItems();
        shadowOf(list.listView).performItemClick(0);
        // In choose mode the click starts nothing, so the queue of started activities stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // It hands back RESULT_OK and finishes, returning the template to the caller.
        assertTrue(activity.isFinishing());
    }

    private static void saveRentTemplate() throws Exception {
        // Notification2 carries the template's fields. text holds the same IBAN as account 7, and
        // message is the purpose line the row displays.
        Notification2 template = new Notification2();
        template.title = "Miete";
        template.text = "DE02120300000000202051";
        template.link = "GENODEF1S04";
        template.tag = "500,00";
        template.message = "Miete Mai";
        // saveTemplate needs the logged-in account manager, so this helper runs only after login.
        AppState.accountManager.saveTemplate(template);
    }
}
