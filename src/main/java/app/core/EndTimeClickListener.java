/*
 * Click handler for the charting screen's end-time control: it opens a date dialog seeded with the
 * activity's current showTillDate.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

import app.nativebridge.StringDecoder;

public class EndTimeClickListener implements View.OnClickListener {
    public final ChartingActivity chartingActivity;
    public final DateDialogHelper dialogHost;

    public EndTimeClickListener(ChartingActivity chartingActivity, DateDialogHelper dateDialogHelper) {
        this.chartingActivity = chartingActivity;
        this.dialogHost = dateDialogHelper;
    }

    @Override
    public void onClick(View view) {
        // The German prompt asks the user to enter an end point for the evaluation; all three
        // handlers wrap the same activity, and the last argument is passed as null.
        this.dialogHost.showDateDialog(StringDecoder.decode(150), this.chartingActivity.showTillDate, "Bitte geben Sie ein Endzeitpunkt f\u00fcr die Auswertung ein.", new ChartEndDateHandler(this.chartingActivity), new ChartDateDialogHandler(this.chartingActivity, this.dialogHost), new ChartDatePickerListener(this.chartingActivity), null);
    }
}
