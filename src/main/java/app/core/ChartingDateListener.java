/*
 * Copies each date picked in a DatePicker into the charting activity's showFromDate field and does
 * nothing else.
 */
package app.core;

import android.widget.DatePicker;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.charting.ChartingActivity;

public class ChartingDateListener implements DatePicker.OnDateChangedListener {

    public final ChartingActivity activity;

    public ChartingDateListener(final ChartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(final DatePicker datePicker, final int year, final int month,
                    int day) {
        // month is passed on as the DatePicker gives it, zero-based, without adjustment.
        this.activity.showFromDate =
                    new DateUtils.SimpleDate(year, month, day);
    }

}
