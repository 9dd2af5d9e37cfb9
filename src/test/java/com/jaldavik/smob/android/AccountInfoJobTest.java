/*
 * Checks the account information screen in two states. With a selected account that has no fetched
 * information, it shows its title and a no-information text. With no account selected, it finishes
 * during setup.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.core.AccountsFixture;
import app.core.AppState;
import app.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void accountInformationWithoutFetchedInfoSaysSo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        AccountsFixture.addAccount(1, 1, "Girokonto", 123456L);
        // Selecting account 1 by id lets the screen find an account; the second test leaves this
        // out and reaches the closing path.
        AppState.accountSync.selectedId = 1;

        HkkifActivity activity = Robolectric.buildActivity(HkkifActivity.class,
                new Intent(context, HkkifActivity.class)).setup().visible().get();

        assertEquals(context.getString(R.string.kif_kontoinformationen), activity.getTitle().toString());
        assertEquals(context.getString(R.string.kif_no_info),
                ((TextView) activity.findViewById(R.id.item_entry_text)).getText().toString());
    }

    @Test
    public void accountInformationWithNoSelectedAccountCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();

        HkkifActivity activity = Robolectric.buildActivity(HkkifActivity.class,
                new Intent(context, HkkifActivity.class)).setup().get();

        // The check comes right after setup(), so the finish must be requested during the create,
        // start and resume steps.
        assertTrue(activity.isFinishing());
    }
}
