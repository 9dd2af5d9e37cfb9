/*
 * Forwards Animator start and end events to the held AnimationCallback; cancel and repeat keep the
 * adapter's empty default handlers and reach no callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {

   public AnimationCallbackAdapter(AnimationCallback callback) {
      this.callback = callback;
   }

   public void onAnimationEnd(Animator animation) {
      callback.onEnd();
   }

   public void onAnimationStart(Animator animation) {
      callback.onStart();
   }

   public final AnimationCallback callback;

}
