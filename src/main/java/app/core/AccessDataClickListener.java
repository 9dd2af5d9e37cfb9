package app.core;

/**
 * Opens the login data of the current account's bank access: the work is PreferenceOpenListener's.
 */
public class AccessDataClickListener extends PreferenceOpenListener {

    public AccessDataClickListener(SettingsCategoryHelper presenter) {
        super(presenter);
    }
}
