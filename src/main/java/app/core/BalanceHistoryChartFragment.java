package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Balance history of the selected accounts: the sum of their balances on each day of the chart
 * period, one bar per day.
 */
public class BalanceHistoryChartFragment extends BaseChartFragment {
    public BarChart chart;

    public static BalanceHistoryChartFragment newInstance(Context context) {
        return (BalanceHistoryChartFragment) Fragment.instantiate(context, BalanceHistoryChartFragment.class.getName(), new Bundle());
    }

    @Override
    public View createChartView(View container) {
        this.chart = new BarChart(container.getContext());
        this.chart.getDescription().enabled = false;
        updateChart();
        return this.chart;
    }

    /**
     * Each selected account's daily balances come from BalanceChart, counted back from its
     * balance at its last refresh, and are added up day by day.
     */
    public final void updateChart() {
        if (this.chart == null) {
            return;
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar today = DateUtils.justUseDate(tomorrow);
        BalanceChart balanceChart = new BalanceChart(this.chart.getContext());
        float[] balances = new float[0];
        if (this.timestamps != null) {
            for (Long id : this.timestamps) {
                BankAccount account = AppState.accountStore.getAccount(id);
                if (account == null) {
                    continue;
                }
                float[] values = balanceChart.buildChart(today, account.saldo, account.getRefreshTimestamp(), account, null).monthValues;
                if (balances.length < values.length) {
                    float[] grown = new float[values.length];
                    System.arraycopy(balances, 0, grown, 0, balances.length);
                    balances = grown;
                }
                for (int i = 0; i < values.length; i++) {
                    balances[i] += values[i];
                }
            }
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < balances.length; i++) {
            entries.add(new BarEntry((float) i, balances[i]));
        }
        BarDataSet dataSet = new BarDataSet(entries, this.chart.getContext().getString(StringResourceIds.charting_title_saldenverlauf));
        this.chart.setData(new ScaledList(dataSet));
        this.chart.invalidate();
    }
}
