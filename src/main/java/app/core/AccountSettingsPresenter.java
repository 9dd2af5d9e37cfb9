/*
 * Builds the account settings preferences and shows account-related messages, on top of
 * PreferenceBuilder. The current account comes from AppState.accountRegistry. The constructor
 * stores the application context in a static field, which lets the one-argument describeAccount
 * build text without a caller context. Choosing a TAN medium in the list preference writes it to
 * the HBCI user and saves account and user through applyTanMediumChange. That method then sends an
 * empty message to handler, if one is set and the activity is still running. showPinChangeResult
 * stores or clears the PIN and tells the user, with separate wording for exactly two and for more
 * than two accounts.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Arrays;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class AccountSettingsPresenter extends PreferenceBuilder {

    /**
     * Receives the empty message sent after a TAN-medium change is saved. It stays null unless
     * assigned from outside, and while null no message is sent.
     */
    public Handler handler = null;

    /**
     * Set by every constructor call, possibly to null, so describeAccount(BankAccount) depends on
     * the latest presenter having had an activity.
     */
    public static Context appContext;

    public AccountSettingsPresenter(Fragment accountSettingsActivity) {
        super(accountSettingsActivity);
        FragmentActivity activity = this.getActivityOrNull();
        // Null when the fragment has no activity yet, and that overwrites a context stored by an
        // earlier presenter.
        appContext = activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * Describes the account the registry reports as current.
     */
    public static String describeAccount(Context context) {
        return describeAccount(context, AppState.accountRegistry.getCurrentAccount());
    }

    private static String describeAccount(Context context, BankAccount account) {

        // Label prefix: the localized account word followed by a string from StringDecoder.
        String prefix = context.getString(StringResourceIds.konto) + StringDecoder.decode(255);

        String accountInfo;
        // The license flag picks the number form: getAccountNumberText when useAccountNumber is
        // false, the raw getAccountNumber value when it is true.
        if (!AppState.licenseInfo.useAccountNumber) {
          accountInfo = StringHelper.newBuilder(prefix).append(account.getAccountNumberText()).toString();
        } else {
          accountInfo = StringHelper.newBuilder(prefix).append(account.getAccountNumber()).toString();
        }

        // With showBlz, the bank code is appended in parentheses after the localized bank-code
        // label, so text X becomes "X (label code)".
        if (AppState.licenseInfo.showBlz)
          return StringHelper.concatToBuilder(accountInfo, " (").append(context.getString(StringResourceIds.konto_details_blz))
                    .append(" ").append(account.getBlz()).append(")").toString();

        return accountInfo;
    }

    /**
     * Relies on the static appContext, so a presenter must have been built with an attached
     * activity first.
     */
    public static String describeAccount(BankAccount account) {
        return describeAccount(appContext, account);
    }

    public Preference createDetailsPreference() {

        // A read-only entry whose summary is the URL from the HBCI PIN/TAN parameters of the
        // current account's bank.
        Preference details = createEditTextPreference(StringResourceIds.kontodetails_url);

        details.setSummary((CharSequence) (AppState.accountRegistry.getCurrentAccount()).user.hbciBenutzer.bank.hbciPtParameters.url);

        // Selectability is cleared only when set, so repeated builds do not notify a change
        // again.
        if (details.isSelectable()) {
          details.setSelectable(false);
        }

        return details;
    }

    public Preference createPreference(String text) {
        return createPreferenceWithSummary(text);
    }

    public FragmentActivity getActivity() {
        return getActivityOrNull();
    }

    public String getString(int resId) {
        return getStringOrEmpty(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getStringFormatted(resId, formatArgs);
    }

    public String formatString(int resId, String value) {
        return getStringFormatted(resId, value);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Alias of applyTanMediumChange, which always returns true.
     */
    public static boolean refreshPreferences(AccountSettingsPresenter presenter, BankAccount account) {
        return applyTanMediumChange(presenter, account);
    }

    /**
     * Same entry as createDetailsPreference.
     */
    public Preference createFeaturePreference() {
        return createDetailsPreference();
    }

    /**
     * A preference that reacts to taps.
     */
    public Preference createClickablePreference(int titleId) {
        Preference preference = createPreference(titleId);
        preference.setSelectable(true);
        return preference;
    }

    /**
     * Uses findSelectedAccount, while the describe and TAN-medium code use getCurrentAccount.
     */
    public BankAccount getAccount() {
        return AppState.accountRegistry.findSelectedAccount();
    }

    public ListPreference createTanMediumPreference() {
        final ListPreference tanMedia = createListPreference(StringResourceIds.tan_medium);
        // The fixed key identifies this list, and order 2 positions it among the screen's
        // preferences.
        tanMedia.setKey("KEY_TANMEDIENLIST");
        tanMedia.setOrder(2);
        tanMedia.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The list values are indices into the account's TAN media vector, so "1" selects
                // the second medium.
                int index = Integer.parseInt((String) newValue);
                
                BankAccount account = AppState.accountRegistry.getCurrentAccount();
                
                Vector<?> mediaList = TanMediaRepository.getTanMediaList(account);
                
                // A value outside the vector makes elementAt throw ArrayIndexOutOfBoundsException.
                TanMedium newTanMedium = (TanMedium) mediaList.elementAt(index);

                // Only a real change is written and tracked. Picking the current medium again
                // still refreshes the summary and saves below.
                if (!newTanMedium.equals(account.user.hbciBenutzer.getVerwendetesTanMedium())) {
                    account.user.hbciBenutzer.setVerwendetesTanMedium(newTanMedium);
                    TrackingHelper.checkEvent(TrackingEvent.KV_TAN_MEDIUM_WECHSELN);
                }

                preference.setSummary((CharSequence) TanMediaRepository.getTanMediumSummary(account));

                // Saves account and user, then notifies the handler if the activity is alive.
                applyTanMediumChange(AccountSettingsPresenter.this, account);
                // Returning true lets the preference keep the new value.
                return true;
            }
        });

        return tanMedia;
    }

    /**
     * Masks input and turns off suggestions and the fullscreen extract editor.
     */
    public static void configureSecureInput(EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    /**
     * Text class with the password variation, plus a masking transformation.
     */
    public static void configurePasswordInput(EditText editText) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Drops trailing nulls only; nulls before a non-null item stay. For example, [a, null, b,
     * null, null] becomes [a, null, b], an all-null array becomes empty, and null input returns
     * null.
     */
    public static CharSequence[] trimTrailingNulls(CharSequence[] items) {
        if (items == null) {
            return null;
        }
        int trimCount = 0;
        
        for (int i = items.length - 1; i >= 0 && items[i] == null; --i) {
            ++trimCount;
        }
        return Arrays.copyOf(items, items.length - trimCount);
    }

    public static boolean applyTanMediumChange(AccountSettingsPresenter presenter, BankAccount account) {

        try {
            // The account is saved first, with the true flag, then its user. A HinweisException
            // from either step stops the saving and is shown as a notice, but the handler is still
            // notified and true is returned.
            AppState.accountRegistry.saveAccount(account, true);
            AppState.accountRegistry.saveUser(account.user);
        } catch (HinweisException e) {
            presenter.showHinweis(e.getHinweisCode());
        }

        // Notify the handler only while the hosting activity is still alive
        if (presenter.getActivityOrNull() != null && presenter.getActivityOrNull() instanceof FragmentActivity 
                    && !presenter.getActivityOrNull().isFinishing() && presenter.handler != null) {
            Message msg = Message.obtain();
            presenter.handler.sendMessage(msg);
        }

        return true;
    }

    /**
     * A non-empty PIN is stored persistently; a null or empty one clears the stored PIN. The user
     * is then told that other accounts are affected.
     */
    public static void showPinChangeResult(AccountSettingsPresenter presenter, BankAccount account, String newPin) {

        String message = "";

        if (newPin != null && newPin.length() > 0) {
            
            // The returned count picks the wording: exactly 2 gives the two-account text, more
            // than 2 the general text, and 0 or 1 no message.
            int numberOfSavedAccounts = account.user.storePin(newPin, Benutzer.PIN_TYPE.PERSISTANT);

            if (numberOfSavedAccounts == 2)
                message = presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis1_fuer_2)
                            + " " + presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis_geaendert2);
             else if (numberOfSavedAccounts > 2)
                message = presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis1)
                            + " " + presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis_geaendert2);

        } else {
            // The user's account count picks the wording the same way: 2, more than 2, or no
            // message for 0 or 1.
            int accountCount = account.user.konten.size();
            
            account.user.clearPin();

            if (accountCount == 2)
                message = presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis1_fuer_2)
                            + " " + presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis_geloescht2);
             else if (accountCount > 2)
                message = presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis1)
                            + " " + presenter.getStringOrEmpty(StringResourceIds.pin_aenderung_hinweis_geloescht2);
        }

        // Nothing is shown when fewer than two accounts are involved.
        if (!message.isEmpty())
            presenter.showMessage(message);
    }
}
