/*
 * Reorders a list by touch. A press on a visible row's dragger view is intercepted, the row gets
 * the drag background, and the list keeps the pressed position until the finger lifts. On lifting
 * over another row, the drop listener is told both positions. The list itself moves no rows, so
 * the listener must reorder the adapter's data. Drags start only while a drop listener is set, and
 * dragPosition holds INVALID_POSITION whenever no drag is running.
 */
package com.jaldavik.smob.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A list whose rows are moved by dragging their dragger icon; the drop listener then gets the
 * old and the new position.
 */
public class OrderableListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public DropListener dropListener;
    /**
     * A drawable resource id. 0 leaves the row's background untouched when a drag starts.
     */
    public int dragBackground;
    public int draggerId;
    /**
     * INVALID_POSITION means no drag is running. onTouchEvent checks this to decide whether to
     * handle the gesture itself or pass it to ListView.
     */
    public int dragPosition = INVALID_POSITION;
    public View dragView;

    public OrderableListView(Context context) {
        super(context);
    }

    public OrderableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setColorDragNDropBackgroud(int drawableId) {
        this.dragBackground = drawableId;
    }

    public void setDraggerIcon(int viewId) {
        this.draggerId = viewId;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true on the down event takes the rest of the gesture away from the row, so the
        // later events go to onTouchEvent here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && dropListener != null && startDrag((int) event.getX(), (int) event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int to = pointToPosition((int) event.getX(), (int) event.getY());
                int from = dragPosition;
                // Ends the drag before calling the listener, so a listener that changes the
                // adapter finds no drag pending and the row's background already cleared.
                stopDrag();
                // A lift outside any row, or back on the starting row, only ends the drag. For
                // example, dragging row 2 onto row 5 calls drop(2, 5).
                if (to != INVALID_POSITION && to != from) {
                    dropListener.drop(from, to);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return true;
            default:
                // Moves are consumed without moving anything on screen; only the position where
                // the finger lifts counts.
                return true;
        }
    }

    /**
     * A drag starts only on a row's dragger icon.
     */
    public boolean startDrag(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return false;
        }
        // Child views exist only for visible rows, so the adapter position becomes a child index
        // by subtracting the first visible position. For example, position 12 with the first
        // visible at 10 gives child 2.
        View row = getChildAt(position - getFirstVisiblePosition());
        View dragger = row == null ? null : row.findViewById(draggerId);
        if (dragger == null || dragger.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect hit = new Rect();
        dragger.getHitRect(hit);
        // getHitRect is relative to the dragger's parent, so the rectangle is shifted into the
        // list's coordinates before it is compared with the touch point.
        offsetDescendantRectToMyCoords((View) dragger.getParent(), hit);
        if (!hit.contains(x, y)) {
            return false;
        }
        dragPosition = position;
        dragView = row;
        if (dragBackground != 0) {
            row.setBackgroundResource(dragBackground);
        }
        return true;
    }

    public void stopDrag() {
        if (dragView != null) {
            // Sets the row's background to none, whatever it was before the drag.
            dragView.setBackground(null);
        }
        dragView = null;
        dragPosition = INVALID_POSITION;
    }
}
