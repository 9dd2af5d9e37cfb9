/*
 * Builds a preference screen for the account that AppState.accountManager reports as current, and
 * runs its options menu. onCreatePreferences creates five categories through a
 * SettingsCategoryHelper, adds the name, PIN, SEPA, access-data and checkbox preferences that the
 * feature flags allow, and installs the screen. updateValues then copies the account's current
 * values into whichever of those preferences exist. The menu starts an HBCI refresh, removes or
 * hides the account, fetches from a picked date, or deletes older transactions, and result
 * handlers call updateValues again. Date fields on the fragment are shared between the menu code
 * and the dialog listeners.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.jaldavik.hbci.IBpdUpdHandler;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.AllgemeineDepotdatenAbfragenModel;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.transaction.AllgemeineDepotdatenAbfragenTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.DateUtils.SimpleDate;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.obis.ObisDialogHelper;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class AccountDetailsFragment extends BasePreferenceFragment {
    /**
     * Holds the screen, the five categories and the callback handler. Every change and click
     * listener is built around this object, so it must be fully set up before the listeners are
     * created.
     */
    public SettingsCategoryHelper preferenceController;
    public AccountDetailsFragment selfRef;
    /**
     * Created again on each onCreatePreferences from the current activity.
     * showDeleteTransactionsDialog uses it for both the date dialog and the progress dialog.
     */
    public DateDialogHelper dialogHelper;
    /**
     * Set to today when the delete dialog opens, replaced on every date change and nulled on
     * cancel. The confirm listener reads the field when it is clicked, so the task gets the last
     * date picked.
     */
    public SimpleDate deleteBeforeDate;
    /**
     * Today minus the fetch limit taken from the bank parameters, recomputed each time the
     * fetch-from menu entry is chosen.
     */
    public SimpleDate earliestDate;
    /**
     * Only assigned when AccountRequests.getRealFromDate succeeds. After a HinweisException it
     * keeps its earlier value, which is null on the first use.
     */
    public SimpleDate fetchStartDate;
    /**
     * Starts as a copy of earliestDate and is the date object handed to the fetch-from date
     * dialog.
     */
    public SimpleDate dateFrom;
    public Bundle arguments;

    /**
     * Rebuilds the whole screen on each call. Preferences are keyed by strings, so updateValues
     * and the helper setters can find them later. They skip any key this method left out under the
     * current feature flags.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        dialogHelper = new DateDialogHelper(getActivity());
        selfRef = this;
        getActivity().setTitle(StringResourceIds.titel_kontodetails);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
        PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(getActivity());

        preferenceController = new SettingsCategoryHelper(this);
        // The screen and handler are assigned before any category or preference is created,
        // because the controller's factory methods and listeners work through this object.
        preferenceController.handler = new AccountDetailsCallback(this);
        preferenceController.screen = preferenceScreen;
        preferenceController.category1 = preferenceController.createCategory(StringResourceIds.konto);
        preferenceController.category2 = preferenceController.createCategory(StringResourceIds.pin);
        preferenceController.category3 = preferenceController.createCategory(StringResourceIds.titel_kontodetails_sepa_daten);
        preferenceController.category4 = preferenceController.createCategory(StringResourceIds.kontodetails_login_titel);
        preferenceController.category5 = preferenceController.createCategory(StringResourceIds.option_titel_einstellungen);
        // Categories are attached in this order, and that order is the order the user sees them on
        // the screen.
        preferenceController.screen.addPreference(preferenceController.category1);
        preferenceController.screen.addPreference(preferenceController.category2);
        preferenceController.screen.addPreference(preferenceController.category3);
        preferenceController.screen.addPreference(preferenceController.category4);
        preferenceController.screen.addPreference(preferenceController.category5);
        // The first category is titled from the account that the controller reports, not from a
        // fixed resource.
        preferenceController.category1.setTitle((CharSequence) AccountPreferenceUtils.getAccountTitle(preferenceController.getAccount()));

        // account name
        EditTextPreference namePreference = preferenceController.createEditTextPreference(StringResourceIds.konto_details_name);
        namePreference.setKey(StringDecoder.decode(898));
        namePreference.setText(AppState.accountManager.getCurrentAccount().getAccountName());
        // Edits go to AccountNameChangeListener through the controller, not directly to the
        // account.
        namePreference.setOnPreferenceChangeListener(new AccountNameChangeListener(preferenceController));
        preferenceController.category1.addPreference(namePreference);
        FeatureManager features = AppState.features;
        // The feature preference goes here only when access-data login is off. When it is on, the
        // same preference is added to the fourth category instead, so it never appears in both.
        if (features.showFeaturePreference && !features.accessDataLogin) {
            preferenceController.category1.addPreference(preferenceController.createFeaturePreference());
        }

        // pin
        if (!AppState.features.accessDataLogin) {
            // The PIN category stays empty under access-data login, and updateValues then finds no
            // KEY_CHECKBOX_SAVEPIN or KEY_INPUT_PIN.
            Preference savePinPreference = preferenceController.createCheckBoxPreference(StringResourceIds.konto_details_pin);
            savePinPreference.setKey("KEY_CHECKBOX_SAVEPIN");
            // The summary fills the bank's user-ID label from hbciPtParameters into the
            // pin_speichern_summary format string. A null link anywhere in this field chain throws
            // NullPointerException.
            savePinPreference.setSummary((CharSequence) preferenceController.formatString(StringResourceIds.pin_speichern_summary,
                    AppState.accountManager.getCurrentAccount().user.hbciBenutzer.bank.hbciPtParameters.bezBenutzerKennung));
            savePinPreference.setOnPreferenceChangeListener(new SavePinChangeListener(preferenceController));
            preferenceController.category2.addPreference(savePinPreference);
            EditTextPreference pinPreference = preferenceController.createEditTextPreference(StringResourceIds.pin_hinterlegen);
            pinPreference.setKey("KEY_INPUT_PIN");
            // The edit-text binding is delegated to AccountPreferenceUtils.bindPinInput. The typed
            // value then goes to PinInputChangeListener.
            pinPreference.setOnBindEditTextListener(AccountPreferenceUtils::bindPinInput);
            pinPreference.setOnPreferenceChangeListener(new PinInputChangeListener(preferenceController));
            preferenceController.category2.addPreference(pinPreference);
        }

        // sepa daten
        if (AppState.accountManager.getCurrentAccount().getAccountNumber() != null
                && AppState.accountManager.getCurrentAccount().getAccountNumber().trim().length() <= 10) {
            // Created without a title. Its text arrives later as the summary that updateValues
            // writes under KEY_SEPACARDCONTENT.
            Preference sepaPreference = preferenceController.createPreference((String) null);
            sepaPreference.setKey("KEY_SEPACARDCONTENT");
            if (sepaPreference.isSelectable()) {
                // Made unselectable so the card only displays text and does nothing when tapped.
                sepaPreference.setSelectable(false);
            }
            preferenceController.category3.addPreference(sepaPreference);
        }

        // access data
        if (AppState.features.accessDataLogin) {
            Preference accessDataPreference = preferenceController
                    .createClickablePreference(StringResourceIds.kontodetails_zugangsdaten_aendern);
            Benutzer user = AppState.accountManager.getCurrentAccount().user;
            // The bank-specific label is used when it is present, and label_benutzerkennung when
            // it is null. StringHelper.builderOf is given the label and ": ", and the user's ID is
            // appended after that.
            String bezBenutzerKennung = user.hbciBenutzer.bank.hbciPtParameters.bezBenutzerKennung;
            accessDataPreference.setSummary((CharSequence) StringHelper.builderOf(bezBenutzerKennung == null
                    ? preferenceController.getString(StringResourceIds.label_benutzerkennung)
                    : bezBenutzerKennung, ": ").append(user.getBenutzerKennung()).toString());
            // A tap goes to AccessDataClickListener. Nothing is stored in the preference itself.
            accessDataPreference.setOnPreferenceClickListener(new AccessDataClickListener(preferenceController));
            preferenceController.category4.addPreference(accessDataPreference);
            if (AppState.features.showFeaturePreference) {
                preferenceController.category4.addPreference(preferenceController.createFeaturePreference());
            }
        }

        // settings
        Preference refreshPreference = preferenceController.createCheckBoxPreference(StringResourceIds.konto_details_rundruf);
        // Always added. updateValues sets it from account.roundingEnabled.
        refreshPreference.setKey("KEY_CHECKBOX_ACCREFRESH");
        refreshPreference.setSummary(StringResourceIds.kontenrundruf_summary);
        refreshPreference.setOnPreferenceChangeListener(new AccountRefreshChangeListener(preferenceController));
        preferenceController.category5.addPreference(refreshPreference);
        // Charting is offered only for an online account while charting is not switched off in the
        // features. Otherwise KEY_CHECKBOX_CHARTING is absent and updateValues skips it.
        if (AppState.accountManager.getCurrentAccount() != null
                && !AppState.accountManager.getCurrentAccount().isOfflineAccount()
                && !AppState.features.chartingDisabled) {
            Preference chartingPreference = preferenceController.createCheckBoxPreference(StringResourceIds.auswertungen);
            chartingPreference.setKey("KEY_CHECKBOX_CHARTING");
            chartingPreference.setSummary(StringResourceIds.auswertungen_summary);
            chartingPreference.setOnPreferenceChangeListener(new ChartingChangeListener(preferenceController));
            preferenceController.category5.addPreference(chartingPreference);
        }

        // Each category is passed to addCategoryIfEmpty only after all conditional items are
        // added, so it sees its final contents.
        preferenceController.addCategoryIfEmpty(preferenceController.category1);
        preferenceController.addCategoryIfEmpty(preferenceController.category2);
        preferenceController.addCategoryIfEmpty(preferenceController.category3);
        preferenceController.addCategoryIfEmpty(preferenceController.category4);
        preferenceController.addCategoryIfEmpty(preferenceController.category5);

        // The screen must be installed before updateValues, because every setter looks preferences
        // up through getPreferenceScreen and does nothing while it is null.
        setPreferenceScreen(preferenceController.screen);
        updateValues();

        this.arguments = getArguments();
        if (arguments != null) {
            // A true TransferBase argument makes the host show login data right away. The cast
            // assumes a KontoDetailsActivity host and throws ClassCastException under any other
            // host.
            boolean showPreference = arguments
                    .getBoolean("TransferBase");

             if (showPreference) {
                ((KontoDetailsActivity) getActivity()).showLoginData();
             }
        }
    }

    /**
     * Does nothing when there is no screen or the key is absent, for example KEY_INPUT_PIN under
     * access-data login. This lets callers write every key without checking feature flags.
     */
    public final void setPreferenceSummary(CharSequence key, String value) {
        PreferenceGroup root = getPreferenceScreen();
        // if root != null und key included
        if (root != null && root.findPreference(key) != null) {
            getPreferenceScreen().findPreference(key).setSummary((CharSequence) value);
        }
    }

    /**
     * Reads the current account and its user, then writes name, PIN state, SEPA text and checkbox
     * states into the preferences. It runs after the screen is built and again from RefreshHandler
     * after a refresh. Any key not on the screen is skipped silently by the setters.
     */
    public void updateValues() {
        BankAccount account = AppState.accountManager.getCurrentAccount();

        String account_name = account.getAccountName();
        Benutzer user = AppState.accountManager.getCurrentAccount().user;

        setPreferenceSummary("KEY_ACCOUNTNAME", account_name);
        setEditTextValue("KEY_ACCOUNTNAME", account_name);

        // pin summary
        boolean hasPersistantPin = user.getPinByType(Benutzer.PIN_TYPE.PERSISTANT) != null
                && user.getPin().length() > 0;
        setCheckBoxValue("KEY_CHECKBOX_SAVEPIN", hasPersistantPin);

        // Recomputed from the persistent PIN's own length. This value drives the title, the masked
        // summary and the edit text below.
        hasPersistantPin = user.getPinByType(Benutzer.PIN_TYPE.PERSISTANT) != null
                && user.getPinByType(Benutzer.PIN_TYPE.PERSISTANT).length() > 0;

        StringBuffer tmpValue = new StringBuffer();
        // Builds one '*' per character of getPin(). For example, a 5-character PIN gives "*****",
        // and a null PIN leaves the mask empty.
        for (int i = 0; user.getPin() != null && i < user.getPin().length(); i++) {
            tmpValue.append("*");
        }

        // With a stored persistent PIN the entry reads pin_aendern; otherwise it reads
        // pin_hinterlegen.
        int pinTitle = hasPersistantPin ?
                StringResourceIds.pin_aendern :
                StringResourceIds.pin_hinterlegen;
        PreferenceGroup root = getPreferenceScreen();
        // if root != null und key included
        if (root != null && root.findPreference((CharSequence) "KEY_INPUT_PIN") != null) {
            Preference pinPref = getPreferenceScreen()
                    .findPreference((CharSequence) "KEY_INPUT_PIN");
            pinPref.setTitle((CharSequence) pinPref.getContext().getString(pinTitle));

             // The dialog title is copied from the title just set, so the edit dialog matches the
             // entry it opens from.
             if (getPreferenceScreen().findPreference((CharSequence) "KEY_INPUT_PIN") instanceof EditTextPreference) {
                 EditTextPreference pinEditTextPref = (EditTextPreference) getPreferenceScreen()
                         .findPreference((CharSequence) "KEY_INPUT_PIN");
                 pinEditTextPref.setDialogTitle(getPreferenceScreen()
                         .findPreference((CharSequence) "KEY_INPUT_PIN").getTitle());
             }
        }
        // Without a persistent PIN the summary is cleared and the edit field stays empty. The real
        // PIN text reaches the edit field only when a persistent PIN is stored.
        setPreferenceSummary("KEY_INPUT_PIN", hasPersistantPin ? tmpValue.toString() : "");
        setEditTextValue("KEY_INPUT_PIN", hasPersistantPin ? user.getPin() : "");
        // sepa daten

        Context context = SFApplication.getContext();

        String owner = account.getOwnerName();
        String iban = account.getIban();
        String bic = account.getBic();

        // Three lines: owner, IBAN grouped by BankingUtils.formatGroupedString, and BIC. A null
        // IBAN or BIC leaves an empty value after its label.
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(StringResourceIds.konto_details_inhaber)).append(": ")
                .append(owner).append("\n");
        builder.append(context.getString(StringResourceIds.iban_dp)).append(" ")
                .append(iban == null ? "" : BankingUtils.formatGroupedString(iban))
                .append("\n");
        builder.append(context.getString(StringResourceIds.bic_dp)).append(" ")
                .append(bic == null ? "" : bic);

        // Written on every update even when the SEPA card was not added. In that case the setter
        // finds no key and does nothing.
        setPreferenceSummary("KEY_SEPACARDCONTENT", builder.toString());

        // The refresh checkbox mirrors account.roundingEnabled.
        setCheckBoxValue("KEY_CHECKBOX_ACCREFRESH",
                account.roundingEnabled);
        setCheckBoxValue("KEY_CHECKBOX_CHARTING",
                account.chartingEnabled);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu items come from R.menu.konto_details. onPrepareOptionsMenu then hides the entries
        // the account cannot use.
        inflater.inflate(R.menu.konto_details, menu);
    }

    /**
     * Opens a date dialog that defaults to today. Confirming shows a progress dialog and starts
     * DeleteOldTransactionsTask with the chosen date. The task reports back through
     * FragmentMessageHandler, and the confirm is recorded with TrackingHelper.
     */
    public final void showDeleteTransactionsDialog() {
        final BankAccount account = AppState.accountManager.getCurrentAccount();
        deleteBeforeDate = new SimpleDate(Calendar.getInstance());
        dialogHelper.showDateDialog(getString(StringResourceIds.menu_umsaetze_loeschen), deleteBeforeDate,
                getString(StringResourceIds.dialog_alte_umsaetze_loeschen, deleteBeforeDate.format2()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog is opened before the task starts, so it is already
                        // shown when the handler receives the result.
                        dialogHelper.showProgressDialog(getString(StringResourceIds.dialog_umsaetze_loeschen_titel),
                                getString(StringResourceIds.dialog_umsaetze_loeschen_msg, deleteBeforeDate.format2()));
                        new DeleteOldTransactionsTask(account, deleteBeforeDate,
                                new FragmentMessageHandler(AccountDetailsFragment.this), null).start();
                        TrackingHelper.checkEvent(TrackingEvent.KV_ALTE_UMSAETZE_LOESCHEN);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling drops the picked date, so a later dialog starts fresh from
                        // today.
                        deleteBeforeDate = null;
                    }
                },
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                        // Every change builds a new date and checks it against today. For example,
                        // picking tomorrow fails isOnOrBefore, so the error text naming today is
                        // shown and false is passed.
                        deleteBeforeDate = new SimpleDate(year, month, dayOfMonth);
                        SimpleDate now = new SimpleDate(Calendar.getInstance());
                        boolean valid = deleteBeforeDate.isOnOrBefore(now);
                        // The decoded text fills the slot that the chosen branch does not use.
                        String decoded = StringDecoder.decode(114);
                        if (valid) {
                            dialogHelper.updateDateDialog(getString(StringResourceIds.dialog_alte_umsaetze_loeschen, deleteBeforeDate.format2()), decoded, true);
                        } else {
                            dialogHelper.updateDateDialog(decoded, getString(StringResourceIds.error_alte_umsaetze_loeschen, now.format2()), false);
                        }
                    }

                }, null);
    }

    /**
     * Dispatches on the item id and always returns the result of super.onOptionsItemSelected,
     * including for handled items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        BankAccount account;
        // The refresh path depends on the business transactions the account allows. SPA is checked
        // first, then DFD, and otherwise a single NoGv transaction is sent with an ObisHandler to
        // process its result.
        if (item.getItemId() == ResourceIds7.MenuKontoDetailsAktualisieren) {

            account = AppState.accountManager.getCurrentAccount();
            // SPA: a NoGv transaction and an account transaction run together. RefreshHandler
            // reloads the screen values when the result arrives.
            if (account.isGvAllowed("SPA")) {
                AccountSync2 sync = AppState.hbciJobRunner;
                RefreshHandler refreshHandler = new RefreshHandler(null);
                Context context = SFApplication.getContext();
                // activeTask and progressTitle are static and shared, so this call replaces any
                // task stored by an earlier refresh.
                AccountSync2.activeTask = HbciDialogController.create(this, account,
                        context.getString(StringResourceIds.pin_eingabe_konten_abholen));
                HbciDialogController.progressTitle = context.getString(StringResourceIds.kontodaten_aktualisieren);
                AccountSync2.activeTask.setResultHandler(refreshHandler);
                AccountSync2.activeTask.setShowProgress(true);
                NoGvTransaction transaction = AccountRequests.createNoGvTransaction(account);
                Vector<BusinessTransaction> transactions = new Vector<>();
                transactions.add(transaction);
                transactions.add(AccountRequests.createAccountTransaction(account, false));
                HbciDialogController pinRequest = AccountSync2.activeTask;
                Handler resultHandler = pinRequest.resultHandler;
                // The same result handler fills both handler arguments. The error and abort
                // handlers are taken from the new task.
                sync.executeTransactions(transactions, account, resultHandler, resultHandler, pinRequest.errorHandler,
                        pinRequest.abortHandler, null, context);
            } else if (account.isGvAllowed("DFD")) {
                AccountSync2 sync = AppState.hbciJobRunner;
                RefreshHandler refreshHandler = new RefreshHandler(null);
                Context context = SFApplication.getContext();
                AccountSync2.activeTask = HbciDialogController.create(this, account,
                        context.getString(StringResourceIds.pin_eingabe_konten_abholen));
                HbciDialogController.progressTitle = context.getString(StringResourceIds.kontodaten_aktualisieren);
                AccountSync2.activeTask.setResultHandler(refreshHandler);
                AccountSync2.activeTask.setShowProgress(true);
                NoGvTransaction transaction = AccountRequests.createNoGvTransaction(account);
                Vector<BusinessTransaction> transactions = new Vector<>();
                transactions.add(transaction);
                AllgemeineDepotdatenAbfragenModel model = new AllgemeineDepotdatenAbfragenModel();
                AccountConnection kontoverbindung = new AccountConnection();
                kontoverbindung.accountNumber = account.getAccountNumber();
                kontoverbindung.subAccountCharacteristic = account.getSubAccAttribute();
                kontoverbindung.countryCode = account.getCountryIndicator();
                kontoverbindung.bankCode = account.getBankCode();
                model.setKontoverbindungAuftraggeber(kontoverbindung);
                com.jaldavik.hbci.model.Benutzer hbciUser = account.user.hbciBenutzer;
                Account hbciAccount = account.account;
                BusinessTransaction depotTransaction = new AllgemeineDepotdatenAbfragenTransaction(hbciUser,
                        hbciAccount, model);
                // The depot transaction carries the account as its application reference and the
                // user's current PIN.
                depotTransaction.setApplicationReference(account);
                depotTransaction.setPin(account.user.getPin());
                transactions.add(depotTransaction);
                HbciDialogController pinRequest = AccountSync2.activeTask;
                Handler resultHandler = pinRequest.resultHandler;
                sync.executeTransactions(transactions, account, resultHandler, resultHandler, pinRequest.errorHandler,
                        pinRequest.abortHandler, null, context);
            } else {
                AccountSync2 sync = AppState.hbciJobRunner;
                // In this path, ObisHandler receives the result instead of RefreshHandler.
                ObisHandler obisHandler = new ObisHandler(this);
                Context context = SFApplication.getContext();
                Boolean singleTransaction = true;
                AccountSync2.activeTask = HbciDialogController.create(this, account,
                        context.getString(StringResourceIds.pin_eingabe_konten_abholen));
                HbciDialogController.progressTitle = context.getString(StringResourceIds.kontodaten_aktualisieren);
                AccountSync2.activeTask.setResultHandler(obisHandler);
                AccountSync2.activeTask.setShowProgress(true);
                NoGvTransaction transaction = AccountRequests.createNoGvTransaction(account);
                if (singleTransaction) {
                    HbciDialogController pinRequest = AccountSync2.activeTask;
                    Handler resultHandler = pinRequest.resultHandler;
                    sync.executeTransaction(transaction, account, resultHandler, resultHandler, pinRequest.errorHandler,
                            pinRequest.abortHandler, context);
                } else {
                    HbciDialogController pinRequest = AccountSync2.activeTask;
                    Handler resultHandler = pinRequest.resultHandler;
                    Handler errorHandler = pinRequest.errorHandler;
                    Handler abortHandler = pinRequest.abortHandler;
                    Vector<BusinessTransaction> transactions = new Vector<>();
                    transactions.add(transaction);
                    sync.execute(transactions, account, resultHandler, resultHandler, errorHandler, abortHandler,
                            null, null, context);
                }
            }

            // Tracked once for whichever refresh path ran.
            TrackingHelper.checkEvent(TrackingEvent.KV_KONTOPARAMETER_AKTUALISIEREN);
        } else if (item.getItemId() == ResourceIds7.MenuLoescheKonto) {
            // Both removal dialogs share one DeleteKontoListener, together with the
            // FragmentHandler that is built here.
            final DateDialogHelper dateDialogHelper = new DateDialogHelper(getActivity());
            final FragmentHandler beendeHandler = new FragmentHandler(this, dateDialogHelper);
            final DeleteKontoListener deleteClickListener = new DeleteKontoListener(this,
                    dateDialogHelper, beendeHandler);
            // With cloud sync on and authorized, an account that has a UUID gets two choices:
            // delete its data, or hide the account.
            if (AppState.features.isCloudEnabled() && CloudSync.getInstance().isAuthorized() &&
                    AppState.accountManager.getCurrentAccount().getUuid() != null) {
                new ResultDialog(getActivity()).showDialogWithButtons(
                        getString(StringResourceIds.dialog_konto_loeschen_titel),
                        getString(StringResourceIds.cloud_dialog_delete_text),
                        getString(StringResourceIds.cloud_dialog_delete_data),
                        deleteClickListener,
                        getString(StringResourceIds.cloud_dialog_hide_account),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BankAccount account = AppState.accountManager.getCurrentAccount();
                                // Hiding only turns off cloud sync, then saves, reloads and closes
                                // the screen. If saving fails, the screen stays open, the flag is
                                // restored and a notice is shown.
                                boolean previousCloudSync = account.cloudSyncEnabled;
                                account.cloudSyncEnabled = false;
                                try {
                                    AppState.accountManager.saveAccount(account, true);
                                    AppState.accountManager.reloadAccounts();
                                    getActivity().finish();
                                } catch (HinweisException e) {
                                    account.cloudSyncEnabled = previousCloudSync;
                                    dateDialogHelper.showHinweis(e.getHinweisCode());
                                }
                            }
                        },
                        true, null);
            } else {
                // Otherwise a plain confirm naming the account is shown, and cancelling does
                // nothing.
                new ResultDialog(getActivity()).showDialogWithButtons(
                        getString(StringResourceIds.dialog_konto_loeschen_titel),
                        getString(StringResourceIds.dialog_konto_loeschen,
                                AppState.accountManager.getCurrentAccount().getAccountName()),
                        getString(StringResourceIds.dialog_button_text_ja), deleteClickListener,
                        getString(StringResourceIds.abbrechen), null, true, null);
            }
        } else if (item.getItemId() == ResourceIds7.MenuKontoDetailsAktuealisierenAb) {
            // Works out how far back transactions can be fetched. It uses the first of the CAZ,
            // KAZ and KKU bank parameter segments that is both present and allowed for the
            // account. For example, a CAZ limit of 90 sets the earliest date to today minus 90
            // days.
            DateDialogHelper dateDlgHelper = new DateDialogHelper(getActivity());
            BankAccount bankAccount = AppState.accountManager.getCurrentAccount();
            IBpdUpdHandler bpdUpdHandler = bankAccount.getBankUser().bpdUpdHandler;
            AbstractSegment3 caz = (AbstractSegment3)bpdUpdHandler.getBpdSegment("CAZ");
            BaseReply kaz = (BaseReply)bpdUpdHandler.getBpdSegment("KAZ");
            ContainerSegment kku = (ContainerSegment)bpdUpdHandler.getBpdSegment("KKU");
            Calendar currentDate = Calendar.getInstance();
            SimpleDate dateEarly = new SimpleDate(currentDate);
            
            // Maximale Anzahl an Tagen in die Vergangenheit abrufbar festlegen
            if (caz != null && bankAccount.isGvAllowed("CAZ")) {
                dateEarly.addDays(-caz.format.number.intValue());
            } else if (kaz != null && bankAccount.isGvAllowed("KAZ")) {
                dateEarly.addDays(-kaz.flags.intCounter);
            } else if (kku != null && bankAccount.isGvAllowed("KKU")) {
                dateEarly.addDays(-kku.child.count);
            } else {
                dateEarly.addDays(36334592);
            }
            
            // Copied so that later changes to dateEarly or dateFrom do not move earliestDate.
            earliestDate = new SimpleDate(dateEarly);
            
            try {
                // Takes the last fetch and the stored fetch-from date into account. A failure only
                // shows a notice, and the date dialog still opens afterwards.
                Calendar fetchDate = AccountRequests.getRealFromDate(bankAccount,
                        false, AppState.accountManager.getLastFetch(bankAccount),
                        AppState.accountManager.getFetchFrom(bankAccount));
                SimpleDate fetchEarly = new SimpleDate(fetchDate);
                fetchStartDate = new SimpleDate(fetchEarly);
            } catch (HinweisException e) {
                dateDlgHelper.showHinweis(e.getHinweisCode());
            }
            dateFrom = new SimpleDate(earliestDate);
            // The dialog opens at the earliest allowed date. Its confirm, clear and change
            // listeners receive this fragment and work through its date fields.
            dateDlgHelper.showDateDialog(
                getString(StringResourceIds.abholenab_kontextmenu), dateFrom,
                getString(StringResourceIds.abholenab_mindate, dateFrom.format2()),
                new RefreshClickListener(this),
                new ClearSelectionListener(this),
                new DateChangeListener(this, dateDlgHelper), null);
        } else if (item.getItemId() == ResourceIds7.MenuKontoDetailsLoeschenBis) {
            // When cloud sync is authorized and enabled, an extra dialog must be confirmed before
            // the date dialog opens, and cancelling does nothing.
            if (CloudSync.getInstance().isAuthorized() && AppState.features.isCloudEnabled()) {
                new ResultDialog(getActivity()).showDialogWithButtons(
                        getString(StringResourceIds.dialog_umsaetze_loeschen_titel),
                        getString(StringResourceIds.cloud_dialog_delete_text),
                        getString(StringResourceIds.cloud_dialog_delete_data),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showDeleteTransactionsDialog();
                            }
                        },
                        getString(StringResourceIds.abbrechen), null, true, null);
            } else {
                showDeleteTransactionsDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides entries the current account cannot use. This runs each time the menu is prepared,
        // so the result follows the account's current state.
        super.onPrepareOptionsMenu(menu);
        BankAccount account = AppState.accountManager.getCurrentAccount();
        // The fetch-from entry stays only when the account exists and allows at least one of KAZ,
        // KKU or CAZ.
        if (account == null || !account.isGvAllowed("KAZ") && !account.isGvAllowed("KKU")
                && !account.isGvAllowed("CAZ")) {
            menu.findItem(ResourceIds7.MenuKontoDetailsAktuealisierenAb).setVisible(false);
        }
        try {
            AccountSync accountManager = AppState.accountManager;
            // hide the delete entry when there are no stored transactions
            if (account == null
                    || ((TransactionRepository) accountManager.umsatzDao).countTransactions(account) <= 0
                    || account.isLocked()) {
                // The delete-before entry is also hidden for a locked account.
                menu.findItem(ResourceIds7.MenuKontoDetailsLoeschenBis).setVisible(false);
            }
        } catch (HinweisException e) {
            // If counting throws, the notice is shown only when the host is a
            // StarMoneyFragmentActivity, and the entry keeps its current visibility.
            if (getActivity() != null && getActivity() instanceof StarMoneyFragmentActivity) {
                BaseFragmentActivity activity = (StarMoneyFragmentActivity) getActivity();
                HinweisCode code = e.getHinweisCode();
                activity.helper.showHinweis(code);
            }
        }
    }

    /**
     * Any message it receives triggers updateValues, so the screen shows the account as it is
     * after the HBCI run.
     */
    public class RefreshHandler extends Handler {
        public RefreshHandler(AccountDetailsCallback callback) {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountDetailsFragment.this.updateValues();
        }
    }

    /**
     * Handles the result of the plain NoGv refresh. For an account number of at most 10 trimmed
     * characters it may start an OBIS request, using a RefreshHandler to update the screen
     * afterwards.
     */
    public class ObisHandler extends Handler {
        public final Fragment fragment;

        public ObisHandler(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BankAccount account = AppState.accountManager.getCurrentAccount();
            if (account.getAccountNumber() != null && account.getAccountNumber().trim().length() <= 10) {
                RefreshHandler refreshHandler = new RefreshHandler(null);
                ObisDialogHelper dialogHelper =
                        new ObisDialogHelper(fragment, refreshHandler);
                // With OBIS enabled, the first use asks the user through a hint dialog with
                // confirm, decline and cancel listeners. Later uses send a request only when
                // communication was allowed; otherwise they show a message. With OBIS disabled the
                // request is sent directly.
                if (AppState.features.obisEnabled) {
                    if (!AppState.settings.obisCommunicationHintDisplayed) {
                        ObisDialogHelper.ObisType type = ObisDialogHelper.ObisType.OBIS_TYPE_GENERATE_IBAN;
                        Context context = dialogHelper.getContext();
                        // No dialog is shown when the helper has no context.
                        if (context != null) {
                            new ResultDialog(context).showDialogWithButtons(
                                    context.getString(StringIds.dialog_title_info),
                                    context.getString(StringResourceIds.obis_communication_hint),
                                    context.getString(StringResourceIds.obis_communication_hint_answer_yes),
                                    new ObisConfirmListener(dialogHelper, context, type, account, null, null),
                                    context.getString(StringResourceIds.obis_communication_hint_answer_no),
                                    new ObisDeclineListener(dialogHelper, context),
                                    true, new ObisCancelListener(dialogHelper));
                        }
                    } else {
                        if (AppState.settings.obisCommunicationEnabled) {
                            dialogHelper.sendRequest(account, fragment.getString(StringIds.server_type));
                        } else {
                            new ResultDialog(fragment.getActivity()).showMessage(StringResourceIds.nichts_passiert);
                        }
                    }
                } else {
                    dialogHelper.sendRequest(account, fragment.getString(StringIds.server_type));
                }
            }
        }
    }

    // / Helper Functions, to avoid null pointers

    public final void setCheckBoxValue(CharSequence key, boolean value) {
        // Sets the checked state only when the key exists and belongs to a CheckBoxPreference. It
        // does nothing for a missing screen, a missing key or another preference type.
        PreferenceGroup root = getPreferenceScreen();
        // if root != null und key included
        if (root != null
                && root.findPreference(key) != null
                && getPreferenceScreen().findPreference(key) instanceof CheckBoxPreference) {
            CheckBoxPreference pref = (CheckBoxPreference) getPreferenceScreen().findPreference(key);
            pref.setChecked(value);
        }
    }

    public final void setEditTextValue(CharSequence key, String value) {
        // Sets the text only when the key exists and belongs to an EditTextPreference. It does
        // nothing otherwise.
        PreferenceGroup root = getPreferenceScreen();
        // if root != null und key included
        if (root != null
                && root.findPreference(key) != null
                && getPreferenceScreen().findPreference(key) instanceof EditTextPreference) {
            EditTextPreference pref = (EditTextPreference) getPreferenceScreen().findPreference(key);
            pref.setText(value);
        }
    }
}
