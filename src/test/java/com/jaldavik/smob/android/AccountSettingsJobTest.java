/*
 * Checks the account details settings screen. The account card summary must start with the owner
 * line. The name preference must refuse a blank name with a toast and store a non-blank one on the
 * selected account. Both tests open the screen through openSettings.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankAccount;
import app.core.R;

import app.nativebridge.StringDecoder;

import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private EditTextPreference openNamePreference() throws Exception {
        return openSettings().findPreference(StringDecoder.decode(898));
    }

    private PreferenceFragmentCompat openSettings() throws Exception {
        AccountsFixture.login();
        BankAccount account = AccountsFixture.addAccount(1, 1, "Girokonto", 0L);
        account.setOwner("Max Mustermann");
        account.setAccountNumber("202051");
        // The details activity is started without extras, so it is expected to find its account
        // through this selected id.
        AppState.accountSync.selectedId = 1;
        Context context = RuntimeEnvironment.getApplication();
        KontoDetailsActivity activity = Robolectric.buildActivity(KontoDetailsActivity.class,
                new Intent(context, KontoDetailsActivity.class)).setup().visible().get();
        // Takes the first fragment of the support manager, so the settings fragment must be the
        // first one the activity adds.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theAccountCardShowsItsOwner() throws Exception {
        String card = openSettings().findPreference("KEY_SEPACARDCONTENT").getSummary().toString();
        // The summary must begin with the owner label, ": ", the owner name and a newline; passing
        // card as the message prints the whole summary if the prefix does not match.
        assertTrue(card, card.startsWith(RuntimeEnvironment.getApplication().getString(R.string.konto_details_inhaber)
                + ": Max Mustermann\n"));
    }

    @Test
    public void anEmptyNameIsRefusedWithAHintAndANewNameIsStored() throws Exception {
        EditTextPreference name = openNamePreference();
        assertEquals("Girokonto", name.getText());

        // A string of only spaces must count as empty: the listener returns false, the account
        // keeps "Girokonto" and the missing-name hint appears as a toast.
        assertFalse(name.callChangeListener("  "));
        assertEquals("Girokonto", AppState.accountSync.findSelectedAccount().getName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fehler_name_fehlt),
                ShadowToast.getTextOfLatestToast());

        assertTrue(name.callChangeListener("Haushalt"));
        assertEquals("Haushalt", AppState.accountSync.findSelectedAccount().getName());
    }
}
