package app.core;

/**
 * Asks whether the StarMoney ID is to be taken back from this device: the work is
 * ConfirmPreferenceListener's.
 */
public class RecallClickListener extends ConfirmPreferenceListener {

    public RecallClickListener(SettingsHelper helper) {
        super(helper);
    }
}
