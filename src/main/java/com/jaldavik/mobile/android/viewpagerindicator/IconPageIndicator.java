package com.jaldavik.mobile.android.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable row of page icons; a pending scroll that centres the selected icon is kept in
 * pendingScroll until it runs.
 */
public class IconPageIndicator extends HorizontalScrollView {

    public Runnable pendingScroll;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
