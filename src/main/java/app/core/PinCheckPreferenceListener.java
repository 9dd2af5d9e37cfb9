package app.core;

/**
 * The login data's "save PIN" switch, the same as on the account settings.
 */
public class PinCheckPreferenceListener extends SavePinChangeListener {

    public PinCheckPreferenceListener(AccountSettingsPresenter presenter) {
        super(presenter);
    }
}
