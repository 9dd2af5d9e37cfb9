/*
 * Takes an activity but keeps no reference to it, and its click handler does nothing.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.DummyChartingActivity;

public class ChartingClickListener implements View.OnClickListener {
    public ChartingClickListener(DummyChartingActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }
}
