/*
 * On click, switches the charting screen to the category chart: it sets the chart type, rebuilds
 * the chart fragments and closes the chart menu.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

public class CategoryClickListener implements View.OnClickListener {

    public final ChartingActivity activity;

    public CategoryClickListener(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chartType = ChartingActivity.ChartType.KATEGORIEN;
        activity.updateChartFragments();
        activity.chartMenu.close(true);
    }
}
