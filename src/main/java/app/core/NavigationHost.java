package app.core;

/**
 * The activity that shows the account list, an account's content and the details, and hands the
 * fragments their callbacks.
 */
public interface NavigationHost extends CallbackProvider {

    boolean onHomeClicked();
}
