package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final ElevationDrawable listener;

    /**
     * appBar is not kept; only the drawable receives elevation updates.
     */
    public AppBarOffsetListener(AppBarLayout appBar, ElevationDrawable elevationDrawable) {
        this.listener = elevationDrawable;
    }

    /**
     * The animator must produce Float values, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.listener.setElevation(((Float) animation.getAnimatedValue()).floatValue());
    }
}
