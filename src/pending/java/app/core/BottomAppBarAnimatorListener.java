/*
 * Animator listener that increments the bar's d0 counter when an animation starts and calls
 * BottomAppBar.e with the bar when it ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.d0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.e(bar);
    }
}
