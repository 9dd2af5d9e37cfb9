/*
 * Robolectric tests of the payments menu. Each test logs in, adds a giro account whose bank allows
 * the given business transactions, and then builds the menu activity. Menu entries are collected
 * by walking the view tree for views tagged with a Bundle, and are checked by title. Clicking the
 * first entry starts the transfer form for an account with an IBAN. For an account without one,
 * the menu shows a warning, and the click starts nothing and shows a refusal toast.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavik.smob.android.TransferChooserActivity;
import com.jaldavik.smob.android.transfer.TransferActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentMenuJobTest {

    @Before
    public void checkActivities() {
        // With this set, starting an activity that the package manager does not know fails as on a
        // device, instead of being silently recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static TransferChooserActivity openMenu(Context context) {
        // The account list's menu entry opens the payments menu without extras.
        return Robolectric.buildActivity(TransferChooserActivity.class,
                new Intent(context, TransferChooserActivity.class)).setup().get();
    }

    private static void entries(View view, List<View> found) {
        // A Bundle tag marks an entry, and the walk does not descend into an entry, so nested
        // views are never counted twice.
        if (view.getTag() instanceof android.os.Bundle) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                entries(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static String title(View entry) {
        return ((TextView) entry.findViewById(ResourceIds7.item_entry_title)).getText().toString();
    }

    @Test
    public void theMenuOffersWhatTheBankAllowsAndAnEntryOpensTheTransferForm() throws Exception {
        Context context = PaymentsTestData.login();
        // The account allows exactly the codes "CCS" and "CDB", which the menu turns into the
        // three entries checked below, in this order.
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CCS", "CDB");

        TransferChooserActivity menu = openMenu(context);

        List<View> found = new ArrayList<>();
        entries(menu.findViewById(ResourceIds7.zv_item_entry_container), found);
        assertEquals(3, found.size());
        assertEquals(context.getString(StringResourceIds.zvmenu_neue_sepa), title(found.get(0)));
        assertEquals(context.getString(StringResourceIds.zvmenu_bestand_dauerauftraege), title(found.get(1)));
        assertEquals(context.getString(StringResourceIds.zvmenu_vorlagen), title(found.get(2)));
        // An empty warning text means the account passed the menu's checks.
        assertEquals("", ((TextView) menu.findViewById(ResourceIds7.zvmenu_warning)).getText().toString());
        // The channel's banner is kept in tables whose CREATE statement is hidden, so none is
        // stored and the banner place is hidden.
        assertEquals(View.GONE, menu.findViewById(ResourceIds7.banner).getVisibility());

        found.get(0).performClick();
        // getNextStartedActivity returns the intent the click tried to start, or null if none.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutIbanIsWarnedAndRefusedTheTransfer() throws Exception {
        Context context = PaymentsTestData.login();
        // "1234567" is not in IBAN form, and only "CCS" is allowed.
        PaymentsTestData.giroAccount(8, "1234567", "CCS");

        TransferChooserActivity menu = openMenu(context);

        TextView warning = menu.findViewById(ResourceIds7.zvmenu_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(warning.getText().toString()
                .contains(context.getString(StringResourceIds.sepa_msg_daten_hinterlegen)));
        List<View> found = new ArrayList<>();
        entries(menu.findViewById(ResourceIds7.zv_item_entry_container), found);
        found.get(0).performClick();
        // Null means the click started nothing; the refusal appears only as a toast.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(context.getString(StringResourceIds.zvmenu_not_allowed), ShadowToast.getTextOfLatestToast());
    }
}
