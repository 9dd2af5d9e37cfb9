/*
 * Click handler that moves the onboarding pager forward by one page. On the last page it instead
 * tells the presenter's page listener that onboarding is complete.
 */
package app.core;

import android.view.View;

public class NextPageListener implements View.OnClickListener {

    public final OnboardingFragment owner;

    public NextPageListener(OnboardingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        OnboardingFragment ownerInner = owner;
        OnboardingIndicatorPresenter presenter = ((OnboardingIndicatorPresenter) ownerInner.presenter);

        // With 3 pages, selectedPosition 2 is the last page and completes onboarding; from
        // position 0 the pager moves to 1.
        if ((presenter.selectedPosition == presenter.pages.size() - 1)) {
            presenter.pageListener.onComplete();
        } else {
            int nextPosition = presenter.selectedPosition + 1;

            if (nextPosition < presenter.pages.size()) {
                final OnboardingFragment targetView = (OnboardingFragment) presenter.view;
                targetView.pager.setCurrentItem(nextPosition);
            }
        }
    }
}
