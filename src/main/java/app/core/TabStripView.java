/*
 * Horizontal tab container that draws its own selection indicator and a full-width bottom line.
 * selectedIndex and positionOffset describe the scroll position, and onDraw uses them to place and
 * colour a 3dp bar under the selected tab. During a swipe towards the next tab, the bar's colour
 * and bounds are blended with the next tab. Colours come from pageListener when set, otherwise
 * from the built-in ColorHolder with a single default colour.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.base.view.slidingtablayoutimage.SlidingTabLayoutImage;

public class TabStripView extends LinearLayout {
    public final int bottomPadding;
    public final ColorHolder colorHolder;
    public final Paint dividerPaint;
    public final int indicatorHeight;
    public final Paint indicatorPaint;
    public SlidingTabLayoutImage.TabColorizer pageListener;
    public float positionOffset;
    public int selectedIndex;
    public final int unselectedColor;

    public static class ColorHolder implements SlidingTabLayoutImage.TabColorizer {
        public int[] colors;

        public ColorHolder() {
        }
    }

    public TabStripView(Context context) {
        super(context, null);
        // Without this, LinearLayout would skip onDraw and no indicator would be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int themeForegroundColor = outValue.data;
        // Alpha 38 out of 255 gives a faint version of the theme foreground colour for the bottom
        // line.
        this.unselectedColor = Color.argb(38, Color.red(themeForegroundColor), Color.green(themeForegroundColor), Color.blue(themeForegroundColor));
        this.colorHolder = new ColorHolder();
        this.colorHolder.colors = new int[]{-13388315};
        // 0 times density is always 0, so the bottom rectangle drawn at the end of onDraw has zero
        // height.
        this.bottomPadding = (int) (0.0f * density);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.unselectedColor);
        this.indicatorHeight = (int) (3.0f * density);
        this.indicatorPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        SlidingTabLayoutImage.TabColorizer listener = this.pageListener;
        if (listener == null) {
            listener = this.colorHolder;
        }
        if (childCount > 0) {
            // selectedIndex must be a valid child index whenever there are children.
            View selectedTitle = getChildAt(this.selectedIndex);
            int dividerLeft = selectedTitle.getLeft();
            int selectedRight = selectedTitle.getRight();
            // Colours are always taken from a ColorHolder, cycling through its palette
            int[] colors = ((ColorHolder) listener).colors;
            // Modulo cycles the palette, for example index 4 with 3 colours uses colours[1].
            int color = colors[this.selectedIndex % colors.length];
            if (this.positionOffset > 0.0f && this.selectedIndex < getChildCount() - 1) {
                int nextColor = colors[(this.selectedIndex + 1) % colors.length];
                if (color != nextColor) {
                    float f = this.positionOffset;
                    // Each channel is mixed linearly. Example: offset 0.25 with red going from 200
                    // to 100 gives 100*0.25 + 200*0.75 = 175.
                    color = Color.rgb((int) ((((float) Color.red(nextColor)) * f) + (((float) Color.red(color)) * (1.0f - f))), (int) ((((float) Color.green(nextColor)) * f) + (((float) Color.green(color)) * (1.0f - f))), (int) ((((float) Color.blue(nextColor)) * f) + (((float) Color.blue(color)) * (1.0f - f))));
                }
                View nextTitle = getChildAt(this.selectedIndex + 1);
                // The edges slide the same way. Example: left 0 moving to 120 at offset 0.5 draws
                // from 60.
                dividerLeft = (int) ((this.positionOffset * ((float) nextTitle.getLeft())) + ((1.0f - this.positionOffset) * ((float) dividerLeft)));
                selectedRight = (int) ((this.positionOffset * ((float) nextTitle.getRight())) + ((1.0f - this.positionOffset) * ((float) selectedRight)));
            }
            this.indicatorPaint.setColor(color);
            canvas.drawRect((float) dividerLeft, (float) (height - this.indicatorHeight), (float) selectedRight, (float) height, this.indicatorPaint);
        }
        canvas.drawRect(0.0f, (float) (height - this.bottomPadding), (float) getWidth(), (float) height, this.dividerPaint);
    }
}
