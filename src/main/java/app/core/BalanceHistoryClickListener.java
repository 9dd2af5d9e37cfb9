package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

public class BalanceHistoryClickListener implements View.OnClickListener {

    public final ChartingActivity activity;

    public BalanceHistoryClickListener(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chartType = ChartingActivity.ChartType.SALDENVERLAUF;
        activity.updateChartFragments();
        activity.chartMenu.close(true);
    }
}
