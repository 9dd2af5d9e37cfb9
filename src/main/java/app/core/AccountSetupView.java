/*
 * Maps the CredentialsView calls onto the setup screen's own methods through default methods. An
 * implementer therefore writes these five methods instead of the CredentialsView ones they stand
 * in for.
 */
package app.core;

/**
 * The credentials step of the account setup, under the names its screen uses.
 */
public interface AccountSetupView extends CredentialsView {
    void showMessage(Object message);

    CharSequence resolveText(Object type);

    void showResult(Object result);

    String getUserId();

    String getCustomerId();

    @Override
    default CharSequence format(Object datum) {
        return resolveText(datum);
    }

    @Override
    default void bind(Object datum) {
        showResult(datum);
    }

    /**
     * unbind shows the datum as a message rather than clearing anything.
     */
    @Override
    default void unbind(Object datum) {
        showMessage(datum);
    }

    @Override
    default String getBenutzerKennung() {
        return getUserId();
    }

    @Override
    default String getKundenId() {
        return getCustomerId();
    }
}
