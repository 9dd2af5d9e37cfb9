package app.core;

/**
 * Lifecycle callbacks, each given the owner whose state changed.
 */
public interface BankingEventListener extends ac {
    void onCreate(bc owner);

    void onStart(bc owner);

    void onResume(bc owner);

    void onPause(bc owner);

    void onStop(bc owner);

    void onDestroy(bc owner);
}
