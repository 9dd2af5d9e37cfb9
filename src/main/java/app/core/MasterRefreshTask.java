package app.core;

/**
 * Puts the turnover's current photo pages into the details pager.
 */
public class MasterRefreshTask implements Runnable {

    public final TurnoverDetailsFragment fragment;

    public MasterRefreshTask(TurnoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.viewPager != null && fragment.pagerAdapter != null) {
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
        }
    }
}
