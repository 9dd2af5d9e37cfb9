package app.core;

/**
 * Moves the details pager to the page remembered for the details screen.
 */
public class PageSyncTask implements Runnable {

    public final TurnoverDetailsFragment fragment;

    public PageSyncTask(TurnoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.viewPager != null && fragment.pagerAdapter != null
                && TurnoverDetailsFragment.savedPagePosition < fragment.pagerAdapter.getCount()) {
            fragment.viewPager.setCurrentItem(TurnoverDetailsFragment.savedPagePosition);
        }
    }
}
