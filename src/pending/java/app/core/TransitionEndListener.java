/*
 * When an animation ends, calls b on the held transition and then detaches itself from that
 * animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public class TransitionEndListener extends AnimatorListenerAdapter {

    public final Transition transition;
    
    public TransitionEndListener( Transition transition ) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd( Animator animator ) {
        transition.b();
        // Removing itself means this listener does not fire for later runs of the same animator.
        animator.removeListener( this );
    }
}
