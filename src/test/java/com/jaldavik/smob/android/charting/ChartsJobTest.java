package com.jaldavik.smob.android.charting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.core.AccountsFixture;
import app.core.ActivityTracker;
import app.core.AppState;
import app.core.DatabaseManager;
import app.core.MessageStore;

import com.jaldavik.mobile.android.base.app.SFApplication;
import app.core.BalanceChart;
import app.core.BalanceHistoryChartFragment;
import app.core.MonthlyStatistics;
import app.core.IncomeExpenseChartFragment;
import app.core.PieChartFragment;
import com.jaldavik.smob.android.charting.mesh.TextureManager;

import app.nativebridge.StringDecoder;

import com.jaldavik.smob.android.Charting;
import com.jaldavik.smob.android.IniChartingActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChartsJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The app registers its activity tracker once per process: leave none behind for the next app. */
    @After
    public void forgetActivityTracker() {
        ActivityTracker.instance = null;
    }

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

    /**
     * The legacy chart of all accounts, as the account list's menu opens it while charting is off.
     * The computing screen reads the all-accounts flag under a hidden key, which the menu doesn't
     * write: it is started with the key it reads.
     */
    @Test
    public void theLegacyChartOpensWithItsTextures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        IniChartingActivity computing = Robolectric.buildActivity(IniChartingActivity.class,
                new Intent(context, IniChartingActivity.class).putExtra(StringDecoder.decode(90), true)).setup().get();
        for (int i = 0; i < 200 && !computing.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent chart = shadowOf(computing).getNextStartedActivityForResult().intent;
        assertEquals(Charting.class.getName(), chart.getComponent().getClassName());

        // The chart screen reads the computed data under "mIncome", the computation hands it on
        // under a hidden key: the screen is started with the key it reads.
        chart.putExtra("mIncome", chart.getSerializableExtra(StringDecoder.decode(525)));
        Charting activity = Robolectric.buildActivity(Charting.class, chart).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(TextureManager.positiveBitmap);
        assertNotNull(TextureManager.negativeBitmap);
    }

    @Test
    public void chartsSpanTwelveMonthsAndPickTheHighestValueOfAnInclusiveRange() {
        Calendar march15 = new GregorianCalendar(2026, Calendar.MARCH, 15, 10, 30);
        Calendar start = BalanceChart.startOfPeriod(march15);
        assertEquals(2025, start.get(Calendar.YEAR));
        assertEquals(Calendar.APRIL, start.get(Calendar.MONTH));
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(15, march15.get(Calendar.DAY_OF_MONTH));

        MonthlyStatistics statistics = new MonthlyStatistics();
        float[] months = {3f, 7f, 5f, -2f};
        assertEquals(7f, statistics.maxInRange(months, 0, 1), 0f);
        assertEquals(5f, statistics.maxInRange(months, 2, 3), 0f);
        for (int[] range : new int[][] {{-1, 2}, {0, 4}, {3, 2}}) {
            try {
                statistics.maxInRange(months, range[0], range[1]);
                fail("range " + range[0] + ".." + range[1]);
            } catch (IllegalArgumentException expected) {
            }
        }
        statistics.monthValues = months;
        assertEquals(7f, statistics.maxValue(), 0f);
        assertEquals(-2f, statistics.minValue(), 0f);
    }
}
