/*
 * Panel that creates its fade-in and fade-out once, gives each 300 ms, and fades in when
 * showAnimated is called.
 */
package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * A panel of the TLS update dialog that fades in when shown; hideAnimation fades it out.
 */
public class TlsFrameLayout extends FrameLayout {

    public final Animation showAnimation = new AlphaAnimation(0f, 1f);
    public final Animation hideAnimation = new AlphaAnimation(1f, 0f);

    public TlsFrameLayout(Context context) {
        this(context, null);
    }

    public TlsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor also reaches this point through this(context, null), so
        // both durations are always set.
        showAnimation.setDuration(300);
        hideAnimation.setDuration(300);
    }

    public void showAnimated() {
        // The view is made visible before the fade starts, because a hidden view would not draw
        // the animation.
        setVisibility(View.VISIBLE);
        startAnimation(showAnimation);
    }
}
