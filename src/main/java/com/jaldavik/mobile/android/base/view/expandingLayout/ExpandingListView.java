package com.jaldavik.mobile.android.base.view.expandingLayout;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ExpandPreDrawListener;
import app.core.ExpandingPreDrawListener;
import app.core.ExpandingState;

/**
 * A list whose items open and close in place when clicked: the item's expanding part (the view
 * with the id given to the constructor) is shown or hidden, and the other items slide to make room.
 * The adapter's items are {@link ExpandingState}s.
 */
public class ExpandingListView extends ListView {

    /** The part of an item that opens; faded in when it expands. */
    public final int expandedViewId;
    /** The part of an item that closes; faded out and hidden when it collapses. */
    public final int expandingLayoutId;
    /** How far the items above and below the changing item move: {up, down}. */
    public int[] translations;
    /** Items that left the list during the relayout but still animate out. */
    public final List<View> removedViews = new ArrayList<>();
    /** Set between the two pre-draw passes of a collapse. */
    public boolean layoutAdjusted;
    /** Set between the two pre-draw passes of an expansion. */
    public boolean adjustingSelection;

    public ExpandingListView(Context context, int expandingLayoutId) {
        super(context);
        this.expandedViewId = expandingLayoutId;
        this.expandingLayoutId = expandingLayoutId;
        init();
    }

    /** As inflated from a layout: the items' expanding part is that of a send log entry. */
    public ExpandingListView(Context context, AttributeSet attrs) {
        this(context, attrs, app.core.ResourceIds7.sendeprotokoll_eintraege_item_expanding);
    }

    public ExpandingListView(Context context, AttributeSet attrs, int expandingLayoutId) {
        super(context, attrs);
        this.expandedViewId = expandingLayoutId;
        this.expandingLayoutId = expandingLayoutId;
        init();
    }

    public ExpandingListView(Context context, AttributeSet attrs, int defStyle, int expandingLayoutId) {
        super(context, attrs, defStyle);
        this.expandedViewId = expandingLayoutId;
        this.expandingLayoutId = expandingLayoutId;
        init();
    }

    private void init() {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = getItemAtPosition(getPositionForView(view));
                if (!(item instanceof ExpandingState)) {
                    return;
                }
                if (((ExpandingState) item).expanded) {
                    collapseView(view, (ExpandingState) item);
                } else {
                    expandView(view, (ExpandingState) item);
                }
            }
        });
    }

    private HashMap<View, int[]> childBounds() {
        HashMap<View, int[]> bounds = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setHasTransientState(true);
            bounds.put(child, new int[] {child.getTop(), child.getBottom()});
        }
        return bounds;
    }

    public void expandView(View view, ExpandingState state) {
        int oldTop = view.getTop();
        int oldBottom = view.getBottom();
        HashMap<View, int[]> bounds = childBounds();
        View expanding = view.findViewById(expandingLayoutId);
        if (expanding != null) {
            expanding.setVisibility(View.VISIBLE);
        }
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(
                new ExpandingPreDrawListener(this, view, oldBottom, oldTop, observer, bounds, state));
    }

    public void collapseView(View view, ExpandingState state) {
        int oldTop = view.getTop();
        int oldBottom = view.getBottom();
        HashMap<View, int[]> bounds = childBounds();
        View expanding = view.findViewById(expandingLayoutId);
        int expandingHeight = expanding != null ? expanding.getHeight() : 0;
        // Laid out at its collapsed height at once; the expanding part fades out meanwhile.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                oldBottom - oldTop - expandingHeight));
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(
                new ExpandPreDrawListener(this, view, oldBottom, oldTop, observer, bounds, state));
    }

    /**
     * How far the items above (index 0) and below (index 1) must move when the item spanning top
     * to bottom grows by yDelta (shrinks, when collapsing): growth is taken below as far as the
     * list has room, the rest above.
     */
    public static int[] computeTranslations(ExpandingListView list, int top, int bottom, int yDelta,
            boolean isExpanding) {
        int yTranslateTop = 0;
        int yTranslateBottom = yDelta;
        int height = bottom - top;
        if (isExpanding) {
            boolean isOverTop = top < 0;
            boolean isBelowBottom = (top + height + yDelta) > list.getHeight();
            if (isOverTop) {
                yTranslateTop = top;
                yTranslateBottom = yDelta - yTranslateTop;
            } else if (isBelowBottom) {
                int deltaBelow = top + height + yDelta - list.getHeight();
                yTranslateTop = top - deltaBelow < 0 ? top : deltaBelow;
                yTranslateBottom = yDelta - yTranslateTop;
            }
        } else {
            int offset = list.computeVerticalScrollOffset();
            int range = list.computeVerticalScrollRange();
            int extent = list.computeVerticalScrollExtent();
            int leftoverExtent = range - offset - extent;
            boolean isCollapsingBelowBottom = yTranslateBottom > leftoverExtent;
            boolean isCellCompletelyDisappearing = bottom - yTranslateBottom < 0;
            if (isCollapsingBelowBottom) {
                yTranslateTop = yTranslateBottom - leftoverExtent;
                yTranslateBottom = yDelta - yTranslateTop;
            } else if (isCellCompletelyDisappearing) {
                yTranslateBottom = bottom;
                yTranslateTop = yDelta - yTranslateBottom;
            }
        }
        return new int[] {yTranslateTop, yTranslateBottom};
    }

    public static Animator createAnimator(ExpandingListView list, View view, float top, float bottom) {
        return createTranslationAnimator(list, view, top, bottom);
    }

    /**
     * Moves the view's top by top and its bottom by bottom.
     */
    public static Animator createTranslationAnimator(ExpandingListView list, View view, float top, float bottom) {
        int viewTop = view.getTop();
        int viewBottom = view.getBottom();
        PropertyValuesHolder translationTop = PropertyValuesHolder.ofInt("top", viewTop, (int) (viewTop + top));
        PropertyValuesHolder translationBottom =
                PropertyValuesHolder.ofInt("bottom", viewBottom, (int) (viewBottom + bottom));
        return ObjectAnimator.ofPropertyValuesHolder(view, translationTop, translationBottom);
    }
}
