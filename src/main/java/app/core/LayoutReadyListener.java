/*
 * One-shot global layout listener that finishes setting up a multi-page review fragment once its
 * view has been laid out.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import app.nativebridge.ResourceStrings;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MultiPageReviewFragment presenter;
    public final View layoutView;

    public LayoutReadyListener(MultiPageReviewFragment presenter, View layoutView) {
        this.presenter = presenter;
        this.layoutView = layoutView;
    }

    @Override
    public void onGlobalLayout() {
        MultiPageReviewFragment presenter = this.presenter;
        MultiPageReviewFragment.LOG.d(ResourceStrings.getString(149));
        // Setup only runs while the fragment is attached to an activity. It then initializes
        // layout, pages and thumbnails, and selects page 0 in the pager, page view, thumbnail list
        // and indicator.
        if (presenter.getActivity() != null) {
            presenter.layoutReady = true;
            presenter.initLayout();
            presenter.initPages();
            presenter.initThumbnails();
            presenter.pager.setCurrentItem(0);
            presenter.showPage(0);
            presenter.thumbnailAdapter.setSelectedPosition(0);
            presenter.updatePageIndicator(0);
        }
        // The listener is removed in every case, so the setup runs at most once per registration.
        this.layoutView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
