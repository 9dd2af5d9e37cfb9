/*
 * Draws a Material shape inside its bounds: an optional compat shadow rendered into a temporary
 * bitmap, then the fill, then a stroke inset by half its width. Drawing values live in a
 * ShapeState that getConstantState shares and mutate copies. The fill and stroke paths are rebuilt
 * in draw only while shadowDirty is set, which invalidateSelf, onBoundsChange and setInterpolation
 * do. Building the fill path also records the corner and edge shadow pieces through pathListener.
 * Colors flow through updateColorsForState and updateTintFilters, and elevation through
 * updateElevationPadding, which derives the shadow size and distance.
 */
package app.core;

import androidx.core.graphics.drawable.TintAwareDrawable;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapeAppearanceModel;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.Objects;

/**
 * A Drawable that draws a shape with a fill, a stroke and an optional compat shadow.
 */
public class MaterialShapeDrawable extends Drawable implements Marker5, Shapeable, TintAwareDrawable
{
	/**
	 * Static, so all instances share one paint, and every constructor sets it up again; draw uses
	 * it to erase the shape's area from the shadow bitmap.
	 */
	public static final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public final ShadowedShape shadowedShape = new ShadowedShape();
	/**
	 * These alias the arrays inside shadowedShape, so what the path listener writes there is what
	 * draw reads for the shadow.
	 */
	public final Canvas2.CornerPath[] cornerPaths = shadowedShape.cornerOperations;
	public final Canvas2.CornerPath[] edgePaths = shadowedShape.edgeOperations;

	/**
	 * Reused by buildShapePath for the scale transform and reset before each use.
	 */
	public final Matrix matrix = new Matrix();

	// Temporary variables to prevent allocations.
	public final Path path = new Path();
	public final Path pathBuffer = new Path();
	/**
	 * getBoundsAsRectF and getStrokeBounds return these shared rects, so the next call overwrites
	 * a result; getStrokeBounds also overwrites boundsRect.
	 */
	public final RectF boundsRect = new RectF();
	public final RectF strokeBoundsRect = new RectF();
	/**
	 * getTransparentRegion returns this same object on every call.
	 */
	public final Region transparentRegion = new Region();
	public final Region pathRegion = new Region();
	// end of temporary variables

	public final Paint fillPaint;
	public final Paint strokePaint;
	public final ShadowRenderer shadowRenderer = new ShadowRenderer();

	public final ShapePathBuilder pathProvider = new ShapePathBuilder();
	/**
	 * Bounds of the scaled fill path, written by buildShapePath and used to size the shadow
	 * bitmap.
	 */
	public final RectF pathBounds = new RectF();
	public final ShapePathBuilder.Callback pathListener;
	/**
	 * Shared with every drawable made from the same constant state until mutate replaces it.
	 */
	public ShapeState drawableState;
	/**
	 * Recalculated in updateTintFilters(), used for drawing.
	 */
	public PorterDuffColorFilter fillTintFilter;
	public PorterDuffColorFilter strokeTintFilter;
	/**
	 * Recalculated on draw when the shape is dirty.
	 */
	public ShapeAppearanceModel renderShape;
	/**
	 * True if the shape needs to be recalculated.
	 */
	public boolean shadowDirty;
	/**
	 * The Rect object to return on getPadding()
	 */
	public Rect paddingRect;

	/**
	 * Elevation is set only when it differs from the default 0, so padding is recomputed once for
	 * the new overlay and once more only if needed.
	 */
	public static MaterialShapeDrawable create (Context context, float elevation) {
		int surfaceColor = BiometricSupport.resolveColor(context, R.attr.colorSurface, MaterialShapeDrawable.class.getSimpleName());
		MaterialShapeDrawable drawable = new MaterialShapeDrawable();
		drawable.drawableState.elevationOverlay = new ElevationOverlay(context);
		drawable.updateElevationPadding();
		drawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
		ShapeState state = drawable.drawableState;
		if (state.elevation != elevation) {
			state.elevation = elevation;
			drawable.updateElevationPadding();
		}

		return drawable;
	}

	public MaterialShapeDrawable () {
		this(new ShapeAppearanceModel());
	}

	public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearance) {
		this(new ShapeState(shapeAppearance, (ElevationOverlay)null));
	}

	public MaterialShapeDrawable(ShapeState state) {
		this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.drawableState = state;
		this.strokePaint.setStyle(Paint.Style.STROKE);
		this.fillPaint.setStyle(Paint.Style.FILL);
		// Under DST_OUT only the full alpha of the opaque white matters, so whatever it covers is
		// cleared.
		clearPaint.setColor(Color.WHITE);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		this.updateTintFilters();
		this.updateColorsForState(this.getState());
		// The path builder fills cornerPaths and edgePaths through the listener.
		this.pathListener = new ShadowedShape.PathListener(this.shadowedShape);
	}

	/**
	 * Through pathListener the builder also records the corner and edge pieces that draw uses for
	 * the shadow.
	 */
	public final void buildPath (RectF rect, Path path) {
		ShapePathBuilder shapePathProvider = this.pathProvider;
		ShapeState state = this.drawableState;
		shapePathProvider.appendCornerPaths(state.shapeAppearance, state.interpolation, rect, this.pathListener, path);
	}

	public final void buildShapePath (RectF rect, Path path) {
		this.buildPath(rect, path);
		// A scale of 1 leaves the path as built; otherwise the pivot is half the width and height
		// measured from the origin, which is the rect's centre only when its left and top are 0.
		if (this.drawableState.scale != 1.0F) {
			this.matrix.reset();
			Matrix m = this.matrix;
			float s = this.drawableState.scale;
			m.setScale(s, s, rect.width() / 2.0F, rect.height() / 2.0F);
			path.transform(this.matrix);
		}

		// The exact bounds of the final path, so the shadow bitmap covers any growth from scaling.
		path.computeBounds(this.pathBounds, true);
	}

	/**
	 * With a tint list and mode, the color for the current state is used, shifted for elevation
	 * when useColor is set; without them, fill gets an SRC_IN filter only if elevation changes the
	 * paint color, and stroke gets none.
	 */
	public final PorterDuffColorFilter calculateTintFilter (ColorStateList tintList, PorterDuff.Mode tintMode,
 Paint paint, boolean useColor) {
		if (tintList != null && tintMode != null) {
			int stateColor = tintList.getColorForState(this.getState(), 0);
			int c = stateColor;
			if (useColor) {
				c = resolveElevatedColor(stateColor);
			}

			PorterDuffColorFilter tintFilter = new PorterDuffColorFilter(c, tintMode);
			return tintFilter;
		}
		else if (!useColor) {
			return null;
		}
		else {
			int c = paint.getColor();
			int elevatedColor = resolveElevatedColor(c);
			if (elevatedColor != c) {
				return new PorterDuffColorFilter(elevatedColor, PorterDuff.Mode.SRC_IN);
			}
			else {
				return null;
			}
		}
	}

	/**
	 * Returns the color adjusted for the current elevation, or the color itself when there is no overlay.
	 */
	public final int resolveElevatedColor (int color) {
		ShapeState state = this.drawableState;
		// Sums all three offsets, e.g. elevation 4, zOffset 2 and elevationOffset 1 give 7;
		// updateElevationPadding adds only the first two.
		float elevation = state.elevation + state.zOffset + state.elevationOffset;
		ElevationOverlay overlay = state.elevationOverlay;
		return overlay != null ? overlay.applyElevation(color, elevation) : color;
	}

	/**
	 * Draws the shape with the given paint: as a rounded rectangle when the shape is one, otherwise as the
	 * given path.
	 *
	 * @param canvas     The canvas on which this Drawable should draw.
	 * @param paint      The paint to draw with.
	 * @param shapePath  The path of the shape.
	 * @param shape      The model of the shape the drawable should draw.
	 * @param shapeRect  The bounds to draw the shape in.
	 */
	public final void drawShape (Canvas canvas, Paint paint, Path shapePath, ShapeAppearanceModel shape, RectF shapeRect) {
		// A round rect shape has equal corners, so one corner's size is used for all four and the
		// canvas draws it directly.
		if (shape.isRoundRect(shapeRect)) {
			float cornerSize = shape.getTopRightCornerSize().getCornerSize(shapeRect);
			canvas.drawRoundRect(shapeRect, cornerSize, cornerSize, paint);
		}
		else {
			canvas.drawPath(shapePath, paint);
		}

	}

	public final float getStrokeInset () {
		// A stroke centred on a rect inset by this amount stays inside the bounds; with no stroke
		// the inset is 0.
		return this.hasStroke() ? this.strokePaint.getStrokeWidth() / 2.0F : 0.0F;
	}

	public void setFillColor (ColorStateList color) {
		ShapeState state = this.drawableState;
		if (state.strokeColor != color) {
			state.strokeColor = color;
			this.onStateChange(this.getState());
		}
	}

	/**
	 * Mode 1 never draws the compat shadow; mode 2 draws it whenever shadowSize is above 0; mode 0
	 * draws it only for a shape that is neither a round rect nor convex. Paths stay valid, so only
	 * a redraw is requested.
	 */
	public void setRenderMode (int mode) {
		ShapeState state = this.drawableState;
		if (state.renderMode != mode) {
			state.renderMode = mode;
			super.invalidateSelf();
		}
	}

	/**
	 * Returns the horizontal offset of the shadow.
	 */
	public int getShadowOffsetX () {
		ShapeState state = this.drawableState;
		double distance = state.shadowDistance;
		double angle = state.shadowAngle;
		// Angle 0 gives no horizontal shift; angle 90 with distance 2 gives sin(90°) × 2 = 2.
		return (int)(Math.sin(Math.toRadians(angle)) * distance);
	}

	/**
	 * Draws the shape with its shadow, fill and stroke.
	 *
	 * @param canvas The canvas on which the background will be drawn.
	 */
	@Override
	public void draw (Canvas canvas) {
		// Filters and alphas are applied from the state on every draw; the paints' own alphas are
		// restored at the end so the scaling does not compound.
		this.fillPaint.setColorFilter(this.fillTintFilter);
		int fillAlpha = this.fillPaint.getAlpha();
		Paint fill = this.fillPaint;
		int alpha = this.drawableState.alpha;
		// Maps state alpha 0–255 to a factor 0–256, so 255 leaves the paint alpha unchanged; alpha
		// 128 on paint alpha 255 gives 129 × 255 >>> 8 = 128.
		fill.setAlpha((alpha + (alpha >>> 7)) * fillAlpha >>> 8);
		this.strokePaint.setColorFilter(this.strokeTintFilter);
		// Set before the path rebuild below, because getStrokeInset and hasStroke read the width
		// from the paint.
		this.strokePaint.setStrokeWidth(this.drawableState.strokeWidth);
		int strokeAlpha = this.strokePaint.getAlpha();
		Paint stroke = this.strokePaint;
		alpha = this.drawableState.alpha;
		stroke.setAlpha((alpha + (alpha >>> 7)) * strokeAlpha >>> 8);
		if (this.shadowDirty) {
			// Negative, so each absolute corner shrinks by half the stroke width to match the
			// inset stroke bounds.
			float inset = -this.getStrokeInset();
			ShapeAppearanceModel shape = this.drawableState.shapeAppearance;
			if (shape == null) {
				throw null;
			} else {
				ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shape);
				CornerSize cornerSize = shape.getTopLeftCornerSize();
				// Relative sizes follow the rect they are applied to and are kept as they are.
				if (!(cornerSize instanceof RelativeCornerSize)) {
					cornerSize = new AdjustedCornerSize(inset, cornerSize);
				}

				builder.setTopLeftCornerSize(cornerSize);
				cornerSize = shape.getTopRightCornerSize();
				if (!(cornerSize instanceof RelativeCornerSize)) {
					cornerSize = new AdjustedCornerSize(inset, cornerSize);
				}

				builder.setTopRightCornerSize(cornerSize);
				cornerSize = shape.getBottomLeftCornerSize();
				if (!(cornerSize instanceof RelativeCornerSize)) {
					cornerSize = new AdjustedCornerSize(inset, cornerSize);
				}

				builder.setBottomLeftCornerSize(cornerSize);
				cornerSize = shape.getBottomRightCornerSize();
				if (!(cornerSize instanceof RelativeCornerSize)) {
					cornerSize = new AdjustedCornerSize(inset, cornerSize);
				}

				builder.setBottomRightCornerSize(cornerSize);
				renderShape = builder.build();
				// The stroke path goes into pathBuffer over the stroke bounds; the null listener
				// leaves the shadow pieces untouched.
				pathProvider.appendCornerPaths(renderShape, this.drawableState.interpolation, this.getStrokeBounds(), null, pathBuffer);
				// The fill path is built with the listener, refreshing the shadow pieces and
				// pathBounds.
				buildShapePath(this.getBoundsAsRectF(), this.path);
				shadowDirty = false;
			}
		}

		ShapeState data = this.drawableState;
		int mode = data.renderMode;
		// In mode 0 this covers exactly the shapes for which getOutline sets no outline.
		boolean drawShadow = mode != 1 && data.shadowSize > 0
		    && (mode == 2 || (!this.isRoundRect() && !this.path.isConvex()));

		if (drawShadow) {
			canvas.save();
			canvas.translate((float)this.getShadowOffsetX(), (float)this.getShadowOffsetY());
			// Extra space for a path that scaling made larger than the bounds; with scale 1 and a
			// path filling the bounds it is 0.
			int extraWidth = (int)(this.pathBounds.width() - (float)this.getBounds().width());
			int extraHeight = (int)(this.pathBounds.height() - (float)this.getBounds().height());
			// For a path filling bounds 0,0,100,50 with shadowSize 3, the bitmap is 106 × 56 and
			// its origin is at -3,-3.
			Bitmap shadowBitmap = Bitmap.createBitmap((int)this.pathBounds.width() + this.drawableState.shadowSize * 2 + extraWidth, (int)this.pathBounds.height() + this.drawableState.shadowSize * 2 + extraHeight, Bitmap.Config.ARGB_8888);
			Canvas shadowCanvas = new Canvas(shadowBitmap);
			float shadowLeft = (float)(this.getBounds().left - this.drawableState.shadowSize - extraWidth);
			float shadowTop = (float)(this.getBounds().top - this.drawableState.shadowSize - extraHeight);
			// Shifts drawing so that drawable coordinates land inside the bitmap.
			shadowCanvas.translate(-shadowLeft, -shadowTop);
			// With no distance only the corner and edge pieces below are drawn.
			if (this.drawableState.shadowDistance != 0) {
				shadowCanvas.drawPath(this.path, this.shadowRenderer.getShadowPaint());
			}

			// Four corners and four edges, drawn in order around the shape.
			for(int index = 0; index < 4; ++index) {
				this.cornerPaths[index].draw(((Canvas2.CornerPath)null).identityMatrix, this.shadowRenderer, this.drawableState.shadowSize, shadowCanvas);
				this.edgePaths[index].draw(((Canvas2.CornerPath)null).identityMatrix, this.shadowRenderer, this.drawableState.shadowSize, shadowCanvas);
			}

			int offsetX = this.getShadowOffsetX();
			int offsetY = this.getShadowOffsetY();
			// The clear pass is shifted back by the shadow offset, so after the outer translate it
			// lands on the shape and the shadow shows only outside it.
			shadowCanvas.translate((float)(-offsetX), (float)(-offsetY));
			shadowCanvas.drawPath(this.path, clearPaint);
			shadowCanvas.translate((float)offsetX, (float)offsetY);
			// The bitmap is recycled right after use because draw makes a new one each time.
			canvas.drawBitmap(shadowBitmap, shadowLeft, shadowTop, null);
			shadowBitmap.recycle();
			canvas.restore();
		}

		Paint.Style style = this.drawableState.paintStyle;
		boolean drawFill;
		// Fill is drawn for FILL and FILL_AND_STROKE only.
		if (style == Paint.Style.FILL_AND_STROKE || style == Paint.Style.FILL) {
			drawFill = true;
		}
		else {
			drawFill = false;
		}

		if (drawFill) {
			this.drawShape(canvas, this.fillPaint, this.path, this.drawableState.shapeAppearance, this.getBoundsAsRectF());
		}

		// The stroke uses the inset path and rect from the dirty rebuild, so it stays within the
		// bounds.
		if (this.hasStroke()) {
			this.drawShape(canvas, this.strokePaint, this.pathBuffer, renderShape, this.getStrokeBounds());
		}

		this.fillPaint.setAlpha(fillAlpha);
		this.strokePaint.setAlpha(strokeAlpha);
	}

	/**
	 * Returns the vertical offset of the shadow.
	 */
	public int getShadowOffsetY () {
		ShapeState state = this.drawableState;
		double distance = state.shadowDistance;
		double angle = state.shadowAngle;
		// Angle 0 with distance 2 gives cos(0) × 2 = 2, straight down.
		return (int)(Math.cos(Math.toRadians(angle)) * distance);
	}

	public float getCornerSize () {
		// Uses the top-left corner, which equals the others when the shape is a round rect.
		return this.drawableState.shapeAppearance.getTopLeftCornerSize().getCornerSize(this.getBoundsAsRectF());
	}

	@Override
	public ConstantState getConstantState () {
		// The state itself is returned, so drawables built from it share it until mutate.
		return this.drawableState;
	}

	/**
	 * Sets the outline as a rounded rectangle or as the convex shape path; nothing is set in render mode 2.
	 *
	 * @param outline The outline to set.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void getOutline (Outline outline) {
		// Mode 2 sets no outline, and a shape that is neither a round rect nor convex sets none
		// either.
		if (this.drawableState.renderMode == 2) {
			return;
		} else {
			if (this.isRoundRect()) {
				float cornerSize = this.getCornerSize();
				outline.setRoundRect(this.getBounds(), cornerSize);
			} else {
				this.buildShapePath(this.getBoundsAsRectF(), this.path);
				if (this.path.isConvex()) {
					outline.setConvexPath(this.path);
					return;
				}
			}

		}
	}

	@Override
	public boolean getPadding (Rect padding) {
		Rect rect = this.paddingRect;
		// Uses this drawable's own paddingRect, not the state's; with none the superclass decides.
		if (rect != null) {
			padding.set(rect);
			return true;
		} else {
			return super.getPadding(padding);
		}
	}

	@Override
	public Region getTransparentRegion () {
		Rect bounds = this.getBounds();
		this.transparentRegion.set(bounds);
		this.buildShapePath(this.getBoundsAsRectF(), this.path);
		this.pathRegion.setPath(this.path, this.transparentRegion);
		// The bounds minus the region covered by the shape path, i.e. the corners the shape leaves
		// empty.
		this.transparentRegion.op(this.pathRegion, Region.Op.DIFFERENCE);
		return this.transparentRegion;
	}

	/**
	 * Returns whether a stroke has been applied to the current shape.
	 */
	public final boolean hasStroke () {
		Paint.Style style = this.drawableState.paintStyle;
		boolean result;
		// A stroke needs a style that includes stroke and a paint width above 0.
		if (style != Paint.Style.FILL_AND_STROKE && style != Paint.Style.STROKE || this.strokePaint.getStrokeWidth() <= 0.0F) {
			result = false;
		} else {
			result = true;
		}

		return result;
	}

	/**
	 * Returns true if the ShapeAppearanceModel is a rounded rectangle.
	 */
	public boolean isRoundRect () {
		return this.drawableState.shapeAppearance.isRoundRect(this.getBoundsAsRectF());
	}

	@Override
	public void invalidateSelf () {
		// Marks the paths for rebuild; setters that only change colors or alpha call
		// super.invalidateSelf and skip the rebuild.
		this.shadowDirty = true;
		super.invalidateSelf();
	}

	@Override
	public boolean isStateful () {
		// Stateful if the superclass is, or if any of the four color lists is non-null and
		// stateful.
		if (!super.isStateful()) {
			ColorStateList colors = this.drawableState.tintList;
			if (colors == null || !colors.isStateful()) {
				colors = this.drawableState.strokeTint;
				if (colors == null || !colors.isStateful()) {
					colors = this.drawableState.strokeColor;
					if (colors == null || !colors.isStateful()) {
						colors = this.drawableState.fillColor;
						return colors != null && colors.isStateful();
					}
				}
			}
		}

		return true;
	}

	/**
	 * Recalculates the tint filters that will be used to draw to the Canvas and returns whether they changed.
	 */
	public final boolean updateTintFilters () {
		// The previous filters are kept to report whether either changed, compared with
		// Objects.equals.
		PorterDuffColorFilter previousFillFilter = this.fillTintFilter;
		PorterDuffColorFilter previousStrokeFilter = this.strokeTintFilter;
		ShapeState state = this.drawableState;
		ColorStateList tintList = state.tintList;
		PorterDuff.Mode tintMode = state.tintMode;
		boolean changed = true;
		this.fillTintFilter = this.calculateTintFilter(tintList, tintMode, this.fillPaint, true);
		state = this.drawableState;
		this.strokeTintFilter = this.calculateTintFilter(state.strokeTint, state.tintMode, this.strokePaint, false);
		// While set, the shadow color follows the tint list for the current state.
		if (this.drawableState.fillColorOverride) {
			shadowRenderer.setShadowColor(this.drawableState.tintList.getColorForState(this.getState(), 0));
		}

		if (Objects.equals(previousFillFilter, this.fillTintFilter) && Objects.equals(previousStrokeFilter, this.strokeTintFilter)) {
			changed = false;
		}

		return changed;
	}

	/**
	 * Sets the elevation.
	 *
	 * @param elevation The elevation this View appears to be above its parent.
	 */
	public void setElevation (float elevation) {
		ShapeState state = this.drawableState;
		if (state.elevation != elevation) {
			state.elevation = elevation;
			this.updateElevationPadding();
		}
	}

	public void setFillColorInt (int color) {
		shadowRenderer.setShadowColor(color);
		// Clearing the override stops updateTintFilters from replacing this shadow color with the
		// tint color.
		this.drawableState.fillColorOverride = false;
		super.invalidateSelf();
	}

	public void setInterpolation (float interpolation) {
		ShapeState state = this.drawableState;
		if (state.interpolation != interpolation) {
			state.interpolation = interpolation;
			// The interpolation changes the path shape, so the paths must be rebuilt.
			this.shadowDirty = true;
			this.invalidateSelf();
		}
	}

	public void setContext (Context context) {
		// A new overlay changes the elevated colors, so padding and filters are recomputed.
		this.drawableState.elevationOverlay = new ElevationOverlay(context);
		this.updateElevationPadding();
	}

	/**
	 * Sets the fill and stroke Paint.Style, affects whether or not the Paint that draws the fill and/or
	 * stroke of the shape is active.
	 *
	 * @param style The drawing style of the shape.
	 */
	public void setPaintStyle (Paint.Style style) {
		this.drawableState.paintStyle = style;
		super.invalidateSelf();
	}

	/**
	 * Recalculates the shadow size and distance from the elevation and updates the tint filters.
	 */
	public final void updateElevationPadding () {
		ShapeState state = this.drawableState;
		float totalElevation = state.elevation + state.zOffset;
		// Elevation 6 with zOffset 0 gives shadowSize ceil(4.5) = 5 and shadowDistance ceil(1.5) =
		// 2.
		state.shadowSize = (int)Math.ceil((double)(totalElevation * 0.75F));
		this.drawableState.shadowDistance = (int)Math.ceil((double)(totalElevation * 0.25F));
		this.updateTintFilters();
		super.invalidateSelf();
	}

	@Override
	public Drawable mutate () {
		// The state is copied, so further changes no longer reach other drawables built from the
		// old state.
		this.drawableState = new ShapeState(this.drawableState);
		return this;
	}

	@Override
	public void onBoundsChange (Rect bounds) {
		// New bounds change every path, so the next draw rebuilds them.
		this.shadowDirty = true;
		super.onBoundsChange(bounds);
	}

	@Override
	public boolean onStateChange (int[] state) {
		// Both updates run before they are combined, so the filters are refreshed even when the
		// colors already changed.
		boolean colorsChanged = this.updateColorsForState(state);
		boolean filtersChanged = this.updateTintFilters();
		boolean changed;
		if (colorsChanged || filtersChanged) {
			changed = true;
		} else {
			changed = false;
		}

		if (changed) {
			this.invalidateSelf();
		}

		return changed;
	}

	@Override
	public void setAlpha (int alpha) {
		// Alpha is applied to the paints during draw, so only a redraw is needed.
		ShapeState state = this.drawableState;
		if (state.alpha != alpha) {
			state.alpha = alpha;
			super.invalidateSelf();
		}

	}

	public void setStrokeColor (ColorStateList color) {
		ShapeState state = this.drawableState;
		if (state.fillColor != color) {
			state.fillColor = color;
			this.onStateChange(this.getState());
		}

	}

	/**
	 * Updates this Drawable's colors for the given state and returns whether they have changed.
	 */
	public final boolean updateColorsForState (int[] state) {
		boolean changed = false;
		if (this.drawableState.fillColor != null) {
			int previousColor = this.fillPaint.getColor();
			// The previous color is the default, so a list with no match for the state keeps the
			// paint as it is.
			int newColor = this.drawableState.fillColor.getColorForState(state, previousColor);
			if (previousColor != newColor) {
				this.fillPaint.setColor(newColor);
				changed = true;
			}
		}

		if (this.drawableState.strokeColor != null) {
			int previousColor = this.strokePaint.getColor();
			int newColor = this.drawableState.strokeColor.getColorForState(state, previousColor);
			if (previousColor != newColor) {
				this.strokePaint.setColor(newColor);
				// Returning here is fine because this is the last check.
				return true;
			}
		}

		return changed;
	}

	@Override
	public void setColorFilter (ColorFilter colorFilter) {
		this.drawableState.colorFilter = colorFilter;
		super.invalidateSelf();
	}

	@Override
	public ShapeAppearanceModel getShapeAppearanceModel () {
		return this.drawableState.shapeAppearance;
	}

	@Override
	public void setShapeAppearanceModel (ShapeAppearanceModel shapeAppearance) {
		// A new shape invalidates every path, so the override that sets shadowDirty is used.
		this.drawableState.shapeAppearance = shapeAppearance;
		this.invalidateSelf();
	}

	public void setStrokeWidthAndColor (float strokeWidth, int color) {
		drawableState.strokeWidth = strokeWidth;
		invalidateSelf();
		setFillColor(ColorStateList.valueOf(color));
	}

	/**
	 * invalidateSelf marks the paths dirty because the stroke width changes the stroke inset and
	 * the stroke's corners.
	 */
	public void setStroke (float strokeWidth, ColorStateList strokeColor) {
		drawableState.strokeWidth = strokeWidth;
		invalidateSelf();
		setFillColor(strokeColor);
	}

	public void setStrokeWidthAndTint (float strokeWidth, ColorStateList color) {
		drawableState.strokeWidth = strokeWidth;
		invalidateSelf();
		setFillColor(color);
	}

	@Override
	public void setTint (int tint) {
		// A single color becomes a list with one color for every state.
		this.setTintList(ColorStateList.valueOf(tint));
	}

	@Override
	public void setTintList (ColorStateList tintList) {
		this.drawableState.tintList = tintList;
		this.updateTintFilters();
		super.invalidateSelf();
	}

	@Override
	public void setTintMode (PorterDuff.Mode tintMode) {
		ShapeState state = this.drawableState;
		if (state.tintMode != tintMode) {
			state.tintMode = tintMode;
			this.updateTintFilters();
			super.invalidateSelf();
		}

	}

	@Override
	public int getOpacity () {
		// Always translucent, since the shape seldom covers its whole bounds.
		return PixelFormat.TRANSLUCENT;
	}

	public RectF getBoundsAsRectF () {
		Rect bounds = this.getBounds();
		this.boundsRect.set((float)bounds.left, (float)bounds.top, (float)bounds.right, (float)bounds.bottom);
		return this.boundsRect;
	}

	/**
	 * Returns the bounds inset by half the stroke width.
	 */
	public final RectF getStrokeBounds () {
		RectF bounds = this.getBoundsAsRectF();
		float strokeInset = this.getStrokeInset();
		// Bounds 0,0,100,50 with a 4 px stroke give an inset of 2 and a stroke rect of 2,2,98,48.
		this.strokeBoundsRect.set(bounds.left + strokeInset, bounds.top + strokeInset, bounds.right - strokeInset, bounds.bottom - strokeInset);
		return this.strokeBoundsRect;
	}

	/**
	 * Holds every value drawing depends on; it is shared between drawables built from it through
	 * newDrawable.
	 */
	public static final class ShapeState extends ConstantState
	{

		public ElevationOverlay elevationOverlay;

		public ShapeAppearanceModel shapeAppearance;

		public float strokeWidth;

		public ColorFilter colorFilter;

		public ColorStateList fillColor = null;
		public ColorStateList strokeColor = null;
		public ColorStateList strokeTint = null;
		public ColorStateList tintList = null;
		/**
		 * With no tint list, calculateTintFilter ignores the mode.
		 */
		public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
		public Rect paddingRect = null;

		/**
		 * 1 means buildShapePath applies no scale transform.
		 */
		public float scale = 1.0F;

		public float interpolation = 1.0F;
		public int alpha = 255;
		public float elevationOffset = 0.0F;
		public float elevation = 0.0F;
		public float zOffset = 0.0F;
		public int renderMode = 0;
		public int shadowSize = 0;
		public int shadowDistance = 0;
		public int shadowAngle = 0;
		/**
		 * Set while the shadow color should follow the tint list; setFillColorInt clears it.
		 */
		public boolean fillColorOverride = false;

		public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

		public ShapeState(ShapeAppearanceModel shapeAppearance, ElevationOverlay elevationOverlay) {
			this.shapeAppearance = shapeAppearance;
			this.elevationOverlay = elevationOverlay;
		}

		/**
		 * Copies every field; only paddingRect becomes a new object, the others are shared
		 * references or values.
		 */
		public ShapeState(MaterialShapeDrawable.ShapeState original) {
			this.shapeAppearance = original.shapeAppearance;
			this.elevationOverlay = original.elevationOverlay;
			this.strokeWidth = original.strokeWidth;
			this.colorFilter = original.colorFilter;
			this.fillColor = original.fillColor;
			this.strokeColor = original.strokeColor;
			this.tintMode = original.tintMode;
			this.tintList = original.tintList;
			this.alpha = original.alpha;
			this.scale = original.scale;
			this.shadowDistance = original.shadowDistance;
			this.renderMode = original.renderMode;
			this.fillColorOverride = original.fillColorOverride;
			this.interpolation = original.interpolation;
			this.elevationOffset = original.elevationOffset;
			this.elevation = original.elevation;
			this.zOffset = original.zOffset;
			this.shadowSize = original.shadowSize;
			this.shadowAngle = original.shadowAngle;
			this.strokeTint = original.strokeTint;
			this.paintStyle = original.paintStyle;
			if (original.paddingRect != null) {
				this.paddingRect = new Rect(original.paddingRect);
			}

		}

		@Override
		public int getChangingConfigurations () {
			// 0 means no configuration change requires reloading this state.
			return 0;
		}

		@Override
		public Drawable newDrawable () {
			MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
			// A fresh drawable has no paths yet, so the first draw must build them.
			drawable.shadowDirty = true;
			return drawable;
		}
	}
}
