package com.jaldavik.mobile.android.base.view.slidingtablayoutimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable row of image tabs above a pager; its strip draws the selection indicator.
 */
public class SlidingTabLayoutImage extends HorizontalScrollView {

    /**
     * Gives the colours of the selection indicator.
     */
    public interface TabColorizer {
    }

    public SlidingTabLayoutImage(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }
}
