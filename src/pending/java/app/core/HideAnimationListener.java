package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * Once the controls have slid out, hides them and completes the future.
 */
public class HideAnimationListener extends AnimatorListenerAdapter {
    public final OnboardingFragment view;
    public final CompletableFuture future;

    public HideAnimationListener(OnboardingFragment view, CompletableFuture future) {
        this.view = view;
        this.future = future;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.indicatorLayout.setVisibility(View.GONE);
        view.nextButton.setVisibility(View.GONE);
        future.complete(null);
    }
}
