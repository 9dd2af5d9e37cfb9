/*
 * Switches every instance to plain alpha after the first NoSuchMethodError from a transition-alpha
 * call, using a static flag. onStart and onEnd do nothing.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Uses the view's transition alpha while the platform supports it, else its plain alpha.
 */
public class TransitionAlphaHelper extends AlphaHelperBase {
    /**
     * Shared by all instances and never set back to true, so one failing call moves all later
     * calls onto setAlpha and getAlpha.
     */
    public static boolean transitionAlphaSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void setAlpha(final View view, final float alpha) {
        if (transitionAlphaSupported) {
            try {
                // The return skips the fallback. On NoSuchMethodError, control falls through, so
                // this call also ends up using plain alpha.
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    @SuppressLint("NewApi")
    public float getAlpha(final View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void onStart(View view) {
    }

    @Override
    public void onEnd(View view) {
    }
}
