package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

/**
 * Cancels the end date dialog of the charts; the charts keep their range.
 */
public class ChartDateDialogHandler implements View.OnClickListener {
    public final ChartingActivity activity;
    public final DateDialogHelper dialogHost;

    public ChartDateDialogHandler(ChartingActivity activity, DateDialogHelper dialogHost) {
        this.activity = activity;
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(View v) {
        dialogHost.dismiss();
    }
}
