package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds reset and pager attachment to the ViewPager.OnPageChangeListener callbacks.
 */
public interface PagerListener extends ViewPager.OnPageChangeListener {
	void reset();

	void setViewPager(ViewPager pager);

	/**
	 * Redraws the indicator for the pager's current pages.
	 */
	void update();
}
