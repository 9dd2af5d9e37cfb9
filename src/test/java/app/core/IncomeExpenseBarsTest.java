/*
 * Checks when an income or expense month bar is drawn and where it is placed. A bar draws only in
 * income/expense chart mode, when the month range spans more than one month, when the bar's month
 * lies in that range and when its series is selected. Drawing goes through a proxy GL10 that
 * records glDrawElements, glTranslatef and glScalef calls into a shared list, and drawn() clears
 * that list before each draw. setUp resets static renderer state so each test starts from a screen
 * height of 760, a unit width of 600 and a scale of 1.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavik.smob.android.charting.ChartingState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;

public class IncomeExpenseBarsTest {
    /**
     * Each entry holds the method name and its argument array, in call order. The list is shared
     * by all draws in a test, so it must be cleared before each one.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> {
                if (method.getName().equals("glDrawElements") || method.getName().equals("glTranslatef")
                        || method.getName().equals("glScalef")) {
                    calls.add(new Object[] {method.getName(), args});
                }
                // Returning null from a method with an int result would fail when the proxy
                // unboxes it, so int methods get 0 and all others get null.
                return method.getReturnType() == int.class ? 0 : null;
            });

    @Before
    public void setUp() {
        // These fields are static and shared across tests, so they are reset here rather than
        // carried over from a previous test.
        ChartRenderer.chartingState = new ChartingState();
        ChartRenderer.chartingState.chartState = ChartingState.ChartState.IncomeExpense;
        ChartRenderer.screenHeight = 760;
        BiometricSupport.unitWidth = 600;
        IncomeExpenseBar.scale = 1f;
    }

    private boolean drawn(Mesh bar) {
        calls.clear();
        bar.draw(gl);
        // A bar counts as drawn if at least one glDrawElements call was recorded, whatever the
        // transforms were.
        return calls.stream().anyMatch(c -> c[0].equals("glDrawElements"));
    }

    /**
     * The widths and heights set here feed the expected values below: with scale 0.5, a scaleY of
     * 200 gives a height of 100, and scaleX 150 stays the width.
     */
    private static EnabledOverlayRenderer monthBar(boolean income, int month) {
        EnabledOverlayRenderer bar = new EnabledOverlayRenderer(income);
        bar.index = month;
        bar.scaleX = 150;
        bar.scaleY = 200;
        return bar;
    }

    @Test
    public void monthBarsShowForASelectedRangeOfMonthsAndTheChosenSeries() {
        ChartRenderer.chartingState.setMonthFrom(9);
        ChartRenderer.chartingState.setMonthTo(11);
        assertTrue(drawn(monthBar(true, 10)));
        assertTrue(drawn(monthBar(false, 10)));
        assertFalse(drawn(monthBar(true, 5)));
        // From 9 to 9 is a single month, so even month 9 itself is hidden.
        ChartRenderer.chartingState.setMonthTo(9);
        assertFalse("a single month shows no month bars", drawn(monthBar(true, 9)));
        ChartRenderer.chartingState.setMonthTo(11);

        ChartRenderer.chartingState.incomeExpenseState = ChartingState.IncomeExpenseState.ExpenseOnly;
        assertFalse(drawn(monthBar(true, 10)));
        assertTrue(drawn(monthBar(false, 10)));
        ChartRenderer.chartingState.incomeExpenseState = ChartingState.IncomeExpenseState.IncomeOnly;
        assertTrue(drawn(monthBar(true, 10)));
        assertFalse(drawn(monthBar(false, 10)));

        // Outside income/expense mode, no month bar draws even with a valid range and series.
        ChartRenderer.chartingState.chartState = ChartingState.ChartState.BalanceHistory;
        assertFalse(drawn(monthBar(true, 10)));
    }

    @Test
    public void barsStandOnTheBaseAxisScaledByTheSharedFactor() {
        ChartRenderer.chartingState.setMonthFrom(9);
        ChartRenderer.chartingState.setMonthTo(11);
        IncomeExpenseBar.scale = 0.5f;
        EnabledOverlayRenderer bar = monthBar(true, 10);
        bar.translateX = 1000;
        drawn(bar);
        // Only the first glTranslatef is read. get() throws if the draw made no such call, which
        // also fails the test.
        Object[] translate = (Object[]) calls.stream().filter(c -> c[0].equals("glTranslatef")).findFirst().get()[1];
        Object[] scale = (Object[]) calls.stream().filter(c -> c[0].equals("glScalef")).findFirst().get()[1];
        // Both series: half the scaled height above 4/19 of the screen, less height / 120.
        assertEquals(50f + 160f - 760f / 120f, (Float) translate[1], 0.001f);
        assertEquals(1000f, (Float) translate[0], 0.001f);
        assertEquals(100f, (Float) scale[1], 0.001f);
        assertEquals(150f, (Float) scale[0], 0.001f);

        // One series alone: the bar doubles in width and moves a seventh of a month to the centre.
        ChartRenderer.chartingState.incomeExpenseState = ChartingState.IncomeExpenseState.IncomeOnly;
        drawn(bar);
        translate = (Object[]) calls.stream().filter(c -> c[0].equals("glTranslatef")).findFirst().get()[1];
        scale = (Object[]) calls.stream().filter(c -> c[0].equals("glScalef")).findFirst().get()[1];
        // With a unit width of 600 the shift is about 85.71, so x goes from 1000 to about 1085.71,
        // and the width of 150 doubles to 300.
        assertEquals(1000f + 600f / 7f, (Float) translate[0], 0.001f);
        assertEquals(300f, (Float) scale[0], 0.001f);
    }
}
