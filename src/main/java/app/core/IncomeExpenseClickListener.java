/*
 * On click, switches the charting activity to the income and expense chart, refreshes its chart
 * fragments so they use the new type, and closes the chart menu.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

public class IncomeExpenseClickListener implements View.OnClickListener {

    public IncomeExpenseClickListener(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chartType = ChartingActivity.ChartType.EINNAHMENAUSGABEN;
        activity.updateChartFragments();
        activity.chartMenu.close(true);
    }

    public final ChartingActivity activity;

}
