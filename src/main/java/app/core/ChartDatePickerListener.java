/*
 * Stores each date the picker reports in the chart activity's showTillDate. monthOfYear arrives
 * zero-based from DatePicker and is passed on unchanged.
 */
package app.core;

import android.widget.DatePicker;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.charting.ChartingActivity;

public class ChartDatePickerListener implements DatePicker.OnDateChangedListener {

    public final ChartingActivity activity;

    public ChartDatePickerListener(ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.showTillDate = new DateUtils.SimpleDate(year, monthOfYear, dayOfMonth);
    }
}
