/*
 * Holds the styling state of a MaterialButton and reaches into its layered background to update
 * the shapes and the ripple. The getters assume a fixed layout in layerDrawable: layer 0 is an
 * InsetDrawable wrapping a LayerDrawable whose layer 0 is the stroke shape and layer 1 the
 * background shape. The ripple is layer 2 when there are more than two layers and layer 1
 * otherwise. setShapeAppearance and updateTintAndStroke push the stored fields into those
 * drawables and reach none of them until layerDrawable is set.
 */
package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
    public Drawable backgroundDrawable;
    public final MaterialButton materialButton;
    public boolean toggled;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public LayerDrawable layerDrawable;
    /**
     * When true, the stroke shape is drawn in the theme's colorSurface; when false, it gets color
     * 0.
     */
    public boolean surfaceColorApplied = false;
    public boolean checkedState = false;
    public boolean pressedState = false;

    public MaterialButtonHelper(MaterialButton paramMaterialButton, ShapeAppearanceModel paramShapeAppearanceModel) {
        this.materialButton = paramMaterialButton;
        this.shapeAppearance = paramShapeAppearanceModel;
    }

    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean stroke) {
        LayerDrawable layerDrawable = this.layerDrawable;
        // The stroke flag picks the inner layer: true gives index 0 and false gives index 1. Any
        // other arrangement of layers makes these casts throw ClassCastException.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0)
            return (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0);
        return null;
    }

    public MaterialShapeDrawable getBackgroundMaterialShape() {
        return getMaterialShapeDrawable(false);
    }

    public final MaterialShapeDrawable getStrokeMaterialShape() {
        return getMaterialShapeDrawable(true);
    }

    public final void updateTintAndStroke() {
        MaterialShapeDrawable backgroundShape = getBackgroundMaterialShape();
        MaterialShapeDrawable strokeShape = getStrokeMaterialShape();
        // Stays 0 unless surfaceColorApplied is true.
        int surfaceColor = 0;
        if (backgroundShape != null) {
            // The stroke shape is updated only when the background shape exists, since both come
            // from the same inner layer.
            backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
            if (strokeShape != null) {
                int strokeWidth = this.strokeWidth;
                if (this.surfaceColorApplied)
                    surfaceColor = BiometricSupport.resolveColor( this.materialButton, R.attr.colorSurface );
                strokeShape.setStrokeWidthAndColor(strokeWidth, surfaceColor);
            }
        }
    }

    public Shapeable getRippleDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // With exactly two layers the ripple is index 1; with three or more it is index 2.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2)
                return (Shapeable)this.layerDrawable.getDrawable(2);
            return (Shapeable)this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    public void setShapeAppearance(ShapeAppearanceModel paramShapeAppearanceModel) {
        this.shapeAppearance = paramShapeAppearanceModel;
        if (getBackgroundMaterialShape() != null) {
            MaterialShapeDrawable materialShapeDrawable = getBackgroundMaterialShape();
            // The model is written straight into the drawable state, so invalidateSelf is needed
            // to redraw with the new shape.
            materialShapeDrawable.drawableState.shapeAppearance = paramShapeAppearanceModel;
            materialShapeDrawable.invalidateSelf();
        }
        if (getStrokeMaterialShape() != null) {
            MaterialShapeDrawable materialShapeDrawable = getStrokeMaterialShape();
            materialShapeDrawable.drawableState.shapeAppearance = paramShapeAppearanceModel;
            materialShapeDrawable.invalidateSelf();
        }
        // The ripple takes the model through Shapeable, so it follows the same outline as the
        // background and stroke.
        if (getRippleDrawable() != null)
            getRippleDrawable().setShapeAppearanceModel(paramShapeAppearanceModel);
    }
}
