/*
 * Hides the host layout's end icon when an animation ends, so the icon stays visible for the whole
 * animation and is hidden only afterwards.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimatorListener extends AnimatorListenerAdapter {
   public final EndIconHost owner;

   public EndIconAnimatorListener(EndIconHost host) {
      this.owner = host;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.owner.layout.setEndIconVisible(false);
   }
}
