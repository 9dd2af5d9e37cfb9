package app.core;

/**
 * Shows the login data again after one of them was saved: the work is CallbackHandler's.
 */
public class KontoLoginListener extends CallbackHandler {

    public KontoLoginListener(KontoLoginPrefsFragment fragment) {
        super(fragment);
    }
}
