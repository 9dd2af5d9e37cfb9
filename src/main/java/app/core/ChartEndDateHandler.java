package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

/**
 * Confirms the end date picked for the charts: the charts are drawn again for the new range.
 */
public class ChartEndDateHandler implements View.OnClickListener {
    public final ChartingActivity activity;

    public ChartEndDateHandler(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChartingActivity.refreshChart(activity);
    }
}
