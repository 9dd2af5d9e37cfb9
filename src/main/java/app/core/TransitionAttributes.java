/*
 * Groups framework attribute ids from android.R.attr into constant arrays, one per transition
 * setting. A TypedArray obtained with one of these arrays returns each value at the index its id
 * has in the array, so reordering an array shifts every index read from it.
 */
package app.core;

import android.annotation.SuppressLint;

/**
 * Styleable attribute arrays read when transitions are inflated from resources.
 */
@SuppressLint("InlinedApi")
public class TransitionAttributes {

    /**
     * Indices: interpolator 0, duration 1, startDelay 2, matchOrder 3.
     */
    public static final int[] INTERPOLATOR_ATTRS = {
                    android.R.attr.interpolator, android.R.attr.duration,
                    android.R.attr.startDelay, android.R.attr.matchOrder };

    public static final int[] RESIZE_CLIP_ATTRS = {
                    android.R.attr.resizeClip,
    };

    public static final int[] VISIBILITY_MODE_ATTRS = {
                    android.R.attr.transitionVisibilityMode,
    };

    public static final int[] FADING_MODE_ATTRS = {
                    android.R.attr.fadingMode,
    };

    public static final int[] REPARENT_ATTRS = {
                    android.R.attr.reparent, android.R.attr.reparentWithOverlay
    };

    public static final int[] SLIDE_EDGE_ATTRS = {
                    android.R.attr.slideEdge,
    };

    public static final int[] ORDERING_ATTRS = {
                    android.R.attr.transitionOrdering,
    };

    /**
     * Indices: minimumHorizontalAngle 0, minimumVerticalAngle 1, maximumAngle 2.
     */
    public static final int[] ARC_MOTION_ATTRS = {
                    android.R.attr.minimumHorizontalAngle,
                    android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle,
    };

    public static final int[] PATTERN_PATH_ATTRS = {
                    android.R.attr.patternPathData,
    };

}
