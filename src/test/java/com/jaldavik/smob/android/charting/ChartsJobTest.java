package com.jaldavik.smob.android.charting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.core.AppState;
import app.core.DatabaseManager;
import app.core.MessageStore;

import com.jaldavik.mobile.android.base.app.SFApplication;
import app.core.BalanceHistoryChartFragment;
import app.core.IncomeExpenseChartFragment;
import app.core.PieChartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChartsJobTest {

    @Test
    public void chartScreenFromTheAccountListMenuStopsAtTheHiddenBalanceChartTag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        assertTrue(AppState.licenseInfo.chartingEnabled);
        // The message table's CREATE statement names it by a hidden string and fails the whole
        // open, so that store is left out here; the accounts table's CREATE is hidden too, so the
        // database holds no accounts and no turnovers.
        DatabaseManager adapter = (DatabaseManager) SFApplication.getInstance().getDbAdapter();
        adapter.listeners.remove(MessageStore.class);
        assertTrue(adapter.open("Passwort-1".toCharArray()));

        ActivityController<ChartingActivity> controller =
                Robolectric.buildActivity(ChartingActivity.class, new Intent(context, ChartingActivity.class));
        try {
            controller.setup();
            fail("the balance chart is looked up under a hidden tag");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("getArguments()"));
        }
        // The three charts were added, balance history shown and the other two hidden; the
        // first update looks the balance chart up under a tag whose text is hidden and finds none.
        ChartingActivity activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("SaldenverlaufFragment") instanceof BalanceHistoryChartFragment);
        assertTrue(fm.findFragmentByTag("EinnahmenAusgabenFragment").isHidden());
        assertTrue(fm.findFragmentByTag("KategorieFragment") instanceof PieChartFragment);
        assertEquals(0, activity.selectedKonten.length);
        assertNotNull(activity.chartMenu);
    }
}
