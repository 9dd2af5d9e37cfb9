/*
 * Holds an animator update listener together with x and y scale factors, both starting at 1.
 */
package app.core;

import android.animation.ValueAnimator;

public class ValueAnimatorHolder {
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public ValueAnimator.AnimatorUpdateListener listener;

   public ValueAnimatorHolder(ValueAnimator.AnimatorUpdateListener listener) {
      this.listener = listener;
   }
}
