/*
 * Click listener that calls present() on the DateDialogHelper given at construction each time its
 * view is clicked.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

public class ChartClickListener implements View.OnClickListener {
    public final DateDialogHelper listener;

    @Override
    public void onClick(View v) {
        this.listener.present();
    }

    public ChartClickListener(ChartingActivity activity, DateDialogHelper listener) {
        this.listener = listener;
    }
}
