package app.core;

/**
 * Runs when the trailing extra page has been reached: the work is CallbackRunnable's.
 */
public class LastPageRunnable extends CallbackRunnable {

    public LastPageRunnable(OnboardingIndicatorPresenter presenter) {
        super(presenter);
    }
}
