package app.core;

/**
 * Runs when the trailing extra page has been reached: onboarding is complete.
 */
public class LastPageRunnable implements Runnable {
    public final OnboardingIndicatorPresenter presenter;

    public LastPageRunnable(OnboardingIndicatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.pageListener.onComplete();
    }
}
