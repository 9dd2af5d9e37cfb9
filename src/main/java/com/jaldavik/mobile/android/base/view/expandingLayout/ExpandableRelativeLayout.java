/*
 * Layout whose height moves between closePosition and layoutSize. layoutSize is learned on the
 * first measure, move checks targets against it, and animateHeight writes each frame through
 * setHeight. The animating flag makes move ignore new requests while an animation runs.
 */
package com.jaldavik.mobile.android.base.view.expandingLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height can be animated between closePosition and its full content height
 * (layoutSize).
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    public long duration = 300L;
    public TimeInterpolator interpolator = new LinearInterpolator();
    public int layoutSize;
    public int closePosition;
    public boolean animating;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures once with an unspecified height to learn the full content height. If the
        // content measures 0, this extra pass repeats on every measure.
        if (layoutSize == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layoutSize = getMeasuredHeight();
        }
        // The real pass with the parent's spec sets the final measured size and replaces the
        // unspecified result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurrentPosition() {
        return getMeasuredHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Until the view has layout params, which come from being added to a parent, the call does
        // nothing.
        if (params != null) {
            params.height = height;
            requestLayout();
        }
    }

    public ValueAnimator animateHeight(int from, int to, long duration, TimeInterpolator interpolator) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // Each frame writes the animated value as the layout height and forces a relayout.
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        // onAnimationEnd also fires after a cancel, so the flag is cleared in that case too.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                animating = false;
            }
        });
        // The animator is returned unstarted, and the caller must call start().
        return animator;
    }

    public void move(int position, long duration, TimeInterpolator interpolator) {
        // Example: with layoutSize 400, move(500, ...) or any move during a running animation is
        // ignored, while move(0, ...) proceeds.
        if (animating || position < 0 || position > layoutSize) {
            return;
        }
        // A zero or negative duration sets the height at once, without an animator.
        if (duration <= 0L) {
            setHeight(position);
            return;
        }
        // The animation starts from the current measured height. For example, collapsing from 400
        // to closePosition 0 runs 400 down to 0.
        animateHeight(getCurrentPosition(), position, duration, interpolator).start();
    }

    public void collapse(long duration, TimeInterpolator interpolator) {
        // closePosition starts at 0, so collapse shrinks to zero height unless a caller sets it.
        move(closePosition, duration, interpolator);
    }
}
