/*
 * Scrolls the tab indicator so the given tab is centred, then clears the indicator's tabSelector
 * field.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.viewpagerindicator.TabPageIndicator;

public class TabScrollRunnable implements Runnable {
    public final TabPageIndicator indicator;
    public final View tabView;

    public TabScrollRunnable(TabPageIndicator indicator, View tabView) {
        this.indicator = indicator;
        this.tabView = tabView;
    }

    @Override
    public void run() {
        // Target x is the tab's left minus half the spare width. Example: left 400, indicator
        // width 300 and tab width 100 give 400 - 100 = 300.
        this.indicator.smoothScrollTo(this.tabView.getLeft() - ((this.indicator.getWidth() - this.tabView.getWidth()) / 2), 0);
        this.indicator.tabSelector = null;
    }
}
