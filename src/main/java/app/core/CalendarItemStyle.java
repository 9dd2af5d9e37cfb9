/*
 * Reads a calendar item's look from a style resource and later paints a TextView with it. The look
 * covers insets, fill, text and stroke colors, stroke width and shape. create resolves the
 * attributes, recycles the TypedArray and hands the values to the constructor, which checks all
 * four insets before storing anything. applyTo builds a shaped, stroked background and wraps it in
 * a ripple tinted from the text color and clipped to the same shape. It then insets that ripple
 * and sets it as the view's background.
 */
package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
   public final Rect insets;
   public final ColorStateList strokeColor;
   public final ColorStateList fillColor;
   public final ColorStateList textColor;
   public final int strokeWidth;
   public final ShapeAppearanceModel shapeAppearanceModel;

   /**
    * All four inset sides go through checkArgumentNonnegative before any field is assigned. The
    * Rect itself is stored, not copied, so later changes the caller makes to it show up in
    * applyTo.
    */
   public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearanceModel, Rect insets) {
      DrawableUnwrapper.checkArgumentNonnegative(insets.left);
      DrawableUnwrapper.checkArgumentNonnegative(insets.top);
      DrawableUnwrapper.checkArgumentNonnegative(insets.right);
      DrawableUnwrapper.checkArgumentNonnegative(insets.bottom);
      this.insets = insets;
      this.textColor = textColor;
      this.fillColor = fillColor;
      this.strokeColor = strokeColor;
      this.strokeWidth = strokeWidth;
      this.shapeAppearanceModel = shapeAppearanceModel;
   }

   public static CalendarItemStyle create(Context parent, int style) {
      // A zero resource id names no style, so it is rejected before obtainStyledAttributes is
      // reached.
      if (style == 0) {
         throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
      }
      TypedArray attributes = parent.obtainStyledAttributes(style, R.styleable.MaterialCalendarItem);
      // Any inset attribute the style leaves out becomes 0. getDimensionPixelOffset truncates the
      // dimension to whole pixels.
      int insetLeft = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
      int insetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
      int insetRight = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
      int insetBottom = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
      Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
      ColorStateList fillColor = BiometricSupport.getColorStateList(parent, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
      ColorStateList textColor = BiometricSupport.getColorStateList(parent, attributes, R.styleable.MaterialCalendarItem_itemTextColor);
      ColorStateList strokeColor = BiometricSupport.getColorStateList(parent, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
      // getDimensionPixelSize rounds a non-zero dimension to at least one pixel. A missing
      // attribute gives a stroke width of 0.
      int strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
      int shapeAppearanceResId = attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
      int shapeAppearanceOverlayResId = attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
      // The overlay resource is layered over the base shape appearance, and both ids are read from
      // the same style.
      ShapeAppearanceModel itemShape = ShapeAppearanceModel.builder(parent, shapeAppearanceResId, shapeAppearanceOverlayResId).build();
      // Recycling comes only after every attribute has been read, because the TypedArray must not
      // be used once recycled.
      attributes.recycle();
      return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, itemShape, insets);
   }

   public void applyTo(TextView textView) {
      // Two drawables share one shape model. One draws fill and stroke; the other is used only as
      // the ripple mask, so the ripple is clipped to the same outline.
      MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
      MaterialShapeDrawable shapeMask = new MaterialShapeDrawable();
      backgroundDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
      shapeMask.setShapeAppearanceModel(this.shapeAppearanceModel);
      // setStrokeColor stores the list in state.fillColor, which paints the fill.
      backgroundDrawable.setStrokeColor(this.fillColor);
      backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
      textView.setTextColor(this.textColor);
      // withAlpha(30) keeps each state's color but sets alpha to 30 of 255, about 12% opacity. A
      // null textColor fails at this call.
      ColorStateList rippleColor = this.textColor.withAlpha(30);
      RippleDrawable ripple = new RippleDrawable(rippleColor, backgroundDrawable, shapeMask);
      // The whole ripple is shrunk by the insets. For example, insets (4, 2, 4, 2) on a 48x40 view
      // leave a 40x36 drawn area.
      InsetDrawable insetBackground = new InsetDrawable(ripple, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
      ViewAnimations.setBackground(textView, insetBackground);
   }
}
