/*
 * Smoothly scrolls the icon indicator so the given view sits in its horizontal centre, then clears
 * the indicator's pending scroll.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.viewpagerindicator.IconPageIndicator;

public class CenterScrollTask implements Runnable {
    public final IconPageIndicator indicator;
    public final View view;

    public CenterScrollTask(IconPageIndicator indicator, View view) {
        this.indicator = indicator;
        this.view = view;
    }

    @Override
    public void run() {
        // Example: a view with left 300 and width 100 in an indicator of width 500 gives 300 -
        // (400 / 2) = 100.
        int scrollX = this.view.getLeft() - ((this.indicator.getWidth() - this.view.getWidth()) / 2);
        this.indicator.smoothScrollTo(scrollX, 0);
        this.indicator.pendingScroll = null;
    }
}
