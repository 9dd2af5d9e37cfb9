package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * One way an extended floating action button moves (shows, hides, grows or shrinks), told of its
 * animation's start, cancel and end.
 */
public interface ExtendedFabAnimator2 {
    /** The animation was cancelled. */
    void showFab();

    /** The animation ended. */
    void hideFab();

    void onAnimationStart(Animator animator);

    AnimatorSet getCurrentAnimator();

    int getDefaultSpecResource();

    void addOnChangedListener(ExtendedFloatingActionButton.OnChangedCallback callback);
}
