/*
 * Drives a FloatingActionButton's elevation and background through platform elevation,
 * translationZ and a RippleDrawable, using the view, shadowDelegate and drawable fields inherited
 * from RotationHolder. setRippleColor recolors the drawable that createBackground stores. Except
 * on API 21, updateElevation installs a StateListAnimator; on API 21, onStateChanged sets the
 * values directly. After either path, updateElevation refreshes padding when shouldAddPadding
 * allows. getPadding derives insets from shadowSize and the button size, unless this$0.p on the
 * delegate defers to the superclass.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class FloatingActionButtonLollipop extends RotationHolder {

  public FloatingActionButtonLollipop(
      FloatingActionButton view, ShadowDelegate shadowDelegate) {
    super(view, shadowDelegate);
  }

  @Override
  public void setRippleColor(ColorStateList rippleColor) {
    // createBackground stores a RippleDrawable here, so the tint branch covers only a drawable of
    // some other type.
    if (drawable instanceof RippleDrawable) {
      ((RippleDrawable) drawable).setColor(ColorStateUtil.normalize(rippleColor));
    } else if (drawable != null) {
      drawable.setTintList(ColorStateUtil.normalize(rippleColor));
    }
  }

  @Override
  public void refreshShadow() {
    updatePadding();
  }

  @Override
  public boolean usesCompatPadding() {
    return false;
  }

  @Override
  public boolean shouldAddPadding() {
    // Padding is added when this$0.p on the shadow delegate is set or padding is not disabled. The
    // cast requires the delegate to be a FloatingActionButton.b.
    return ((FloatingActionButton.b) shadowDelegate).this$0.p || !isPaddingDisabled();
  }

  @Override
  public void onDetach() {}

  @Override
  public void onAnimationEnd() {}

  @Override
  public void updateElevation(float elevation, float hoveredTranslationZ, float pressedTranslationZ) {
    if (Build.VERSION.SDK_INT == 21) {
      view.refreshDrawableState();
    } else {
      StateListAnimator stateListAnimator = new StateListAnimator();

      // StateListAnimator uses the first state set that matches, so order matters.
      // Pressed-and-enabled must come before plain enabled, which would otherwise catch every
      // enabled state.
      stateListAnimator.addState(
          PRESSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, pressedTranslationZ));

      stateListAnimator.addState(
          FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredTranslationZ));
      stateListAnimator.addState(
          HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredTranslationZ));

      stateListAnimator.addState(
          ENABLED_STATE_SET, createElevationAnimator(elevation, 0));

      // This set is reached only by a pressed view that is not enabled, because every enabled
      // state matched earlier. Elevation jumps to its value, then translationZ animates to 0 over
      // 100 ms.
      AnimatorSet set = new AnimatorSet();
      final ArrayList<Animator> animators = new ArrayList<>();
      animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

      // On API 22 to 24, an extra 100 ms step first animates translationZ to its current value, so
      // the sequence lasts 200 ms instead of 100.
      if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
        animators.add(
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
            .setDuration(100));
      }
      animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100));

      set.playSequentially(animators.toArray(new Animator[0]));
      set.setInterpolator(ELEVATION_INTERPOLATOR);
      stateListAnimator.addState(PRESSED_STATE_SET, set);

      stateListAnimator.addState(
          EMPTY_STATE_SET, createElevationAnimator(0, 0));

      view.setStateListAnimator(stateListAnimator);
    }
    if (shouldAddPadding()) {
      updatePadding();
    }
  }

  /**
   * Elevation jumps immediately (duration 0) while translationZ animates over 100 ms alongside it,
   * both using ELEVATION_INTERPOLATOR.
   */
  public final Animator createElevationAnimator(float elevation, float translationZ) {
    final AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
        .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100));
    set.setInterpolator(ELEVATION_INTERPOLATOR);
    return set;
  }

  @Override
  public float getElevation() {
    return view.getElevation();
  }

  @Override
  public void onStateChanged(int[] state) {
    // Mirrors the animator mapping on API 21 only. An enabled view takes the stored elevation plus
    // a pressed, hovered-or-focused or zero translationZ; a disabled view drops both to 0.
    if (Build.VERSION.SDK_INT == 21) {
      if (view.isEnabled()) {
        view.setElevation(elevation);
        if (view.isPressed()) {
          view.setTranslationZ(pressedTranslationZ);
        } else if (view.isFocused() || view.isHovered()) {
          view.setTranslationZ(hoveredTranslationZ);
        } else {
          view.setTranslationZ(0);
        }
      } else {
        view.setElevation(0);
        view.setTranslationZ(0);
      }
    }
  }

  @Override
  public void createBackground(
      ColorStateList backgroundTint,
      PorterDuff.Mode backgroundTintMode,
      ColorStateList rippleColor,
      int borderWidth) {
    ShapeModel shapeModel = shapeAppearance;
    Checks.checkNotNull(shapeModel);
    shapeDrawable = new StatefulShapeDrawable(shapeModel);
    this.shapeDrawable.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      this.shapeDrawable.setTintMode(backgroundTintMode);
    }
    shapeDrawable.setContext(view.getContext());

    final Drawable rippleContent;
    // A positive borderWidth puts a FabBorderDrawable beneath the shape in a LayerDrawable, since
    // the first layer is drawn first. A zero or negative width skips the border and clears
    // borderDrawable.
    if (borderWidth > 0) {
      Context context = view.getContext();
      ShapeModel borderShape = shapeAppearance;
      Checks.checkNotNull(borderShape);
      FabBorderDrawable border = new FabBorderDrawable(borderShape);
      border.topOuterStrokeColor =
          ContextColors.getColor(context, ColorIds.design_fab_stroke_top_outer_color);
      border.topInnerStrokeColor =
          ContextColors.getColor(context, ColorIds.design_fab_stroke_top_inner_color);
      border.endInnerStrokeColor =
          ContextColors.getColor(context, ColorIds.design_fab_stroke_end_inner_color);
      border.endOuterStrokeColor =
          ContextColors.getColor(context, ColorIds.design_fab_stroke_end_outer_color);
      float width = borderWidth;
      // The paint changes only when the width changes. For example, a borderWidth of 3 gives a
      // stroke of about 4.0 (3 × 1.3333), after which dirty is set and the drawable invalidated.
      if (border.borderWidth != width) {
        border.borderWidth = width;
        // the stroke is painted as a fixed multiple of the border width
        border.paint.setStrokeWidth(width * 1.3333F);
        border.dirty = true;
        border.invalidateSelf();
      }
      border.setBorderTint(backgroundTint);
      borderDrawable = border;
      Checks.checkNotNull(borderDrawable);
      Checks.checkNotNull(shapeDrawable);
      rippleContent =
          new LayerDrawable(
              new Drawable[]{borderDrawable, shapeDrawable});
    } else {
      borderDrawable = null;
      rippleContent = shapeDrawable;
    }
    final ColorStateList rippleColorStateList = ColorStateUtil.normalize(rippleColor);

    // The ripple has no mask layer, and the same instance is stored as both backgroundDrawable and
    // drawable, which setRippleColor later inspects.
    backgroundDrawable = drawable = new RippleDrawable(rippleColorStateList, rippleContent, null);
  }

  @Override
  public void getPadding(Rect rect) {
    // Without this$0.p and with padding enabled, each side gets half the gap between shadowSize
    // and the button size, truncated. For example, 64 and 56 give 4, and 63 and 56 give 3.
    if (((FloatingActionButton.b) shadowDelegate).this$0.p) {
      super.getPadding(rect);
    } else if (!isPaddingDisabled()) {
      int minPadding = (shadowSize - view.getSizeDimension()) / 2;
      rect.set(minPadding, minPadding, minPadding, minPadding);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  /**
   * Reports itself as stateful so the owning view passes state changes to it, which lets its tint
   * list respond to them.
   */
  public static class StatefulShapeDrawable extends ShapedDrawable {

    public StatefulShapeDrawable(ShapeModel shapeModel) {
      super(shapeModel);
    }

    @Override
    public boolean isStateful() {
      return true;
    }
  }
}
