/*
 * Redraws a view on every frame of a value animation by invalidating it in each update callback.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealListener implements ValueAnimator.AnimatorUpdateListener {

   public final View fabView;

   public FabRevealListener(FabTransformationBehavior fabTransformationBehavior, View view) {
      this.fabView = view;
   }

   public void onAnimationUpdate(ValueAnimator valueAnimator) {
      fabView.invalidate();
   }
}
