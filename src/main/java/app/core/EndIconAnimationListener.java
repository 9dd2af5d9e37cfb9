/*
 * Animator listener that makes the host input layout's end icon visible as soon as the animation
 * starts, so the icon shows during the animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimationListener extends AnimatorListenerAdapter {
    public final EndIconHost layout;

    public EndIconAnimationListener(EndIconHost endIconHost) {
        this.layout = endIconHost;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.layout.inputLayout.setEndIconVisible(true);
    }
}
