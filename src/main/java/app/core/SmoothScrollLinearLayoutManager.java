/*
 * Linear layout manager whose smooth scrolls use a ScaledSmoothScroller with a scale factor based
 * on screen density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scaledSmoothScroller = new ScaledSmoothScroller(recyclerView.getContext()) {
            @Override
            public float computeScaleFactor(DisplayMetrics displayMetrics) {
                // Scales inversely with density: 400 dpi gives 100 / 400 = 0.25, and 200 dpi gives
                // 0.5.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
        };
        // A new scroller is made for each call and aimed at the requested adapter position.
        scaledSmoothScroller.setTargetPosition(position);
        startSmoothScroll(scaledSmoothScroller);
    }
}
