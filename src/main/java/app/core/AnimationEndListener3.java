package app.core;

import android.view.View;

/**
 * A view animation listener whose start, end and cancel do nothing unless overridden.
 */
public class AnimationEndListener3 implements ViewLifecycleListener {

    public void onAnimationStart(View view) {
    }

    public void onAnimationEnd(View view) {
    }

    public void onAnimationCancel(View view) {
    }

    @Override
    public void onViewAttached(View view) {
        onAnimationCancel(view);
    }

    @Override
    public void onViewRefreshed(View view) {
        onAnimationStart(view);
    }

    @Override
    public void onViewDetached(View view) {
        onAnimationEnd(view);
    }
}
