package app.core;

import android.widget.EditText;

/**
 * Texts and inputs of the account settings screen.
 */
public class AccountPreferenceUtils {

    /**
     * The heading of the account's settings: its name.
     */
    public static String getAccountTitle(BankAccount account) {
        return account == null ? "" : account.getName();
    }

    /**
     * A PIN is typed hidden.
     */
    public static void bindPinInput(EditText editText) {
        AccountSettingsPresenter.configureSecureInput(editText);
    }
}
