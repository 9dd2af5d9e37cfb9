package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable listener;

    /**
     * appBar is not kept; only the drawable receives elevation updates.
     */
    public AppBarOffsetListener(AppBarLayout appBar, MaterialShapeDrawable elevationDrawable) {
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
