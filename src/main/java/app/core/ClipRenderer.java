/*
 * Fills a path region with a color or paints a drawable through it on a Canvas. API 18 and above
 * use a real path clip; below that, fills use a paint-based fallback and drawables fail with an
 * exception.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.nativebridge.StringDecoder;

public abstract class ClipRenderer extends BaseRenderer {
    public ClipRenderer(ValueAnimatorHolder animator, ChartViewport viewport) {
        super(animator, viewport);
    }

    public void fillClipped(Canvas cnv, Path path, int color, int alpha) {
        // Keeps the low 24 RGB bits of color and puts alpha in the top byte; for example, alpha
        // 0x80 with color 0xFF112233 gives 0x80112233.
        int colorWithAlpha = (alpha << 24) | (color & 16777215);
        if (Utils.getSdkInt() >= 18) {
            // save and restoreToCount bracket the clip so later drawing on this canvas is not
            // limited to path.
            int saveCount = cnv.save();
            cnv.clipPath(path);
            cnv.drawColor(colorWithAlpha);
            cnv.restoreToCount(saveCount);
            return;
        }
        // The shared paint is switched to fill with the computed color and then put back, so other
        // drawing that uses paint keeps its style and color.
        Paint.Style oldStyle = this.paint.getStyle();
        int oldColor = this.paint.getColor();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(colorWithAlpha);
        cnv.drawPath(path, this.paint);
        this.paint.setColor(oldColor);
        this.paint.setStyle(oldStyle);
    }

    public void drawClipped(Canvas cnv, Path path, Drawable drawable) {
        if (Utils.getSdkInt() >= 18) {
            int saveCount = cnv.save();
            cnv.clipPath(path);
            RectF availableRect = this.viewport.contentRect;
            // Bounds come from the viewport's content rectangle, truncated to ints; the clip then
            // cuts the drawable down to path.
            drawable.setBounds((int) availableRect.left, (int) availableRect.top, (int) availableRect.right, (int) availableRect.bottom);
            drawable.draw(cnv);
            cnv.restoreToCount(saveCount);
            return;
        }
        // No drawable fallback exists below API 18; the exception message ends with the device SDK
        // level and a period.
        throw new RuntimeException(StringHelper.appendAll(StringHelper.newBuilder(StringDecoder.decode(1538)), Build.VERSION.SDK_INT, "."));
    }
}
