package app.core;

/**
 * Whether the current account takes part in the refresh of all accounts: the work is
 * RundrufPreferenceListener's.
 */
public class AccountRefreshChangeListener extends RundrufPreferenceListener {

    public AccountRefreshChangeListener(SettingsCategoryHelper presenter) {
        super(presenter);
    }
}
