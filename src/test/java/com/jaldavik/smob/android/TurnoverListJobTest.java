package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import app.core.AccountContentFragment;
import app.core.AccountsFixture;
import app.core.AppState;
import app.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TurnoverListJobTest {

    @Test
    public void tappingAnAccountOpensItsTurnoverList() throws Exception {
        AccountsFixture.login();
        AccountsFixture.addAccount(1, 1, "Girokonto", 123456L);
        AccountsFixture.addAccount(2, 1, "Tagesgeld", 100L);
        BankingActivity activity = AccountListJobTest.start();

        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, AppState.accountSync.selectedId);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST"));
        assertEquals(AccountContentFragment.class,
                activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_ACCOUNTCONTENTLIST").getClass());
    }
}
