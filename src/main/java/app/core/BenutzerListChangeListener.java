package app.core;

/**
 * Switches the account to another of its possible logins: the work is PreferenceChangeListener's.
 */
public class BenutzerListChangeListener extends PreferenceChangeListener {

    public BenutzerListChangeListener(AccountSettingsPresenter presenter) {
        super(presenter);
    }
}
