package com.jaldavik.mobile.android.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable row of page tabs; a pending scroll that centres the selected tab is kept in
 * tabSelector until it runs.
 */
public class TabPageIndicator extends HorizontalScrollView {

    public Runnable tabSelector;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
