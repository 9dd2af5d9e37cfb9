package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds reset and pager attachment to the ViewPager.i callbacks.
 */
public interface PagerListener extends ViewPager.i {
	void reset();

	void setViewPager(ViewPager pager);
}
