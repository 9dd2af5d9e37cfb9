package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import jersey.repackaged.jsr166e.CompletableFuture;

public class AnimationEndListener extends AnimatorListenerAdapter
{
    public final CompletableFuture endFuture;
    
    public AnimationEndListener(final AnimationRunner runner, final CompletableFuture end) {
        super();
        this.endFuture = end;
    }
    
    /**
     * complete() has no effect once the future is already done, so repeated end callbacks are
     * harmless.
     */
    @Override
    public void onAnimationEnd(final Animator animation) {
        this.endFuture.complete(null);
    }
}
