/*
 * Keeps the PagerListener given at construction in a final field.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinder {

    public final PagerListener listener;

    public PagerBinder(ViewPager2 viewPager, PagerListener listener, RecyclerView recView) {
        this.listener = listener;
    }

}
