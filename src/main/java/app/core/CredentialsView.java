package app.core;

/**
 * Account setup step that asks for the user id and, where the bank needs one, the customer id.
 */
public interface CredentialsView extends ItemFormatter {
    String getBenutzerKennung();

    String getKundenId();
}
