package app.core;

/**
 * Screen of the app whose action bar home button may act as back.
 */
public interface StarMoneyScreen {

    /**
     * Returns true when the screen handled the home button; by default it is left unhandled.
     */
    default boolean onHomeClicked() {
        return false;
    }
}
