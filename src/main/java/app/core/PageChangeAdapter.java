/*
 * Forwards ViewPager page selections to the delegate and ignores a repeated selection of the same
 * page. For a page whose shown flag is still false, it first marks the page shown and then fires
 * onPageFirstShown.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

public class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    public final Delegate pager;

    /**
     * -1 matches no page, so the first selection always passes the check.
     */
    public int lastPosition = -1;

    public PageChangeAdapter(Delegate pager) {
        super();

        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Intentionally left blank
    }

    @Override
    public void onPageSelected(int position) {
        if (this.lastPosition != position) {
            this.lastPosition = position;

            DelegatingHandler handler = (DelegatingHandler) pager;

            handler.delegate.selectPage(position);

            // markShown runs before onPageFirstShown, so the page already counts as shown inside
            // that callback.
            final boolean shown = handler.delegate.pageState.pages.get(position).shown;
            if (!shown) {
                handler.delegate.pageState.markShown(position);
                handler.delegate.onPageFirstShown(position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Intentionally left blank
    }
}
