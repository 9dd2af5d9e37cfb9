/*
 * Runs a two-pass expand animation for one item of an ExpandingListView from the pre-draw
 * callback. On the first pre-draw it computes translations, scrolls the list so the expanded item
 * fits, requests a layout and cancels that frame; the list's adjustingSelection flag tells the
 * next call this was done. On the second pre-draw it unregisters itself, restores each recorded
 * view to its old bounds and animates all of them, plus a fade-in of the expanded part, together.
 * When the animation set ends it marks the state expanded, re-enables the list and clears the
 * views that left the list.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ExpandingPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandingListView list;
    public final View target;
    public final int collapsedHeight;
    public final int expandedHeight;
    public final ViewTreeObserver observer;
    /**
     * Maps each view to an int array {top, bottom} holding its bounds before the layout change;
     * the second pass starts each animation from these.
     */
    public final HashMap viewBounds;
    public final ExpandingState state;

    public ExpandingPreDrawListener(final ExpandingListView list, final View target, final int collapsedHeight, final int expandedHeight, final ViewTreeObserver observer, final HashMap viewBounds, final ExpandingState state) {
        this.list = list;
        this.target = target;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.observer = observer;
        this.viewBounds = viewBounds;
        this.state = state;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onPreDraw() {
        // First pass: compute the translations and scroll the list, then wait for the next layout
        if (!list.adjustingSelection) {
            list.adjustingSelection = true;

            final int top = target.getTop();
            final int height = target.getBottom() - top;
            // Worked example: current height 300, collapsedHeight 100 and expandedHeight 400 give
            // a difference of -300, so computeTranslations receives 300 - (-300) = 600.
            final int difference = collapsedHeight - expandedHeight;

            // The result is stored on the list because it must survive until the second pre-draw.
            // There, translations[0] is the upward shift and translations[1] the downward shift.
            list.translations = ExpandingListView.computeTranslations(list, expandedHeight, collapsedHeight, height - difference, true);

            final int topMost = target.getTop();
            final int toTranlate = expandedHeight - list.translations[0];

            final View child = list.getChildAt(0);
            final int curFirstItemPos = list.getFirstVisiblePosition();
            final int firstItemMaxY = child.getTop();
            int curItemPos = curFirstItemPos;
            // Walks the visible children from the top and subtracts each child's visible height
            // (its bottom minus its top clamped at 0) from the overlap. Example: overlap 250 and a
            // first child 200 high give delta 50, so one item is skipped and overlap becomes 50. A
            // second child 200 high then gives delta -150 and the loop stops.
            int overlap = topMost - toTranlate;
            for (int i = 0, childCount = list.getChildCount(); i < childCount; i++) {
                final View currentChild = list.getChildAt(i);
                final int delta = overlap - (currentChild.getBottom() - Math.max(0, currentChild.getTop()));
                if (delta > 0) {
                    overlap = delta;
                    curItemPos++;
                } else {
                    break;
                }
            }

            int pos;
            // If at least one item was skipped, the new first item is placed from the list top;
            // otherwise the current first child's top is kept. In both cases it is raised by the
            // remaining overlap.
            if (curItemPos > curFirstItemPos) {
                pos = 0;
            } else {
                pos = firstItemMaxY;
            }
            list.setSelectionFromTop(curItemPos, pos - overlap);
            list.requestLayout();
            // Returning false cancels drawing this frame, so the scrolled but unanimated state is
            // never shown; the set flag sends the next pre-draw into the animation branch.
            return false;
        } else {
            // The flag is reset, so a later expansion starts again with the first pass.
            list.adjustingSelection = false;
        }

        // Second pass: animate the views from their previous bounds
        observer.removeOnPreDrawListener(this);

        final int expandToTranlate = list.translations[0];
        final int downDeltaY = list.translations[1];

        final ArrayList<Animator> animList = new ArrayList<Animator>();
        final int targetPos = list.indexOfChild(target);
        final Set<View> keySet = viewBounds.keySet();
        for (final View v : keySet) {
            final int[] boundsArr = (int[]) viewBounds.get(v);
            final int top = boundsArr[0];
            final int bottom = boundsArr[1];
            // Putting each view back at its recorded bounds makes every animation start from where
            // the view was drawn before the relayout.
            v.setTop(top);
            v.setBottom(bottom);

            // A view without a parent was dropped from the list by the new layout. It is kept in
            // removedViews until the animation ends, and it moves up if it started above
            // expandedHeight, otherwise down.
            if (v.getParent() == null) {
                list.removedViews.add(v);
                float transY = 0;
                if (top < expandedHeight) {
                    transY = -expandToTranlate;
                } else {
                    transY = downDeltaY;
                }
                animList.add(ExpandingListView.createTranslationAnimator(list, v, transY, transY));
            } else {
                final int pos = list.indexOfChild(v);

                if (v != target) {
                    float transY = 0;
                    // Children below the target move down by translations[1]; those above it move
                    // up by translations[0]. The target gets its own animator after the loop.
                    if (pos > targetPos) {
                        transY = downDeltaY;
                    } else {
                        transY = -expandToTranlate;
                    }
                    animList.add(ExpandingListView.createTranslationAnimator(list, v, transY, transY));
                }

                ViewAnimations.setTransientState(v, false);
            }
        }

        // Unlike the other views, the target is given two different values, -translations[0] and
        // translations[1].
        animList.add(ExpandingListView.createTranslationAnimator(list, target, -expandToTranlate, downDeltaY));

        final View caret = target.findViewById(list.expandedViewId);
        // The view with list.expandedViewId inside the target fades from fully transparent to
        // opaque alongside the translations.
        final ObjectAnimator caratAnim = ObjectAnimator.ofFloat(caret, View.ALPHA, 0f, 1f);
        animList.add(caratAnim);

        // The list is disabled while the set runs so taps cannot start another expansion
        // mid-animation; onAnimationEnd enables it again.
        list.setEnabled(false);
        list.setClickable(false);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animList);

        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                state.expanded = true;
                list.setEnabled(true);
                list.setClickable(true);
                if (list.removedViews.size() > 0) {
                    for (final View v : list.removedViews) {
                        ViewAnimations.setTransientState(v, false);
                    }
                }
                list.removedViews.clear();
            }
        });

        animatorSet.start();
        // Returning true lets this frame draw with the animations already started.
        return true;
    }

}
