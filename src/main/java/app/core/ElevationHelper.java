/*
 * Gives a view an elevation that animates with its state. It drops to 0 while the view is enabled,
 * liftable and not lifted, rises to the given value in other enabled states, and snaps to 0
 * without animation when disabled.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public class ElevationHelper {
   public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

   public static void applyElevation(View view, float elevation) {
      int duration = view.getResources().getInteger(DurationResources.app_bar_elevation_anim_duration);
      StateListAnimator animator = new StateListAnimator();
      // a negative attribute id matches when that state is not set
      animator.addState(new int[]{android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration((long)duration));
      // States are matched in the order they were added, so this enabled-only entry takes the
      // enabled cases the first entry rejects.
      animator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration((long)duration));
      animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration(0L));
      view.setStateListAnimator(animator);
   }
}
