package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable row of tab titles above a pager; its strip draws the selection indicator.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colours of the selection indicator.
     */
    public interface TabColorizer {
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }
}
