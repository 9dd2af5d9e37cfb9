/*
 * Horizontal LinearLayout of tab views that paints its own underline: a thick colored bar under
 * the selected child and a thin full-width line at the bottom. Whoever owns the strip updates
 * selectedPosition and selectionOffset, and onDraw reads them to slide the bar, and blend its
 * color, from one tab toward the next. Colors come from tabColorizer when it is set, else from the
 * built-in default colorizer.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.base.view.SlidingTabLayout;

/**
 * Tab strip that draws a colored indicator below the selected tab and a
 * border along its bottom edge.
 * 
 */
public class SlidingTabStrip extends LinearLayout {

    /**
     * Height in pixels of the full-width bottom line. The constructor sets it as 0 times density,
     * which is 0 at any density, so that rectangle has no height.
     */
    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;

    /**
     * Height in pixels of the selection bar: 3dp scaled by density, so 6px at density 2.0.
     */
    public final int selectedIndicatorThickness;
    public final Paint indicatorPaint;

    public final DefaultTabColorizer defaultTabColorizer;

    /**
     * Index of the selected child. onDraw passes it to getChildAt, so it must stay within 0 to
     * childCount-1 whenever the strip has children.
     */
    public int selectedPosition;
    /**
     * Fraction from 0 to 1 of the way from selectedPosition toward the next tab. At 0 the bar sits
     * exactly under the selected tab.
     */
    public float selectionOffset;

    /**
     * Optional; when it is null, onDraw uses defaultTabColorizer. Any value set here must be a
     * DefaultTabColorizer, because onDraw casts it to that type to read indicatorColors.
     */
    public SlidingTabLayout.TabColorizer tabColorizer;

    public static class DefaultTabColorizer implements SlidingTabLayout.TabColorizer {

        /**
         * Indexed by tab position modulo its length, so it must not be empty. With one entry,
         * every tab gets the same color.
         */
        public int[] indicatorColors;

        public DefaultTabColorizer() {}

    }

    /** Divider color derived from the theme's foreground color */
    public final int dividerColor;

    public SlidingTabStrip(Context context) {
        super(context, null);
        // A ViewGroup skips onDraw by default when it has no background. Clearing this flag makes
        // the framework call onDraw, so the bar is painted.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue tv = new TypedValue();
        // Fills tv with the theme's foreground color, resolving references; tv.data then holds it
        // as packed ARGB.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, tv, true);
        int v = tv.data;
        // Keeps the foreground's RGB and sets alpha to (int)(0.15f * 255) = 38 of 255.
        dividerColor = Color.argb((int) (0.15f * 255), //how transparent the line should be
                Color.red(v), Color.green(v), Color.blue(v));

        defaultTabColorizer = new DefaultTabColorizer();
        defaultTabColorizer.indicatorColors = new int[] { 0xFF33B5E5 };

        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(dividerColor);

        selectedIndicatorThickness = (int) (3 * density);
        indicatorPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer
                = this.tabColorizer != null ? this.tabColorizer : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            final DefaultTabColorizer colorizer = (DefaultTabColorizer) tabColorizer;
            int[] colors = colorizer.indicatorColors;
            int color = colors[selectedPosition % colors.length];

            // Moves and blends the bar only while offset is above 0, and only if a next tab
            // exists, so getChildAt(selectedPosition + 1) never runs past the last child.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int[] nextColors = colorizer.indicatorColors;
                int nextColor = nextColors[(selectedPosition + 1) % nextColors.length];
                if (color != nextColor) {
                    // Blend the two indicator colors by the selection offset
                    float inverseOffset = 1.0f - selectionOffset;
                    // Blends each channel linearly: red 0 and next red 200 at offset 0.25 give
                    // 0*0.75 + 200*0.25 = 50. Color.rgb makes the result fully opaque, so any
                    // alpha in the source colors is dropped.
                    color = Color.rgb(
                            (int) (Color.red(color) * inverseOffset + Color.red(nextColor) * selectionOffset),
                            (int) (Color.green(color) * inverseOffset + Color.green(nextColor) * selectionOffset),
                            (int) (Color.blue(color) * inverseOffset + Color.blue(nextColor) * selectionOffset));
                }
                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Interpolates each edge the same way: left 100, next left 300 and offset 0.25
                // give 0.25*300 + 0.75*100 = 150.
                left = (int) (selectionOffset * nextTitle.getLeft() +
                        (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() +
                        (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);
            // The bar fills the bottom selectedIndicatorThickness pixels of the strip, between the
            // computed left and right.
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
                    indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

}
