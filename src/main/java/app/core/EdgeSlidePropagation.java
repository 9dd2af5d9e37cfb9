/*
 * Computes a start delay for one view in a transition from the view's distance to the edge chosen
 * by gravity, measured against the scene root's on-screen bounds and the epicenter. That distance
 * becomes a fraction of the root's width or height, which is scaled by the transition duration and
 * divided by speedFactor; views treated as disappearing get a negative delay.
 */
package app.core;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class EdgeSlidePropagation extends AttributeReader {
    /**
     * The delay is computed only for LEFT, RIGHT, TOP and BOTTOM and for START or END; any other
     * value gives distance 0.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * Larger values shorten every delay, because the scaled duration is divided by this factor.
     */
    public float speedFactor = 3.0f;

    @Override
    public long computeDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        long duration;
        TransitionValues transitionValues;
        Rect rect = transition.getEpicenter();
        // The sign is -1 when there are no end values or when lookupInt gives 0 for the start
        // values, and the returned delay keeps this sign.
        int direction = (endValues == null || lookupInt(startValues) == 0) ? -1 : 1;
        // Appearing views take their position from the end values.
        transitionValues = direction == 1 ? endValues : startValues;
        int viewPosX = AttributeReader.getIntAt(transitionValues, 0);
        int viewPosY = AttributeReader.getIntAt(transitionValues, 1);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX = 0;
        int epicenterY = 0;
        if (rect != null) {
            epicenterX = rect.centerX();
            epicenterY = rect.centerY();
        } else {
            // Without an epicenter the root's center is used, e.g. bounds 0..1080 by 0..1920 give
            // (540, 960).
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            // START and END are resolved against layout direction: right to left maps START to
            // RIGHT and END to LEFT.
            gravity = ViewAnimations.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
            gravity = gravity != 0 ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            gravity = ViewAnimations.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
            gravity = gravity != 0 ? Gravity.LEFT : Gravity.RIGHT;
        }
        float distance = 0.0f;
        if (gravity == Gravity.LEFT) {
            // For LEFT the distance runs from the root's right edge, plus the vertical offset from
            // the epicenter; the other three cases mirror this.
            distance = (float) ((right - viewPosX) + Math.abs(epicenterY - viewPosY));
        } else if (gravity == Gravity.RIGHT) {
            distance = (float) ((viewPosX - left) + Math.abs(epicenterY - viewPosY));
        } else if (gravity == Gravity.TOP) {
            distance = (float) ((bottom - viewPosY) + Math.abs(epicenterX - viewPosX));
        } else if (gravity == Gravity.BOTTOM) {
            distance = (float) ((viewPosY - top) + Math.abs(epicenterX - viewPosX));
        }
        // The divisor tests the unresolved field, so START and END also divide by the width.
        float fraction = distance / ((float) ((this.gravity == Gravity.LEFT || this.gravity == Gravity.RIGHT || this.gravity == Gravity.START || this.gravity == Gravity.END) ? sceneRoot.getWidth() : sceneRoot.getHeight()));
        long transitionDuration = transition.getDuration();
        // A negative duration falls back to 300.
        if (transitionDuration < 0) {
            duration = 300;
        } else {
            duration = transitionDuration;
        }
        // Example: gravity BOTTOM, root top 0 and height 1000, view at y 600 directly below the
        // epicenter, duration 300, speedFactor 3: distance 600, fraction 0.6, delay 300 / 3 * 0.6
        // = 60, or -60 for a disappearing view.
        return Math.round((((float) (direction * duration)) / this.speedFactor) * fraction);
    }
}
