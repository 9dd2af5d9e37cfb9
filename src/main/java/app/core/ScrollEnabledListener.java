/*
 * On every scroll change, enables the host's swipeRefresh only when singleAccount is false and the
 * scroll view is at scrollY 0.
 */
package app.core;

import android.view.ViewTreeObserver;

public class ScrollEnabledListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AccountInfoFragment host;

    public ScrollEnabledListener(AccountInfoFragment host) {
        this.host = host;
    }

    @Override
    public void onScrollChanged() {
        host.swipeRefresh.setEnabled(!host.singleAccount && host.scrollView.getScrollY() == 0);
    }
}
