/*
 * Draws a material shape with a rectangle cut out of it. setRect stores the cut-out. draw paints
 * the shape through the superclass and then the rectangle with a DST_OUT paint that clears those
 * pixels, so whatever lies behind shows through. The rectangle starts empty, so nothing is cut
 * until setRect gives it an area.
 */
package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MaskDrawable extends MaterialShapeDrawable {
   public final Paint maskPaint;
   /**
    * Cut-out rectangle in canvas coordinates, all zero until setRect is called.
    */
   public final RectF bounds;
   /**
    * Level returned by saveLayer, so the same draw can restore to it; unused when the host is a
    * View.
    */
   public int saveCount;

   public MaskDrawable() {
      this((ShapeAppearanceModel)null);
   }

   /**
    * Invalidates only when a coordinate changes, so repeating the same rect causes no redraw.
    */
   public void setRect(float left, float top, float right, float bottom) {
      if (left != this.bounds.left
              || top != this.bounds.top
              || right != this.bounds.right
              || bottom != this.bounds.bottom) {
         this.bounds.set(left, top, right, bottom);
         this.invalidateSelf();
      }
   }

   @Override
   public void draw(Canvas canvas) {
      // DST_OUT clears the bounds rect out of the shape only inside an offscreen layer. That layer
      // is a hardware layer on a View host, or otherwise a saveLayer that is restored
      // after drawing.
      Drawable.Callback host = this.getCallback();
      if (host instanceof View) {
         View hostView = (View)host;
         if (hostView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            hostView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         }
      } else {
         this.saveCount = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), null);
      }

      // The shape must be in the layer before the rect is drawn, because DST_OUT only removes
      // pixels already there.
      super.draw(canvas);
      canvas.drawRect(this.bounds, this.maskPaint);
      // The host is checked again so that the restore happens only when the saveLayer branch above
      // ran.
      Drawable.Callback callback = this.getCallback();
      if (!(callback instanceof View)) {
         canvas.restoreToCount(this.saveCount);
      }
   }

   public MaskDrawable(ShapeAppearanceModel model) {
      // A null model falls back to a default ShapeAppearanceModel.
      super(model == null ? new ShapeAppearanceModel() : model);
      // The opaque white color makes DST_OUT erase fully.
      this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.maskPaint.setColor(Color.WHITE);
      this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      this.bounds = new RectF();
   }
}
