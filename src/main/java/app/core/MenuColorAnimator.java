/*
 * Animator listener that repaints a floating action menu's background in one fixed RGB color,
 * taking the alpha from each animated value.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public class MenuColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int red;
    public final int green;
    public final int blue;
    
    public MenuColorAnimator(FloatingActionMenu menu, int red, int green, int blue) {
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values in 0..255; for example, 128 with color (0, 0,
        // 0) gives half-transparent black.
        Integer value = (Integer) animation.getAnimatedValue();
        
        menu.setBackgroundColor(Color.argb(value, red, green, blue));
    }
}
