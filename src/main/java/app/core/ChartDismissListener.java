package app.core;

import android.widget.DatePicker;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.charting.ChartingActivity;

/**
 * Keeps the start date picked for the charts.
 */
public class ChartDismissListener implements DatePicker.OnDateChangedListener {
    public final ChartingActivity activity;

    public ChartDismissListener(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker's monthOfYear is 0-based and is passed on unchanged.
        activity.showFromDate = new DateUtils.SimpleDate(year, monthOfYear, dayOfMonth);
    }
}
