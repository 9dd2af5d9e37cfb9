/*
 * Base class for extended FAB motion. It turns a MotionSpec into one AnimatorSet and records the
 * running animator in a shared AnimatorHolder. Starting an animation cancels whatever the holder
 * already tracks, so one animator at a time is recorded per holder. The spec comes from
 * overrideSpec when that is set. Otherwise it is loaded once from the subclass's
 * getDefaultSpecResource and cached. hideFab and showFab only clear the holder.
 */
package app.core;

import com.google.android.material.animation.MotionSpec;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Property;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public abstract class ExtendedFabAnimator implements ExtendedFabAnimator2 {
   /**
    * Animates the layout width directly. intValue truncates each frame's float, so 120.7 becomes
    * 120. requestLayout makes the new width take effect. The view must already have layout params.
    */
   public static final Property<View, Float> WIDTH = new Property<View, Float>(Float.class, "width") {
      @Override
      public Float get(View view) {
         return (float) view.getLayoutParams().width;
      }

      @Override
      public void set(View view, Float value) {
         view.getLayoutParams().width = value.intValue();
         view.requestLayout();
      }
   };

   /**
    * Same as WIDTH but for the layout height, truncated the same way each frame.
    */
   public static final Property<View, Float> HEIGHT = new Property<View, Float>(Float.class, "height") {
      @Override
      public Float get(View view) {
         return (float) view.getLayoutParams().height;
      }

      @Override
      public void set(View view, Float value) {
         view.getLayoutParams().height = value.intValue();
         view.requestLayout();
      }
   };

   public final ExtendedFloatingActionButton fab;
   public final AnimatorHolder tracker;
   public final Context context;
   public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
   public MotionSpec cachedSpec;
   public MotionSpec overrideSpec;

   public ExtendedFabAnimator(ExtendedFloatingActionButton fab, AnimatorHolder tracker) {
      this.fab = fab;
      this.context = fab.getContext();
      this.tracker = tracker;
   }

   @Override
   public void hideFab() {
      // Dropping the reference means the next onAnimationStart finds nothing to cancel. The
      // animator itself is not cancelled here.
      AnimatorHolder holder = this.tracker;
      holder.animator = null;
   }

   @Override
   public void showFab() {
      AnimatorHolder holder = this.tracker;
      holder.animator = null;
   }

   @Override
   public AnimatorSet getCurrentAnimator() {
      MotionSpec spec = this.getCurrentSpec();
      return this.createAnimatorSet(spec);
   }

   // An explicitly set spec wins over the one loaded from the default resource.
   public final MotionSpec getCurrentSpec() {
      MotionSpec spec = this.overrideSpec;
      if(spec != null) {
         return spec;
      }

      // The resource is read only on the first call without an override. Later calls reuse the
      // cached spec, even if overrideSpec is cleared afterwards.
      if(this.cachedSpec == null) {
         this.cachedSpec = MotionSpec.createFromResource(this.context, this.getDefaultSpecResource());
      }

      MotionSpec cached = this.cachedSpec;
      DrawableUnwrapper.checkNotNull(cached);
      return cached;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      AnimatorHolder holder = this.tracker;
      Animator current = holder.animator;
      // The previous animator is cancelled before it is replaced, so an earlier animation cannot
      // keep running alongside the new one.
      if(current != null) {
         current.cancel();
      }

      holder.animator = animator;
   }

   public AnimatorSet createAnimatorSet(MotionSpec spec) {
      ArrayList<Animator> animators = new ArrayList<>();
      // Each property is added only if the spec defines values for it. A spec with none of the
      // four yields an empty set.
      if(spec.hasPropertyValues("opacity")) {
         animators.add(spec.getAnimator("opacity", this.fab, View.ALPHA));
      }

      if(spec.hasPropertyValues("scale")) {
         // Both scale axes are driven from the single "scale" entry, so the FAB scales uniformly.
         animators.add(spec.getAnimator("scale", this.fab, View.SCALE_Y));
         animators.add(spec.getAnimator("scale", this.fab, View.SCALE_X));
      }

      if(spec.hasPropertyValues("width")) {
         animators.add(spec.getAnimator("width", this.fab, WIDTH));
      }

      if(spec.hasPropertyValues("height")) {
         animators.add(spec.getAnimator("height", this.fab, HEIGHT));
      }

      AnimatorSet set = new AnimatorSet();
      // Everything collected above starts at once in one set.
      BiometricSupport.playTogether(set, animators);
      return set;
   }
}
