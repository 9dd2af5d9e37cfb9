/*
 * Animates a list item collapsing, using two consecutive pre-draw passes on the list. The first
 * pass computes the translations, scrolls the list so the target keeps its position, requests a
 * new layout and cancels that frame. The second pass removes the listener, places each child at
 * its pre-layout bounds, and animates every child together with the target back into place. It
 * also fades out the target's expanding header. The list's layoutAdjusted flag is shared state
 * that tells the two passes apart.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandingState expandState;
    public final ExpandingListView listView;
    public final int maxHeight;
    public final int minHeight;
    public final ViewTreeObserver observer;
    public final HashMap savedTops;
    public final View target;

    /**
     * The collapsedHeight argument is stored as maxHeight and expandedHeight as minHeight.
     * savedTops maps child views to their former top and bottom.
     */
    public ExpandPreDrawListener(ExpandingListView expandingListView, View expandedItem, int collapsedHeight, int expandedHeight, ViewTreeObserver childObserver, HashMap savedTops, ExpandingState expandingState) {
        this.listView = expandingListView;
        this.target = expandedItem;
        this.maxHeight = collapsedHeight;
        this.minHeight = expandedHeight;
        this.observer = childObserver;
        this.savedTops = savedTops;
        this.expandState = expandingState;
    }

    @Override
    public boolean onPreDraw() {
        if (!this.listView.layoutAdjusted) {
            // first pass: scroll the list so the target stays in place, then wait for the next layout
            this.listView.layoutAdjusted = true;
            int currentHeight = this.target.getBottom() - this.target.getTop();
            // Element 0 of the translations is later used as the upward shift and element 1 as the
            // downward shift.
            this.listView.translations = ExpandingListView.computeTranslations(this.listView, this.minHeight, this.maxHeight, this.maxHeight - this.minHeight - currentHeight, false);
            int differenceToTarget = this.target.getTop() - (this.minHeight + this.listView.translations[0]);
            int firstMarginTop = this.listView.getChildAt(0).getTop();
            int firstVisiblePosition = this.listView.getFirstVisiblePosition();
            int rest = differenceToTarget;
            int i = 0;
            int childCount = this.listView.getChildCount();
            // Walks the children, subtracting each child's visible height from rest until the
            // offset falls inside a child. Example: rest 150 with child heights 100 and 80 skips
            // the first child (50 left) and stops at the second, giving a position one higher and
            // a top of -50.
            while (i < childCount) {
                View child = this.listView.getChildAt(i);
                int actualTop = Math.max(0, child.getTop());
                int childHeight = child.getBottom() - actualTop;
                int remaining = rest - childHeight;
                if (remaining <= 0) {
                    break;
                }
                firstVisiblePosition++;
                i++;
                rest = remaining;
            }
            // Once a child has been skipped, the first child's own top offset no longer applies.
            if (i > 0) {
                firstMarginTop = 0;
            }
            int topOfFirst = firstMarginTop - rest;
            this.listView.setSelectionFromTop(firstVisiblePosition, topOfFirst);
            this.listView.requestLayout();
            // Returning false cancels this frame's draw, so the intermediate scroll is never shown
            // before the relayout.
            return false;
        }
        // Resetting the flag makes the next collapse start again at the first pass, and removing
        // the listener makes this pass run once.
        this.listView.layoutAdjusted = false;
        this.observer.removeOnPreDrawListener(this);
        int requiredHeight = this.listView.translations[0];
        int expandingHeight = this.listView.translations[1];
        int targetIndex = this.listView.indexOfChild(this.target);
        int lastChild = this.listView.getChildCount();
        for (int i = 0; i < lastChild; i++) {
            View child = this.listView.getChildAt(i);
            // Children that had saved bounds get those bounds back and lose their transient state.
            int[] tops = (int[]) this.savedTops.get(child);
            if (tops != null) {
                child.setTop(tops[0]);
                child.setBottom(tops[1]);
                ViewAnimations.setHasTransientState(child, false);
            } else {
                // Children with no saved bounds are new after the layout. Those below the target
                // are pushed down by expandingHeight, and those above are pulled up by
                // requiredHeight, so the animation can move them in.
                int diff = i > targetIndex ? expandingHeight : -requiredHeight;
                child.setTop(child.getTop() + diff);
                child.setBottom(child.getBottom() + diff);
            }
        }
        final View headerView = this.target.findViewById(this.listView.expandingLayoutId);
        ArrayList<Animator> animations = new ArrayList<>();
        int firstUnexpandedChild = 0;
        int animationStartBottom = lastChild;
        while (firstUnexpandedChild < animationStartBottom) {
            View child = this.listView.getChildAt(firstUnexpandedChild);
            if (child != this.target) {
                // Each non-target child animates by the same amount at both ends: upward by
                // expandingHeight below the target, downward by requiredHeight above it.
                float translation = firstUnexpandedChild > targetIndex ? -expandingHeight : requiredHeight;
                animations.add(ExpandingListView.createAnimator(this.listView, child, translation, translation));
            }
            firstUnexpandedChild++;
        }
        animations.add(ExpandingListView.createAnimator(this.listView, this.target, requiredHeight, -expandingHeight));
        animations.add(ObjectAnimator.ofFloat(headerView, View.ALPHA, 1.0f, 0.0f));
        // The list stays disabled and unclickable until the end listener re-enables it.
        this.listView.setEnabled(false);
        this.listView.setClickable(false);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animations);
        AnimatorSet set = animatorSet;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset to 1 after hiding, so the header is opaque the next time it is shown.
                headerView.setVisibility(View.GONE);
                // Wrap-content layout params let the target settle at its collapsed height once
                // the header is gone.
                ExpandPreDrawListener.this.target.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                ExpandPreDrawListener.this.expandState.expanded = false;
                ExpandPreDrawListener.this.listView.setEnabled(true);
                ExpandPreDrawListener.this.listView.setClickable(true);
                headerView.setAlpha(1.0f);
            }
        });
        set.start();
        // Returning true lets this frame draw with the children at their starting positions.
        return true;
    }
}
