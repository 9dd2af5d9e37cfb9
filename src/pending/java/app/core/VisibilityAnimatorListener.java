/*
 * Follows one show or hide animation for an AnimatedVisibilityController. On start it makes the
 * view visible and marks the controller as running with this animator. On end it clears that state
 * and, unless the run was cancelled, applies visibility 8 or 4 and notifies the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   /**
    * Reset at each start so a reused listener is not stuck as cancelled; after a cancel,
    * onAnimationEnd still runs but skips the final step.
    */
   public boolean cancelled;
   public final AnimatedVisibilityController controller;
   public final boolean visible;
   public final AnimatedVisibilityController.Callback callback;

   public VisibilityAnimatorListener(AnimatedVisibilityController controller, boolean visible, AnimatedVisibilityController.Callback callback) {
      this.controller = controller;
      this.visible = visible;
      this.callback = callback;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.controller.animState = 0;
      this.controller.currentAnimator = null;
      if (!this.cancelled) {
         this.controller.view.applyVisibility(this.visible ? 8 : 4, this.visible);
         if (this.callback != null) {
            // The callback must be a HiddenCallback, otherwise this cast throws.
            HiddenCallback hiddenCallback = (HiddenCallback)this.callback;
            hiddenCallback.listener.onHidden(hiddenCallback.target);
         }
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.controller.view.applyVisibility(0, this.visible);
      this.controller.animState = 1;
      this.controller.currentAnimator = animator;
      this.cancelled = false;
   }
}
