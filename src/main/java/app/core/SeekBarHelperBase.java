/*
 * Replaces a ProgressBar's indeterminate and progress drawables with tiled versions read from the
 * style attributes. tileDrawable walks wrapper and layer drawables recursively. Each
 * BitmapDrawable becomes a rounded ShapeDrawable whose paint repeats the bitmap horizontally. It
 * is wrapped in a left-anchored ClipDrawable where the caller asks for clipping. Animation frames
 * are tiled and clipped one by one and pushed to full level.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class SeekBarHelperBase {
    /**
     * Index 0 and index 1 in this array are the indexes passed to getTintedDrawable below.
     */
    public static final int[] attrs = new int[]{
            /* 0 */ android.R.attr.indeterminateDrawable,
            /* 1 */ android.R.attr.progressDrawable,
    };
    /**
     * Holds the first bitmap tiled. Later bitmaps do not replace it.
     */
    public Bitmap tileBitmap;
    public final ProgressBar progressBar;

    public SeekBarHelperBase(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet set, int def) {
        TypedArrayWrapper ta = TypedArrayWrapper.obtain(this.progressBar.getContext(), set, attrs, def, 0);
        Drawable d = ta.getTintedDrawable(0);
        if (d != null) {
            // Rebuilds the animation with tiled, clipped copies of each frame, keeping each
            // frame's duration and the one-shot flag.
            if (d instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) d;
                int nFrames = background.getNumberOfFrames();
                AnimationDrawable anim = new AnimationDrawable();
                anim.setOneShot(background.isOneShot());
                for (int i = 0; i < nFrames; i++) {
                    Drawable frame = tileDrawable(background.getFrame(i), true);
                    // Level 10000 is the top of the Drawable level range, so each clipped frame is
                    // shown in full.
                    frame.setLevel(10000);
                    anim.addFrame(frame, background.getDuration(i));
                }
                anim.setLevel(10000);
                d = anim;
            }
            this.progressBar.setIndeterminateDrawable(d);
        }
        Drawable progressDrawable = ta.getTintedDrawable(1);
        if (progressDrawable != null) {
            this.progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        // The attribute array is recycled only after both drawables have been read.
        ta.attributes.recycle();
    }

    public final Drawable tileDrawable(Drawable d, boolean clip) {
        // The wrapper is updated in place and returned as the same object by the final return.
        if (d instanceof DrawableHolder) {
            DrawableHolder dw = (DrawableHolder) d;
            Drawable inner = dw.getDrawable();
            if (inner != null) {
                dw.setDrawable(tileDrawable(inner, clip));
            }
        } else if (d instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) d;
            int n = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[n];
            for (int i = 0; i < n; i++) {
                int id = background.getId(i);
                // Only the progress and secondaryProgress layers are clipped, so the background
                // layer stays at full width.
                outDrawables[i] = tileDrawable(background.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newBg = new LayerDrawable(outDrawables);
            // Layer ids are copied so the ProgressBar can still find its progress layers by id.
            for (int i = 0; i < n; i++) {
                newBg.setId(i, background.getId(i));
            }
            return newBg;
        } else if (d instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable) d;
            Bitmap tileBitmap = bitmap.getBitmap();
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }
            // Eight values give an x and y radius of 5 for each of the four corners.
            float[] roundedCorners = new float[]{5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f};
            RoundRectShape shape = new RoundRectShape(roundedCorners, null, null);
            Drawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            // The tile repeats along x and stretches its edge pixels along y.
            BitmapShader repeat = new BitmapShader(tileBitmap, tileMode, Shader.TileMode.CLAMP);
            ((ShapeDrawable) shapeDrawable).getPaint().setShader(repeat);
            ((ShapeDrawable) shapeDrawable).getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            // The fill grows from the left.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        // Drawables of any other type are returned unchanged.
        return d;
    }
}
