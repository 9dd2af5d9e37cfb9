package app.core;

import com.jaldavik.smob.android.charting.ChartingActivity;

/**
 * Keeps the start date picked for the charts: the work is ChartingDateListener's.
 */
public class ChartDismissListener extends ChartingDateListener {

    public ChartDismissListener(ChartingActivity activity) {
        super(activity);
    }
}
