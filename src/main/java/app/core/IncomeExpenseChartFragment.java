/*
 * Shows monthly income and expense sums as a grouped bar chart with one pair of bars per month.
 * createChartView builds and configures the chart, then calls loadChartData. loadChartData fetches
 * both series for the inherited timestamps, merges them onto one month-by-month x axis, records
 * each month's date in dates and places the bars side by side. The month at position i in dates is
 * the one whose bars sit between x = i and x = i + 1.
 */
package app.core;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class IncomeExpenseChartFragment extends BaseChartFragment {
    public BarChart chart;
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(2004));
    public List<Date> dates;

    /**
     * Builds the fragment through Fragment.instantiate with an empty argument bundle, so it is
     * created by its no-argument constructor.
     */
    public static IncomeExpenseChartFragment newInstance(Context context) {
        return (IncomeExpenseChartFragment) Fragment.instantiate(context, IncomeExpenseChartFragment.class.getName(), new Bundle());
    }

    @Override
    public View createChartView(View container) {
        this.chart = new BarChart(container.getContext());
        AxisConfig xAxis = this.chart.getXAxis();
        xAxis.valueFormatter = new DateAxisFormatter(this);
        xAxis.position = AxisConfig.XAxisPosition.BOTTOM;
        xAxis.labelRotation = 45.0f;
        xAxis.drawGridLines = false;
        xAxis.granularity = 1.0f;
        xAxis.granularityEnabled = true;
        xAxis.granularityEnabled = true;
        xAxis.centerAxisLabels = true;
        this.chart.getDescription().enabled = false;
        // Runs only after chart is assigned and configured, because loading reads this.chart for
        // its context, its data and its x axis.
        loadChartData();
        return this.chart;
    }

    public final void loadChartData() {
        // true selects income sums and false selects cost sums. Both lists are consumed from the
        // head as months are matched, so they act as queues.
        LinkedList<TurnoverQueryBuilder.DatedAmount> incomeSums = AppState.accountSync.loadUnionSums(this.timestamps, true);
        LinkedList<TurnoverQueryBuilder.DatedAmount> costsSums = AppState.accountSync.loadUnionSums(this.timestamps, false);
        this.dates = new ArrayList();
        ArrayList<BarEntry> barEntriesIncome = new ArrayList<>();
        ArrayList<BarEntry> barEntriesCosts = new ArrayList<>();
        int index = 0;
        // Peeking at the heads gives each series' earliest date. When both are empty the merge is
        // skipped, and the chart gets two empty data sets and an axis maximum of 0.
        Date firstDate = incomeSums.isEmpty() ? null : incomeSums.peek().date;
        Date costsFirst = costsSums.isEmpty() ? null : costsSums.peek().date;
        if (!(firstDate == null && costsFirst == null)) {
            boolean incomeFirst = false;
            if (firstDate != null && (costsFirst == null || firstDate.before(costsFirst))) {
                incomeFirst = true;
            }
            Calendar calendar = Calendar.getInstance();
            if (!incomeFirst) {
                firstDate = costsFirst;
            }
            calendar.setTime(firstDate);
            // Each pass emits one month. A head is removed only when its date exactly equals the
            // current calendar time, so both lists must be in ascending order and every date must
            // fall on one of the monthly steps from the start date.
            while (!incomeSums.isEmpty() || !costsSums.isEmpty()) {
                Date nextIncome = incomeSums.isEmpty() ? null : incomeSums.peek().date;
                Date nextCosts = costsSums.isEmpty() ? null : costsSums.peek().date;
                this.dates.add(calendar.getTime());
                if (nextIncome == null || !nextIncome.equals(calendar.getTime())) {
                    barEntriesIncome.add(new BarEntry((float) index, 0.0f));
                } else {
                    // Stored amounts are divided by 100 for display, so 12345 becomes a bar of
                    // 123.45.
                    barEntriesIncome.add(new BarEntry((float) index, incomeSums.remove().amount / 100.0f));
                }
                if (nextCosts == null || !nextCosts.equals(calendar.getTime())) {
                    barEntriesCosts.add(new BarEntry((float) index, 0.0f));
                } else {
                    barEntriesCosts.add(new BarEntry((float) index, costsSums.remove().amount / 100.0f));
                }
                index++;
                // A month with no sums still gets a zero bar in both sets.
                calendar.add(Calendar.MONTH, 1);
            }
        }
        BarDataSet barDataSetIncome = new BarDataSet(barEntriesIncome, this.chart.getContext().getString(StringResourceIds.charting_title_einnahmen));
        barDataSetIncome.setColor(ContextCompat.getColor(this.chart.getContext(), R.color.charting_green_1));
        BarDataSet barDataSetCosts = new BarDataSet(barEntriesCosts, this.chart.getContext().getString(StringResourceIds.charting_title_ausgaben));
        barDataSetCosts.setColor(ContextCompat.getColor(this.chart.getContext(), R.color.charting_red_1));
        ScaledList barData = new ScaledList(barDataSetIncome, barDataSetCosts);
        barData.barWidth = 0.43f;
        this.chart.setData(barData);

        // Place the income and cost bars of each month side by side (group space 0.1, bar space 0.02)
        if (this.chart.getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        ScaledList chartData = this.chart.getBarData();
        if (chartData.dataSets.size() <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        // With the bar width of 0.43 set above and two sets, groupWidth = (0.43 + 0.02) * 2 + 0.1
        // = 1.0. Month 0 places its bars at 0.05 + 0.01 + 0.215 = 0.275 and 0.5 + 0.01 + 0.215 =
        // 0.725, and the group ends at 0.95 + 0.05 = 1.0. So month i has its bars at i + 0.275 and
        // i + 0.725.
        int entryCount = chartData.getMaxEntryCountSet().getEntryCount();
        float halfBarWidth = chartData.barWidth / 2.0f;
        float setCount = chartData.dataSets.size();
        float groupWidth = (chartData.barWidth + 0.02f) * setCount + 0.1f;
        float groupStart = 0.0f;
        for (int group = 0; group < entryCount; group++) {
            float position = groupStart + 0.05f;
            Iterator<ChartConfig> iterator = chartData.dataSets.iterator();
            while (iterator.hasNext()) {
                ChartConfig dataSet = iterator.next();
                float barCenter = position + 0.01f + halfBarWidth;
                // A set with fewer entries is skipped for this group but still advances position,
                // so the other set's bars stay in place.
                if (group < dataSet.getEntryCount()) {
                    BarEntry entry = dataSet.getEntryForIndex(group);
                    if (entry != null) {
                        entry.x = barCenter;
                    }
                }
                position = barCenter + halfBarWidth + 0.01f;
            }
            float groupEnd = position + 0.05f;
            // Any gap between the computed end and groupWidth, such as float rounding, is added,
            // so each group starts exactly groupWidth after the previous one.
            float difference = groupWidth - (groupEnd - groupStart);
            if (difference > 0.0f || difference < 0.0f) {
                groupEnd += difference;
            }
            groupStart = groupEnd;
        }
        chartData.notifyDataChanged();
        this.chart.f();

        AxisBase xAxis = this.chart.getXAxis();
        // Each month spans one x unit starting at 0, so the axis ends at the month count.
        float axisMax = (float) index;
        xAxis.customAxisMax = true;
        xAxis.axisMax = axisMax;
        xAxis.axisRange = Math.abs(axisMax - xAxis.axisMin);
        this.chart.i();
        // Applies only when there are more than four months. With 10 months the first call
        // receives 10 / 4 = 2 by integer division and the second receives 6.0.
        if (index > 4) {
            this.chart.a(index / 4, 1.0f, 0.0f, 0.0f);
            this.chart.a((float) (index - 4));
        }
        this.chart.a(300);
    }
}
