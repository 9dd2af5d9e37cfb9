/*
 * Snaps a RecyclerView so that the child nearest the container's center ends up centered.
 * findSnapView picks that child. calculateDistanceToFinalSnap gives the offset of the child's
 * center from the container's center on each scrollable axis. findTargetSnapPosition picks the
 * adapter position to settle on after a fling, based on the fling's direction. The two
 * OrientationHelper fields are cached per layout manager, and createScroller uses the recyclerView
 * stored by attachToRecyclerView, so attaching must come before any fling.
 */
package app.core;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends SnapHelper {

    /**
     * Cached helpers; each is created lazily and replaced when its layout manager is not the one
     * passed in.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Stored before super attaches, because createScroller takes its context from this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // A positive value means the target's center lies past the container center, so scrolling
        // by it brings the target into the middle.
        int[] distances = new int[]{0, 0};
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper horizontal = this.getHorizontalHelper(layoutManager);
            distances[0] = this.distanceToCenter(targetView, horizontal);
        } else {
            distances[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper vertical = this.getVerticalHelper(layoutManager);
            distances[1] = this.distanceToCenter(targetView, vertical);
        } else {
            distances[1] = 0;
        }

        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        // Vertical scrolling is checked first, so when both hold, the vertical helper decides.
        if (layoutManager.canScrollVertically()) {
            OrientationHelper vertical = this.getVerticalHelper(layoutManager);
            snapView = this.findCenterView(layoutManager, vertical);
        } else if (layoutManager.canScrollHorizontally()) {
            OrientationHelper horizontal = this.getHorizontalHelper(layoutManager);
            snapView = this.findCenterView(layoutManager, horizontal);
        }
        return snapView;
    }

    /**
     * Child center minus container center. Example: a child starting at 100 with measurement 200
     * has center 200. With start padding 0 and total space 1000 the container center is 500, so
     * the result is -300, meaning the child sits before the center. Halving drops odd remainders.
     */
    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        int childStart = helper.getDecoratedStart(targetView);
        int halfChildSize = helper.getDecoratedMeasurement(targetView) / 2;
        int containerStart = helper.getStartAfterPadding();
        int halfContainerSize = helper.getTotalSpace() / 2;
        return halfChildSize + childStart - (containerStart + halfContainerSize);
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    /**
     * Returns null when there are no children. Otherwise it returns the child with the smallest absolute center
     * distance.
     */
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int center = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;
        int minDistance = Integer.MAX_VALUE;
        View closestChild = null;
        for (int i = 0; i < childCount; ++i) {
            int distance;
            View child = layoutManager.getChildAt(i);
            distance = Math.abs(orientationHelper.getDecoratedStart(child) + orientationHelper.getDecoratedMeasurement(child) / 2 - center);
            // Ties keep the earlier child, because only a strictly smaller distance replaces the
            // current best.
            if (distance >= minDistance) {
                continue;
            }
            minDistance = distance;
            closestChild = child;
        }
        return closestChild;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount;
        int j;
        OrientationHelper orientationHelper;
        View child;
        // Closest child at or after the center
        View closestAfterCenter = null;
        // Closest child at or before the center
        View closestBeforeCenter = null;
        // -1 means no target position, both for an empty adapter and for a layout manager that
        // scrolls on neither axis.
        if ((itemCount = layoutManager.getItemCount()) == 0) {
            return -1;
        }
        if (layoutManager.canScrollVertically()) {
            orientationHelper = this.getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper = this.getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }
        if (orientationHelper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View fallbackChild = null;
        // Distances at or below zero compete for closestBeforeCenter, where the largest wins.
        // Distances at or above zero compete for closestAfterCenter, where the smallest wins. A
        // child exactly at the center fills both.
        int beforeDistance = Integer.MIN_VALUE;
        int afterDistance = Integer.MAX_VALUE;
        // Example: children at distances -120, 30 and 180 make the -120 child closestBeforeCenter
        // and the 30 child closestAfterCenter. A forward fling returns the 30 child's position, a
        // backward one the -120 child's.
        for (j = 0; j < childCount; ++j) {
            child = layoutManager.getChildAt(j);
            if (child == null) {
                continue;
            }
            int distance = this.distanceToCenter(child, orientationHelper);
            if (distance <= 0 && distance > beforeDistance) {
                closestBeforeCenter = child;
                beforeDistance = distance;
            }
            if (distance < 0 || distance >= afterDistance) {
                continue;
            }
            closestAfterCenter = child;
            afterDistance = distance;
        }
        // Uses velocityX when scrolling horizontally, otherwise velocityY; only a positive value counts as
        // forward.
        boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        if (forwardDirection && (closestAfterCenter != null)) {
            return layoutManager.getPosition(closestAfterCenter);
        }
        if (!forwardDirection && (closestBeforeCenter != null)) {
            return layoutManager.getPosition(closestBeforeCenter);
        }
        // No child lies on the fling's side of the center, so the nearest child on the other side
        // is taken and the target is one step beyond it.
        if (forwardDirection) {
            fallbackChild = closestBeforeCenter;
        } else {
            fallbackChild = closestAfterCenter;
        }
        if (fallbackChild == null) {
            return -1;
        }
        int fallbackPosition = layoutManager.getPosition(fallbackChild);
        int count = layoutManager.getItemCount();
        boolean reverseLayout = false;
        // A negative component in the scroll vector toward the last item marks a reversed layout,
        // which flips the step direction.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(count - 1);
            if (vectorForEnd != null && ((vectorForEnd.x < 0.0F) || (vectorForEnd.y < 0.0F))) {
                reverseLayout = true;
            }
        }
        // The step is +1 for a forward fling in a normal layout or a backward one in a reversed
        // layout, otherwise -1. Example: fallback position 7, forward, normal layout gives 8; with
        // 8 items that is out of range and yields -1.
        j = 1;
        if (reverseLayout == forwardDirection) {
            j = -1;
        }
        j = fallbackPosition + j;
        // A step outside 0 to itemCount - 1 gives -1.
        return (j >= 0 && j < itemCount) ? j : -1;
    }

    @Override
    public ScaledSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider no scroller is made and null is returned.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new ScaledSmoothScroller(this.recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                CenterSnapHelper snapHelper = CenterSnapHelper.this;
                // Recomputes the snap distance once the target view is laid out, using the
                // attached RecyclerView's current layout manager.
                int[] distanceSnap = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
                int distanceX = distanceSnap[0];
                int distanceY = distanceSnap[1];
                int maxDistance = Math.max(Math.abs(distanceX), Math.abs(distanceY));
                // The duration comes from the larger axis distance, and the action is updated only
                // when the duration is positive; a zero duration leaves the action as it was.
                int duration = calculateTimeForDistance(maxDistance);
                if (duration > 0) {
                    action.update(distanceX, distanceY, duration, decelerateInterpolator);
                }
            }

            @Override
            public int calculateScaledDistance(int dim) {
                // Caps the superclass result at 100 for any dim.
                return Math.min(100, super.calculateScaledDistance(dim));
            }

            @Override
            public float computeScaleFactor(DisplayMetrics metrics) {
                // Example: a 400 dpi display gives 100 / 400 = 0.25, and higher densities give
                // smaller factors.
                return 100.0f / (float) metrics.densityDpi;
            }
        };
    }
}
