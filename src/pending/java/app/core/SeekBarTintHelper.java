package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarTintHelper extends SeekBarHelperBase {
    public final SeekBar seekBar;

    public Drawable tickMarkDrawable;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        super.applyStyle(attrs, defStyleAttr);

        final Context context = seekBar.getContext();
        final int[] attrsAppCompatSeekBar = R.styleable.AppCompatSeekBar;
        final TypedArrayWrapper tintedArray = TypedArrayWrapper.obtain(context, attrs,
                attrsAppCompatSeekBar, defStyleAttr, 0);

        final Drawable drawableThumb = tintedArray.getTintedDrawable(
                R.styleable.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        // setTickMark tints at once with whatever flags are set, which are still unset here.
        // Tinting is applied again at the end, once the tint attributes are read.
        setTickMark(tintedArray.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
        if (tintedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // -1 is passed as the default for the mode value, and the current mode, null at first,
            // is passed as the fallback.
            tickTintMode = DrawableCompat.toPorterDuffMode(tintedArray.getInt(
                    R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickTintMode);
            hasTickTintMode = true;
        }

        if (tintedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tickTintList = tintedArray.getColorStateList(
                    R.styleable.AppCompatSeekBar_tickMarkTint);
            hasTickTint = true;
        }

        // The TypedArray must not be used after it is recycled, so this comes after every
        // attribute read.
        tintedArray.attributes.recycle();

        applyTickTint();
    }

    private void setTickMark(Drawable tickMark) {
        // Detach the old drawable so it no longer invalidates this seek bar.
        if (tickMarkDrawable != null) {
            tickMarkDrawable.setCallback(null);
        }

        tickMarkDrawable = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            DrawableUnwrapper.setLayoutDirection(tickMark, ViewAnimations.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            applyTickTint();
        }
        seekBar.invalidate();
    }

    public final void applyTickTint() {
        if (tickMarkDrawable != null && (hasTickTint || hasTickTintMode)) {
            // mutate keeps the tint from spreading to other drawables that share the same state.
            // The wrapped result replaces the field.
            tickMarkDrawable = DrawableUnwrapper.wrap(tickMarkDrawable.mutate());

            if (hasTickTint) {
                tickMarkDrawable.setTintList(tickTintList);
            }

            if (hasTickTintMode) {
                tickMarkDrawable.setTintMode(tickTintMode);
            }

            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable != null) {
            // One tick is drawn per step, so max + 1 ticks in all. With a max of 0 or 1, nothing
            // is drawn.
            final int count = seekBar.getMax();
            if (count > 1) {
                final int w = tickMarkDrawable.getIntrinsicWidth();
                final int h = tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size gives a half size of 1, so the tick is 2 pixels on
                // that axis.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

                // For example, width 220, padding 10 on each side and max 4 give a spacing of 50,
                // so ticks fall at 0, 50, 100, 150 and 200 from the left padding.
                final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight()) / (float) count;
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                // This undoes all the translations, so later drawing is not shifted.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
