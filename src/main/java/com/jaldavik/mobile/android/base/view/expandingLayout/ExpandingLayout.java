package com.jaldavik.mobile.android.base.view.expandingLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The part of a list row that opens and closes. Once its full height is known it measures at most
 * that high, so the row's closing animation can shrink it; each change of its size is reported to
 * the listener, which keeps the height for the next time the row opens.
 */
public class ExpandingLayout extends RelativeLayout {

    /** Told of each new height of the layout. */
    public interface OnSizeChangedListener {
        void onSizeChanged(int newHeight);
    }

    public OnSizeChangedListener sizeChangedListener;
    public int expandedHeight = -1;

    public ExpandingLayout(Context context) {
        super(context);
    }

    public ExpandingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expandedHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(expandedHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(h);
        }
    }

    public void setExpandedHeight(int expandedHeight) {
        this.expandedHeight = expandedHeight;
    }

    public void setSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }
}
