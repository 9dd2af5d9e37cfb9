/*
 * Draws a host view's content clipped to a circle, with an optional full-size color overlay and a
 * drawable centered on the circle. The host supplies its content drawing and opacity, and must
 * also be a View; this helper owns the path, the paints and the reveal state. setRevealCenter
 * stores a copy of the circle, and stores a radius that reaches the farthest corner as
 * Float.MAX_VALUE to mark a full reveal, so draw then skips clipping. getRevealCenter turns that
 * marker back into the real corner distance for the current size.
 */
package app.core;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.math.MathUtils;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ClipRevealHelper {

	public final View hostView;
	public final RevealHost host;

	public CircularRevealWidget.RevealInfo revealCenter;
	public Drawable revealDrawable;
	public boolean suppressed;
	
	public final Path clipPath;
	public final Paint clipPaint;
	
	public final Paint overlayPaint;
	
	public ClipRevealHelper(RevealHost host) {
	    
        this.host = host;
        // The cast throws ClassCastException unless the host is also a View.
        this.hostView = (View) host;
		
        // setWillNotDraw(false) lets the view's drawing pass run even for view types that skip
        // drawing by default.
        hostView.setWillNotDraw(false);
		
        clipPath = new Path();
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent color has alpha 0, so shouldDrawOverlay stays false until this paint's
        // color is changed.
        overlayPaint.setColor(Color.TRANSPARENT);
    }
    
    public int getOverlayColor() {
        return overlayPaint.getColor();
    }

    public void setRevealCenter(CircularRevealWidget.RevealInfo revealCenter) {
    	
		if (revealCenter == null) {
			this.revealCenter = null;
			
		}
		else {
			// Only the values are copied, never the caller's object, so later changes to the
			// argument don't move the circle; an existing instance is reused instead of allocating
			// a new one.
			if (this.revealCenter == null) {
				this.revealCenter = new CircularRevealWidget.RevealInfo(revealCenter.centerX, revealCenter.centerY,
						revealCenter.radius);
			}
			else {
				float centerX = revealCenter.centerX;
				float centerY = revealCenter.centerY;
				float radius = revealCenter.radius;
				this.revealCenter.centerX = centerX;
				this.revealCenter.centerY = centerY;
				this.revealCenter.radius = radius;
			}
			
			// a radius reaching the farthest corner is stored as fully revealed
			if (revealCenter.radius + 0.0001f >= calculateMaxRadius(revealCenter)) {
				// For a 100x200 view with center (0,0), the farthest corner is about 223.6 away,
				// so a radius of 223.6 becomes Float.MAX_VALUE; the 0.0001 margin absorbs float
				// rounding.
				this.revealCenter.radius = Float.MAX_VALUE;
			}
		}
		
		hostView.invalidate();
	}

	public boolean shouldClip() {
	    
        // Clipping applies only to an opaque host during a partial reveal; with no circle or a
        // full reveal the result is false.
        return host.isHostOpaque() && isRevealed();
    }
	
	public final boolean isRevealed() {
        
        return !(revealCenter == null || revealCenter.radius == Float.MAX_VALUE);
    }
	
	public final boolean shouldDrawOverlay() {
	    
	    return !suppressed && Color.alpha(overlayPaint.getColor()) != 0;
	}
    
    public final float calculateMaxRadius(CircularRevealWidget.RevealInfo revealCenter) {
    	
    	// Uses the view's current size; before layout the size is 0x0, so with center (0,0) the
    	// result is 0 and any radius counts as a full reveal.
    	return MathUtils.distanceToFurthestCorner(revealCenter.centerX, revealCenter.centerY, 0, 0, hostView.getWidth(), hostView.getHeight());
    }

	public void draw(Canvas canvas) {

        if (isRevealed()) {
            // Saving and restoring to this count confines the clip to the content and overlay, so
            // the drawable drawn afterwards is not clipped.
            int count = canvas.save();
            clipPath.rewind();
            clipPath.addCircle(revealCenter.centerX, revealCenter.centerY, revealCenter.radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            host.drawHostContent(canvas);
            if (shouldDrawOverlay()) canvas.drawRect(0, 0, hostView.getWidth(), hostView.getHeight(), overlayPaint);
            canvas.restoreToCount(count);
        }
        else {
            host.drawHostContent(canvas);
            if (shouldDrawOverlay()) canvas.drawRect(0, 0, hostView.getWidth(), hostView.getHeight(), overlayPaint);
        }
		
		// suppressed hides the overlay and the drawable but not the content or its clip.
		if (!suppressed && revealDrawable != null && revealCenter != null) {
		    
		    Rect bounds = revealDrawable.getBounds();
		    // Offsetting by half the bounds centers the drawable: 48x48 bounds at center (100,100)
		    // translate by (76,76), and the reverse translate restores the canvas.
		    float x = revealCenter.centerX - bounds.width() / 2.0f;
		    float y = revealCenter.centerY - bounds.height() / 2.0f;
		    
		    canvas.translate(x, y);
		    revealDrawable.draw(canvas);
		    canvas.translate(-x, -y);
		}
	}
	
	public CircularRevealWidget.RevealInfo getRevealCenter() {

		if (revealCenter == null) {
			return null;
		}
		else {
			CircularRevealWidget.RevealInfo revealCenterClone = new CircularRevealWidget.RevealInfo(revealCenter.centerX,
					revealCenter.centerY, revealCenter.radius);
			// The full-reveal marker is replaced with the real distance to the farthest corner, so
			// callers never see Float.MAX_VALUE.
			if (revealCenterClone.radius == Float.MAX_VALUE) {
				
				revealCenterClone.radius = calculateMaxRadius(revealCenterClone);
			}
			return revealCenterClone;
		}
	}
	
    public static interface RevealHost {
        boolean isHostOpaque();
        void drawHostContent(Canvas canvas);
    }
}
