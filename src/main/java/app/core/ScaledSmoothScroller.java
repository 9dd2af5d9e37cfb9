package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller whose duration grows with the distance to travel, scaled by screen density. The
 * scale factor is computed on first use and then cached in scaleFactor.
 */
public class ScaledSmoothScroller extends RecyclerView.SmoothScroller {


    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public boolean scaleComputed = false;
    public int offsetX = 0, offsetY = 0;
    public final DisplayMetrics displayMetrics;
    public PointF direction;
    public float scaleFactor;

    /**
     * Constructor.
     *
     * @param context Context used to read the display metrics.
     */
    public ScaledSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Calculate the scaling factor.
     *
     * @param displayMetrics The display metrics of the current device.
     * @return The scaling factor.
     */
    public float computeScaleFactor(DisplayMetrics displayMetrics) {

        // Scale per pixel is 25 divided by the screen's dots per inch. Example: at 480 dpi the
        // factor is 25/480, about 0.052.
        return 25.0F / (float) displayMetrics.densityDpi;
    }

    /**
     * Get the time it takes to scroll the desired distance.
     *
     * @param dx Scroll distance. Will be scaled.
     * @return The time the scroll takes in ms.
     */
    public int calculateTimeForDistance(int dx) {
        // Example: dx 1000 at 480 dpi scales to 53, and 53 / 0.3356 rounds up to 158 ms. A
        // distance of 1 still gives 3 ms, and 0 gives 0 ms.
        return (int) Math.ceil((double)calculateScaledDistance(dx) / 0.3356);
    }

    /**
     * Scale the distance.
     *
     * @param dx Scroll distance.
     * @return Scrool distance with scale factor applied.
     */
    public int calculateScaledDistance(int dx) {

        // The sign is dropped, so the duration depends only on the size of the distance.
        float scale = Math.abs(dx);

        // Computed once per instance; later calls reuse scaleFactor without calling
        // computeScaleFactor again.
        if (!scaleComputed) {
            scaleFactor = computeScaleFactor(displayMetrics);
            scaleComputed = true;
        }

        scale = (scale * scaleFactor);

        // Rounded up so that any nonzero distance scales to at least 1.
        return (int) Math.ceil(scale);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        offsetX = offsetY = 0;
        direction = null;
    }

    /**
     * While the target is not laid out yet, keeps scrolling towards it in steps of 10000 pixels
     * (stretched by a fifth), slowly and linearly, until it appears.
     */
    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        if (getChildCount() == 0) {
            stop();
            return;
        }
        offsetX = (offsetX - dx) * offsetX <= 0 ? 0 : offsetX - dx;
        offsetY = (offsetY - dy) * offsetY <= 0 ? 0 : offsetY - dy;
        if (offsetX != 0 || offsetY != 0) {
            return;
        }
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        if (vector == null || (vector.x == 0 && vector.y == 0)) {
            action.jumpTo(getTargetPosition());
            stop();
            return;
        }
        float length = (float) Math.sqrt(vector.x * vector.x + vector.y * vector.y);
        direction = new PointF(vector.x / length, vector.y / length);
        offsetX = (int) (10000 * direction.x);
        offsetY = (int) (10000 * direction.y);
        action.update((int) (offsetX * 1.2f), (int) (offsetY * 1.2f), (int) (calculateTimeForDistance(10000) * 1.2f),
                linearInterpolator);
    }

    /**
     * Called when the target view is found; scrolls it into place.
     */
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        // Turns the direction's sign on each axis into a snap preference, then moves the target
        // view by the computed distances. The action is left untouched when both distances are
        // zero.
        int dx, dy;
        final int targetXDirection;
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // Calculate the direction for both axis separately.
        // The calculated values can be either 0, 1 or -1.
        if (direction != null && direction.x != 0) {
            // Only the sign of direction matters. A null direction or a zero component gives
            // preference 0, which scrolls only as far as needed.
            targetXDirection = direction.x > 0 ? 1 : -1;
        } else {
            targetXDirection = 0;
        }
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            // Compute the distance for x.
            // The distance remaining to scroll on the screen.
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) targetView.getLayoutParams();
            // The margins widen the view's edges so that its margins are scrolled into view as
            // well.
            final int left = layoutManager.getDecoratedLeft(targetView) - layoutParams.leftMargin;
            final int right = layoutManager.getDecoratedRight(targetView) + layoutParams.rightMargin;
            dx = computeScrollAmount(left, right, layoutManager.getPaddingLeft(), layoutManager.getWidth() - layoutManager.getPaddingRight(), targetXDirection);
        } else {
            dx = 0;
        }

        int targetYDirection;

        if (direction != null && direction.y != 0) {
            targetYDirection = direction.y > 0 ? 1 : -1;
        } else {
            targetYDirection = 0;
        }

        if (layoutManager != null && layoutManager.canScrollVertically()) {
            // Compute the distance for y.
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) targetView.getLayoutParams();
            final int top = layoutManager.getDecoratedTop(targetView) - layoutParams.topMargin;
            final int bottom = layoutManager.getDecoratedBottom(targetView) + layoutParams.bottomMargin;
            dy = computeScrollAmount(top, bottom, layoutManager.getPaddingTop(), layoutManager.getHeight() - layoutManager.getPaddingBottom(),
                    targetYDirection);
        } else {
            dy = 0;
        }

        // Calculate the scroll duration from the distance.
        final int distance = (int) Math.sqrt(dx * dx + dy * dy);
        final int time = calculateTimeForDistance(distance);

        // Time is 0 only for a zero distance, so a target already in place issues no update.
        if (time > 0) {
            // Negated because computeScrollAmount gives how far the view must move, and scrolling
            // moves the content the opposite way.
            action.update(-dx, -dy, time, decelerateInterpolator);
        }

    }


    /**
     * Calculate the scroll distance for the given axis.
     *
     * @param viewStart The minimum edge of the target View.
     * @param viewEnd The maximum edge of the target View.
     * @param boxStart The minimum edge of the RecyclerView.
     * @param boxEnd The maximum edge of the RecyclerView.
     * @param snapPreference The axis snap preference for which the distance should be calculated.
     * @return The distance the view has to be scrolled to be aligned with the RecyclerView.
     */
    public int computeScrollAmount(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
        // -1 aligns the start edges, 1 aligns the end edges, and 0 moves by the smallest amount
        // that shows the view. Example: box 0..1000 and view 1100..1300 with preference 0 gives
        // -300.
        switch (snapPreference) {
            case -1:
                return boxStart - viewStart;
            case 1:
                return boxEnd - viewEnd;
            case 0:
                final int dStart = boxStart - viewStart;
                // When the view starts before the box, the start edge wins, even if the view is
                // larger than the box.
                if (dStart > 0) {
                    return dStart;
                }
                final int dEnd = boxEnd - viewEnd;
                if (dEnd < 0) {
                    return dEnd;
                }
                return 0;
        }
        // Preferences other than -1, 0 and 1 end here and throw IllegalArgumentException with a
        // message assembled from this array.
        char[] cs = new char[93];
        cs[56] = (char) (0x7cb2 ^ 0x7cdc);
        cs[7] = (char) (cs[56] ^ 0xb);
        cs[27] = (char) (cs[7] ^ 0xb);
        cs[45] = (char) (cs[56] ^ 0x1d);
        cs[31] = (char) (cs[27] ^ 8);
        cs[90] = (char) (cs[56] ^ 0x2f);
        cs[79] = (char) (cs[90] ^ 0x28);
        cs[61] = (char) (cs[7] ^ 0xa);
        cs[3] = (char) (cs[27] ^ 0x1e);
        cs[88] = (char) (cs[3] ^ 0x23);
        cs[30] = (char) (cs[7] ^ 0xa);
        cs[11] = (char) (cs[79] ^ 0xc);
        cs[47] = (char) (cs[56] ^ 0xa);
        cs[83] = (char) (cs[27] ^ 0x19);
        cs[48] = (char) (cs[83] ^ 0x12);
        cs[51] = (char) (cs[56] ^ 0);
        cs[6] = (char) (cs[3] ^ 2);
        cs[0] = (char) (cs[79] ^ 0x1a);
        cs[12] = (char) (cs[30] ^ 1);
        cs[65] = (char) (cs[90] ^ 0x22);
        cs[85] = (char) (cs[61] ^ 0x1b);
        cs[58] = (char) (cs[31] ^ 0x35);
        cs[60] = (char) (cs[90] ^ 0x2e);
        cs[64] = (char) (cs[7] ^ 0x36);
        cs[36] = (char) (cs[0] ^ 0x53);
        cs[57] = (char) (cs[7] ^ 0x45);
        cs[78] = (char) (cs[58] ^ 0x27);
        cs[89] = (char) (cs[27] ^ 0x20);
        cs[86] = (char) (cs[85] ^ 0x1c);
        cs[28] = (char) (cs[83] ^ 0x12);
        cs[74] = (char) (cs[45] ^ 0);
        cs[1] = (char) (cs[57] ^ 0x4e);
        cs[32] = (char) (cs[78] ^ 0x54);
        cs[63] = (char) (cs[11] ^ 0xd);
        cs[37] = (char) (cs[30] ^ 0xc);
        cs[67] = (char) (cs[37] ^ 0xc);
        cs[44] = (char) (cs[36] ^ 0x54);
        cs[49] = (char) (cs[83] ^ 0x11);
        cs[68] = (char) (cs[36] ^ 0x4c);
        cs[72] = (char) (cs[48] ^ 0x49);
        cs[33] = (char) (cs[37] ^ 0x17);
        cs[38] = (char) (cs[48] ^ 0xa);
        cs[22] = (char) (cs[72] ^ 0xc);
        cs[18] = (char) (cs[30] ^ 0);
        cs[50] = (char) (cs[88] ^ 0x3a);
        cs[5] = (char) (cs[49] ^ 0x16);
        cs[87] = (char) (cs[0] ^ 0x53);
        cs[73] = (char) (cs[74] ^ 0x53);
        cs[8] = (char) (cs[32] ^ 0x46);
        cs[14] = (char) (cs[68] ^ 9);
        cs[70] = (char) (cs[49] ^ 3);
        cs[17] = (char) (cs[8] ^ 0xe);
        cs[52] = (char) (cs[31] ^ 3);
        cs[41] = (char) (cs[58] ^ 0x27);
        cs[55] = (char) (cs[11] ^ 0xc);
        cs[4] = (char) (cs[72] ^ 0xc);
        cs[2] = (char) (cs[17] ^ 9);
        cs[13] = (char) (cs[61] ^ 0xc);
        cs[43] = (char) (cs[30] ^ 1);
        cs[80] = (char) (cs[2] ^ 0xf);
        cs[46] = (char) (cs[45] ^ 0x53);
        cs[77] = (char) (cs[57] ^ 0x52);
        cs[66] = (char) (cs[5] ^ 2);
        cs[21] = (char) (cs[55] ^ 0xd);
        cs[19] = (char) (cs[18] ^ 0x1a);
        cs[26] = (char) (cs[87] ^ 0x4f);
        cs[23] = (char) (cs[0] ^ 0x11);
        cs[42] = (char) (cs[83] ^ 0x16);
        cs[71] = (char) (cs[67] ^ 0x1d);
        cs[91] = (char) (cs[31] ^ 0x36);
        cs[24] = (char) (cs[55] ^ 0xc);
        cs[40] = (char) (cs[60] ^ 0x1c);
        cs[92] = (char) (cs[24] ^ 0x3a);
        cs[16] = (char) (cs[56] ^ 0x1d);
        cs[76] = (char) (cs[7] ^ 4);
        cs[75] = (char) (cs[0] ^ 7);
        cs[25] = (char) (cs[27] ^ 0x4e);
        cs[15] = (char) (cs[28] ^ 0x45);
        cs[10] = (char) (cs[17] ^ 0x1a);
        cs[29] = (char) (cs[42] ^ 0x41);
        cs[53] = (char) (cs[46] ^ 0x44);
        cs[35] = (char) (cs[66] ^ 0x17);
        cs[39] = (char) (cs[87] ^ 0x4e);
        cs[9] = (char) (cs[42] ^ 4);
        cs[59] = (char) (cs[49] ^ 0xb);
        cs[34] = (char) (cs[19] ^ 0x1d);
        cs[82] = (char) (cs[43] ^ 0x4e);
        cs[62] = (char) (cs[47] ^ 0x10);
        cs[54] = (char) (cs[13] ^ 0x43);
        cs[20] = (char) (cs[53] ^ 8);
        cs[69] = (char) (cs[72] ^ 0x40);
        cs[81] = (char) (cs[57] ^ 0x47);
        cs[84] = (char) (cs[40] ^ 0x1a);
        String s = new String(cs).intern();
        throw new IllegalArgumentException(s);
    }

}
