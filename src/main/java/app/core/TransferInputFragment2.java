/*
 * Provides the abstract base for a bank-transfer entry screen: it picks a source account,
 * configures the receiver, IBAN, BIC, amount and purpose fields, validates them, and submits the
 * order or, for photo transfers, uploads it as an invoice. onActivityCreated reads the arguments,
 * chooses an account, creates the TransferFormController, calls bindViews then setupFields, and
 * finally imports passed TransferData with filtering and hints. The primary button validates
 * through static state in ObisTransferHelper, which is rewritten on every submit. Cloud results
 * come back through onCloudResult, because the fragment registers itself as the ReportCallback
 * listener.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.TanObligationCheck;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.cloud.utils.CloudSyncStates;
import com.jaldavik.smob.android.model.TransferTypes.TransferType;
import com.jaldavik.smob.android.phototransfer.SpaeterenFreigabeActivity;
import com.jaldavik.smob.android.view.AccountSpinner;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.UUID;
import java.util.Vector;

import app.nativebridge.___8;

/**
 * The fragment is the IbanTextWatcher listener for the IBAN field, so the grouping watcher calls
 * back into onEditStart, onEditEnd and the cursor and space methods further down. It is also the
 * ReportCallback that receives cloud sync progress and results.
 */
public abstract class TransferInputFragment2 extends BaseFragment implements IbanTextWatcher.Listener, ReportCallback
{
   /**
    * Read from the TRANSFER_TYPE argument in onActivityCreated. This field and initialTransferType
    * get the same value there, and both are reset to NONE in onCreate and when the activity
    * finishes.
    */
   public TransferType transferType = TransferType.NONE;
   public TransferType initialTransferType = TransferType.NONE;
   /**
    * Set to null in onCreate and when the activity finishes. setupFields, collectTransferData and
    * bindRetryButton call it directly, so it must be assigned before they run. The click handlers
    * and menu methods treat null as nothing to do.
    */
   public AbstractTransfer transferConfig = null;
   /**
    * Holds the data imported from the arguments. collectTransferData falls back to it for fields
    * the configuration marks read-only, and copies its category, name and funder values into every
    * new snapshot.
    */
   public TransferData transferData = null;
   /**
    * The source account. It may stay null when no account fits, and selectAccount replaces it
    * whenever the spinner picks an account with a different id.
    */
   public BankAccount selectedAccount;
   /**
    * Set on every primary click, including one rejected by the debounce, and cleared by
    * onInputCleared and by the retry button.
    */
   public boolean submitted;
   /**
    * Uptime in milliseconds when the last submit handling ended. The submit handler ignores clicks
    * that arrive less than 1000 ms after it.
    */
   public long lastClickTime;
   /**
    * Starts true and is set true again when an ACCOUNT_ID argument selects the account. Together
    * with fromQrCode and the allowAccountChange setting, it decides in setupFields whether the
    * spinner offers a choice.
    */
   public boolean accountPreselected = true;
   public boolean fromQrCode = false;

   public View sourceAccountContainer;
   public TextView sourceAccountHint;
   public AccountSpinner sourceAccountSpinner;
   public ImageView sourceAccountErrorIcon;
   public TextView sourceAccountLabel;
   public TextView sourceAccountSmsWarning;
   public TextView receiverLabel;
   public AutoCompleteTextView receiverField;
   public EditText accountNumberField;
   public AutoCompleteTextView bankCodeField;
   public EditText amountField;
   public EditText purposeField;
   public LinearLayout cycleLayout;
   public LinearLayout smsTanLayout;
   public LinearLayout buttonLayout;
   public Button primaryButton;
   public Button secondaryButton;
   /**
    * Assigned in startTransfer to the newly created shared SepaCardMailDialogHelper, whose handler
    * receives the transfer's callbacks.
    */
   public SepaCardMailDialogHelper callbackHolder;
   /**
    * Created in onAttach only when the host activity is known. The cloud sync callbacks and
    * onPause call it directly, so it must exist by then.
    */
   public DateDialogHelper progressDialog;
   /**
    * Created in onActivityCreated before bindViews and rebuilt for each selected account.
    * setupFields registers every input field with it and builds the error-clearing watchers from
    * it.
    */
   public TransferFormController validator;
   /**
    * Set to the fragment itself in onCreate and passed to the invoice sync tasks, so their
    * progress and results arrive in showSyncProgress and onCloudResult.
    */
   public ReportCallback listener;

   /**
    * One instance is reused across setupFields calls, so onEditStart and onEditEnd switch the same
    * filter that the IBAN field carries.
    */
   public IbanInputFilter ibanInputFilter = new IbanInputFilter();
   // Each input field's filters as bindViews found them, and the watchers setupFields added last:
   // setupFields for another account starts from those filters and removes those watchers first.
   public InputFilter[][] baseFilters;
   public TextWatcher receiverWatcher;
   public TextWatcher ibanGroupWatcher;
   public TextWatcher ibanBicWatcher;
   public TextWatcher bankCodeWatcher;
   public TextWatcher amountWatcher;

   /**
    * Read from the arguments on first creation and from saved state after that. When true,
    * setupFields shows the secondary button and setupSubmitButton keeps the photo-transfer button
    * text.
    */
   public boolean fromPhotoTransfer = false;


   /**
    * Runs after the validator has applied imported data. Only when the arguments hold a value
    * under the looked-up key does it write the account number and bank code from the transferData
    * field into the two inputs, and then recompute whether the BIC field is shown for that IBAN.
    */
   public void restoreFields()
   {
      Object transferData = this.getArguments().get(___8.___66(989));
      if (transferData != null)
      {
         this.accountNumberField.setText(this.transferData.accountNumber);
         this.bankCodeField.setText(this.transferData.bankCode);
         this.updateBankCodeVisibility();
      }
   }

   /**
    * Subclasses return the code of the business transaction. The code filters accounts for the
    * no-account warning, picks a single account when none was passed, and decides the mobile TAN
    * popup, which needs exactly three characters.
    */
   public abstract String getTanMethodCode();


   @Override
   public void onProgressMessage(String message)
   {

   }

   /**
    * -1 means there is no default message. For a QR import without its own error code, any other
    * value is shown in an attention dialog.
    */
   public int getDefaultErrorResId()
   {
      return -1;
   }

   public boolean isInvoiceMode()
   {
      return false;
   }


   public boolean isEditable()
   {
      return false;
   }


   /**
    * Needs the inflated view, since every lookup goes through getView. It must run before
    * setupFields, which reads baseFilters and configures the buttons bound here.
    */
   public void bindViews()
   {
      this.sourceAccountContainer = this.getView().findViewById(R.id.transferSourceAccountContainer);
      this.sourceAccountHint = (TextView) this.getView().findViewById(R.id.transferSourceAccountHint);
      this.sourceAccountSpinner = (AccountSpinner) this.getView().findViewById(R.id.transferSourceAccountChooseKto);
      this.sourceAccountErrorIcon = (ImageView) this.getView().findViewById(R.id.transferSourceAccountChooseKtoError);
      this.sourceAccountLabel = (TextView) this.getView().findViewById(R.id.transferSourceAccountLabel);
      this.sourceAccountSmsWarning = (TextView) this.getView().findViewById(R.id.transferSourceAccountSMSWarning);
      this.receiverLabel = (TextView) this.getView().findViewById(R.id.transferReceiverLabel);
      this.receiverField = (AutoCompleteTextView) this.getView().findViewById(R.id.transferReceiver);
      this.accountNumberField = (EditText) this.getView().findViewById(R.id.transferAccountnumber);
      this.bankCodeField = (AutoCompleteTextView) this.getView().findViewById(R.id.transferBankcode);
      TextView amountLabel = (TextView) this.getView().findViewById(R.id.transferAmountLabel);
      this.amountField = (EditText) this.getView().findViewById(R.id.transferAmount);
      TextView purposeLabel = (TextView) this.getView().findViewById(R.id.transferPurposelinesLabel);
      this.purposeField = (EditText) this.getView().findViewById(R.id.transferPurposelines);
      // Indexes 0 to 4 are receiver, account number, bank code, amount and purpose. setupFields
      // uses the same order when it resets each field.
      this.baseFilters = new InputFilter[][] {this.receiverField.getFilters(), this.accountNumberField.getFilters(), this.bankCodeField.getFilters(), this.amountField.getFilters(), this.purposeField.getFilters()};
      this.cycleLayout = (LinearLayout) this.getView().findViewById(R.id.transferCycleLayout);
      this.smsTanLayout = (LinearLayout) this.getView().findViewById(R.id.transferExecdateContainer);
      this.buttonLayout = (LinearLayout) this.getView().findViewById(R.id.transferButtonLayout);
      this.primaryButton = (Button) this.getView().findViewById(R.id.buttonbar_btn1);
      this.secondaryButton = (Button) this.getView().findViewById(R.id.buttonbar_btn2);
      // Hidden by default; only setupFields for a photo transfer makes it visible.
      this.secondaryButton.setVisibility(View.GONE);
      this.secondaryButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v) {
            TransferInputFragment2 fragment = TransferInputFragment2.this;

            // The keyboard is closed and focus moves to the account container, when it can take
            // focus, so no text field keeps focus while errors are marked.
            BankingUtils.hideKeyboard(fragment.getView(), SFApplication.getContext());

            if (fragment.sourceAccountContainer.isFocusable())
               fragment.sourceAccountContainer.requestFocus();

            // Every check runs even after one fails, so all bad fields are marked at once. A
            // missing source account fails the form without marking any field.
            boolean isValid = true;

            if (fragment.receiverField.getText().toString().isEmpty()) {
               TransferFormController.markFieldError(fragment.getView().findViewById(R.id.transferReceiver), R.string.fehler_empfaenger_fehlt, true);
               isValid = false;
            }
            if (!BankingUtils.isIbanFormat(BankingUtils.removeWhitespace(fragment.accountNumberField.getText().toString()))) {
               TransferFormController.markFieldError(fragment.getView().findViewById(R.id.transferAccountnumber), R.string.fehler_international_iban_falsch, true);
               isValid = false;
            }
            // The BIC is checked only while its field is visible. updateBankCodeVisibility hides
            // it for IBAN-only countries, and buildInvoiceData then leaves the BIC out as well.
            if (fragment.bankCodeField.getVisibility() == View.VISIBLE && !BankingUtils.isBicFormat(fragment.bankCodeField.getText().toString())) {
               TransferFormController.markFieldError(fragment.getView().findViewById(R.id.transferBankcode), R.string.fehler_international_bic_falsch, true);
               isValid = false;
            }
            if (fragment.amountField.getText().toString().isEmpty()) {
               TransferFormController.markFieldError(fragment.getView().findViewById(R.id.transferAmount), R.string.fehler_betrag_fehlt, true);
               isValid = false;
            }
            if (fragment.selectedAccount == null)
               isValid = false;
            if (!isValid)
               MessageToaster.showToastResource(SFApplication.getContext(), R.string.cloud_toast_invalid_invoice_data);

            // Only fully valid input reaches the cloud upload.
            if (isValid)
                TransferInputFragment2.this.syncInvoice();

         }
      });
   }

   /**
    * Runs from onActivityCreated and again from selectAccount after each account change. Each
    * field is first reset to its filters from bindViews and loses its previous watcher, so
    * repeated runs never stack filters or watchers. The validator must already exist, because
    * every field is registered with it and the watchers are built from it.
    */
   public void setupFields()
   {
      this.getActivity().setTitle(this.transferConfig.getRequestCode());

      this.smsTanLayout.setVisibility(View.VISIBLE);


      // The spinner offers a choice only when the configuration reports finished and the account
      // was preselected, came from a QR code, or account changes are allowed. Otherwise it shows
      // just the current account, which may be null, and cannot be changed.
      if ((this.accountPreselected || this.fromQrCode || AppState.config.allowAccountChange) && this.transferConfig.isFinished())
      {
         this.sourceAccountSpinner.setTransferType(this.transferType);
         this.sourceAccountSpinner.setErrorHandler(new ErrorIconHandler());
         this.sourceAccountSpinner.setOnItemSelectedListener(new AccountSelectionListener());
      }
      else
      {
         Vector<BankAccount> singleAccount = new Vector<>();
         singleAccount.add(this.selectedAccount);
         this.sourceAccountSpinner.setAccounts(singleAccount);
         this.sourceAccountSpinner.setEnabled(false);
         this.sourceAccountSpinner.setBackground(null);
      }

      // With no account to show, the spinner is hidden, a warning appears and the primary button
      // is disabled.
      if (this.sourceAccountSpinner.getCount() <= 0)
      {
         this.sourceAccountSpinner.setVisibility(View.GONE);
         this.sourceAccountSmsWarning.setVisibility(View.VISIBLE);
         this.primaryButton.setEnabled(false);
         String tanMethod = this.getTanMethodCode();
         boolean hasMobileTan = false;

         // The warning text comes from a search for any account that supports the TAN method, uses
         // mobile TAN and is obliged to use a TAN for it. A method code that is empty or not three
         // characters long always gives the plain no-account text.
         if (tanMethod != null && tanMethod.length() > 0)
         {
            for (BankAccount account : AppState.data.accountList)
            {
               if (account != null && account.supportsTransaction(tanMethod) && TransferTypeCache.isMobileTan(account) && tanMethod.length() == 3
                   &&  TanObligationCheck.isGvTanObliged(account.getBankUser(), tanMethod))
               {
                  hasMobileTan = true;
                  break;
               }
            }
         }

         if (hasMobileTan)
            this.sourceAccountSmsWarning.setText(R.string.noAccountAvailableBcSms);
         else
            this.sourceAccountSmsWarning.setText(R.string.noAccountAvailable);

         // Cleared so the code below treats the form as having no source account, which also makes
         // the iban-only check false.
         this.selectedAccount = null;
      }
      else
      {
         this.sourceAccountSpinner.setVisibility(View.VISIBLE);
         this.sourceAccountSmsWarning.setVisibility(View.GONE);

         // Selecting the account and rebuilding the validator binds the form's checks to that
         // account. With no selection, the earlier validator stays.
         if (this.selectedAccount != null)
         {
            this.sourceAccountSpinner.setSelection(this.selectedAccount);
            this.validator = TransferFormController.create(this, this.selectedAccount);
         }
      }

      Benutzer b = null;
      if(this.selectedAccount != null){
         Account account = this.selectedAccount.account;
         if(account != null)
            b = account.getAktuellerBenutzer();
      }
      // False when there is no account or the account has no current user. The value decides how
      // HtmlFilter treats receiver and purpose text.
      boolean isIbanOnlyUser = isIbanOnlyUser(b);
      // Resetting to the base filters before adding HtmlFilter and a 70-character limit keeps
      // exactly one copy of each across repeated calls.
      this.receiverField.setFilters(this.baseFilters[0]);
      BankingUtils.addTextInputFilter(this.receiverField, new HtmlFilter(isIbanOnlyUser));
      BankingUtils.addTextInputFilter(this.receiverField, new InputFilter.LengthFilter(70));
      this.receiverField.removeTextChangedListener(this.receiverWatcher);
      this.receiverWatcher = this.validator.new ErrorClearWatcher(this.receiverField);
      this.receiverField.addTextChangedListener(this.receiverWatcher);
      // The editable, focusable and touch-focusable state of each field all follow
      // transferConfig.supportsType for that field's view id. Read-only fields therefore keep the
      // values taken from the imported transferData.
      this.receiverField.setEnabled(this.transferConfig.supportsType(R.id.transferReceiver));
      this.receiverField.setFocusable(this.transferConfig.supportsType(R.id.transferReceiver));
      this.receiverField.setFocusableInTouchMode(this.transferConfig.supportsType(R.id.transferReceiver));

      // Recipient suggestions are attached only when the setting is on, together with a click
      // listener bound to this fragment.
      if (AppState.config.recipientSuggestions)
      {
         this.receiverField.setAdapter(new RecipientAutocompleteAdapter(this.getActivity(), null));
         this.receiverField.setOnItemClickListener(new AutoCompleteClickListener(this));
      }


      this.validator.registerField(this.receiverField);

      this.accountNumberField.setFilters(this.baseFilters[1]);
      // The IBAN field gets ibanInputFilter and a grouping IbanTextWatcher that reports back to
      // this fragment through the listener methods further down.
      BankingUtils.addTextInputFilter(this.accountNumberField, this.ibanInputFilter);
      this.accountNumberField.removeTextChangedListener(this.ibanGroupWatcher);
      this.ibanGroupWatcher = new IbanTextWatcher(this);
      this.accountNumberField.addTextChangedListener(this.ibanGroupWatcher);

      // Example: with SEPA mode on and OBIS communication on, the hint is iban_ktonr; with SEPA on
      // and OBIS off it is iban; with SEPA off it is iban_ktonr. getBicHintResId follows the same
      // pattern for the BIC field.
      this.accountNumberField.setHint(AppState.config.sepaMode ? (AppState.bankSettings.obisCommunicationEnabled ? R.string.iban_ktonr : R.string.iban) : R.string.iban_ktonr);

      this.accountNumberField.removeTextChangedListener(this.ibanBicWatcher);
      // The IBAN-to-BIC watcher is rebuilt on every call but attached only when the account number
      // is editable. The removal above still detaches the previous one.
      this.ibanBicWatcher = this.validator.new IbanTextWatcher(this.accountNumberField, this.bankCodeField, this.getBicHintResId());
      if (this.transferConfig.supportsType(R.id.transferAccountnumber))
         this.accountNumberField.addTextChangedListener(this.ibanBicWatcher);

      this.accountNumberField.setEnabled(this.transferConfig.supportsType(R.id.transferAccountnumber));
      this.accountNumberField.setFocusable(this.transferConfig.supportsType(R.id.transferAccountnumber));
      this.accountNumberField.setFocusableInTouchMode(this.transferConfig.supportsType(R.id.transferAccountnumber));
      this.validator.registerField(this.accountNumberField);

      this.bankCodeField.setFilters(this.baseFilters[2]);
      // Only AlphaInputFilter is added to the bank code's base filters, and its suggestions come
      // from the bank directory.
      BankingUtils.addTextInputFilter(this.bankCodeField, new AlphaInputFilter());
      this.bankCodeField.setHint(this.getBicHintResId());
      this.bankCodeField.removeTextChangedListener(this.bankCodeWatcher);
      this.bankCodeWatcher = this.validator.new ErrorClearWatcher(this.bankCodeField);
      this.bankCodeField.addTextChangedListener(this.bankCodeWatcher);
      this.bankCodeField.setAdapter(new BicSuggestionAdapter(BankDirectory.getInstance(this.getActivity()), this.getContext(), android.R.layout.simple_dropdown_item_1line, false));
      this.bankCodeField.setEnabled(this.transferConfig.supportsType(R.id.transferBankcode));
      this.bankCodeField.setFocusable(this.transferConfig.supportsType(R.id.transferBankcode));
      this.bankCodeField.setFocusableInTouchMode(this.transferConfig.supportsType(R.id.transferBankcode));
      this.validator.registerField(this.bankCodeField);

      this.amountField.setFilters(this.baseFilters[3]);
      // The amount field gets AmountInputFilter on top of its base filters.
      BankingUtils.addTextInputFilter(this.amountField, new AmountInputFilter());
      this.amountField.removeTextChangedListener(this.amountWatcher);
      this.amountWatcher = this.validator.new ErrorClearWatcher(this.amountField);
      this.amountField.addTextChangedListener(this.amountWatcher);
      this.amountField.setEnabled(this.transferConfig.supportsType(R.id.transferAmount));
      this.amountField.setFocusable(this.transferConfig.supportsType(R.id.transferAmount));
      this.amountField.setFocusableInTouchMode(this.transferConfig.supportsType(R.id.transferAmount));
      this.validator.registerField(this.amountField);


      this.purposeField.setFilters(this.baseFilters[4]);
      BankingUtils.addTextInputFilter(this.purposeField, new HtmlFilter(isIbanOnlyUser));
      // The 140-character limit here matches the hint text and the length checks made on submit
      // and on import.
      BankingUtils.addTextInputFilter(this.purposeField, new InputFilter.LengthFilter(140));

      this.purposeField.setHint(this.getString(R.string.ueberweisung_verwendungszweck_hint, new Object[] {Integer.valueOf(140)}));

      this.purposeField.setMaxLines(10);
      this.purposeField.setEnabled(this.transferConfig.supportsType(R.id.transferPurposelines));
      this.purposeField.setFocusable(this.transferConfig.supportsType(R.id.transferPurposelines));
      this.purposeField.setFocusableInTouchMode(this.transferConfig.supportsType(R.id.transferPurposelines));
      this.validator.registerField(this.purposeField);


      // The submit button is set up before the subclass hook initInputViews runs. The
      // photo-transfer texts below come last so nothing overwrites them.
      this.setupSubmitButton();
      this.initInputViews();

      // For photo transfers both buttons are shown with mixed-case texts. The secondary one
      // validates locally and uploads the order as an invoice through syncInvoice.
      if (this.fromPhotoTransfer)
      {
         this.secondaryButton.setVisibility(View.VISIBLE);
         this.secondaryButton.setAllCaps(false);
         this.primaryButton.setAllCaps(false);
         this.primaryButton.setText(this.getActivity().getText(R.string.gini_ueberweisung_jetzt_einreichen_btn_txt));
         this.secondaryButton.setText(this.getActivity().getText(R.string.gini_spaeteren_Freigabe_btn_txt));
      }



   }

   public abstract void initInputViews();

   public abstract void updateAccountState();



   /**
    * The configuration's status doubles as the button's text resource. A status of -1, or no
    * configuration at all, hides the whole button bar.
    */
   public void setupSubmitButton()
   {
      int orderType = this.transferConfig != null ? this.transferConfig.getStatus() : -1;

      if (orderType == -1)
      {
         this.buttonLayout.setVisibility(View.GONE);
      }
      else
      {
         if (!this.fromPhotoTransfer)
            this.primaryButton.setText(orderType);
         this.primaryButton.setOnClickListener(new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
               // submitted is set before the debounce check, so a rejected double tap still counts
               // as submitted.
               TransferInputFragment2.this.submitted = true;
               long now = SystemClock.elapsedRealtime();
               TransferInputFragment2 fragment = TransferInputFragment2.this;
               // Example: if the previous handling ended at 5000 ms uptime and a click arrives at
               // 5600, the 600 ms gap is under 1000 and the click is ignored. A click at 6000 or
               // later is handled.
               if (now - fragment.lastClickTime < 1000L)
                  return;

               TransferData transferData = fragment.collectTransferData();
               if (transferData != null && fragment.transferConfig != null)
               {
                  BankingUtils.hideKeyboard(fragment.getView(), fragment.getActivity().getApplicationContext());
                  AbstractTransfer tc = fragment.transferConfig;
                  TransferFormController fc = fragment.validator;
                  Handler validationHandler = fc.validationHandler;
                  Handler progressHandler = fc.progressHandler;

                  // Each submit starts from a clean state: the order is no longer aborted, the
                  // helper gets the server type, and the static currentData and flags are
                  // replaced. Values from an earlier submit therefore do not carry over.
                  tc.aborted = false;
                  String serverType = tc.context.getString(R.string.server_type);
                  ObisTransferHelper helper = tc.pendingOrder;
                  helper.serverType = serverType;
                  ObisTransferHelper.currentData = transferData;
                  ObisTransferHelper.flags = new SparseBooleanArray();

                  // flag 2: bank code not needed, 3: amount optional, 4: purpose optional
                  BankAccount account = helper.transfer;
                  // Flag 2 is set only when a source account exists, the data is in IBAN mode, and
                  // the IBAN belongs to an IBAN-only country for that account's user.
                  if (account != null && ObisTransferHelper.currentData.ibanMode
                          && ObisTransferHelper.isIbanOnlyCountry(account.getBankUser(), ObisTransferHelper.currentData.accountNumber))
                     ObisTransferHelper.flags.put(2, true);
                  else
                     ObisTransferHelper.flags.put(2, false);
                  // Flag 3 makes the amount optional only for VORLAGE_INTERNAT.
                  ObisTransferHelper.flags.put(3, ObisTransferHelper.currentData.transferType == TransferType.VORLAGE_INTERNAT);
                  // && binds tighter than ||, so flag 4 is true when IBAN mode has no purpose
                  // requirement, when the type is VORLAGE_INTERNAT, or outside IBAN mode.
                  // collectTransferData always sets IBAN mode, so here it comes down to purpose
                  // not being required or the type being VORLAGE_INTERNAT.
                  ObisTransferHelper.flags.put(4,
                          ObisTransferHelper.currentData.ibanMode && !AppState.config.purposeRequired
                          || ObisTransferHelper.currentData.transferType == TransferType.VORLAGE_INTERNAT
                          || !ObisTransferHelper.currentData.ibanMode);
                  // The controller's handlers are published through static fields so the helper's
                  // later steps report validation and progress to this form.
                  ObisTransferHelper.validationHandler = validationHandler;
                  ObisTransferHelper.progressHandler = progressHandler;
                  ObisTransferHelper.pending = false;

                  TransferData current = ObisTransferHelper.currentData;
                  if (current != null)
                  {
                     // -1 leaves no field selected for focus before the checks run.
                     current.focusFieldId = -1;

                     // Unless flag 1 is set, the source account chain is checked. A missing
                     // account, user, HBCI user or bpdUpdHandler gives fehler_konto_fehlt. A
                     // complete chain in IBAN mode without a valid BIC gives
                     // fehler_iban_bic_fehlt.
                     if (!helper.isFlagSet(1))
                     {
                        BankAccount sourceAccount = helper.transfer;
                        if (sourceAccount != null)
                        {
                           com.jaldavik.smob.android.model.Benutzer user = sourceAccount.user;
                           if (user != null)
                           {
                              Benutzer hbciUser = user.hbciBenutzer;
                              if (hbciUser != null && hbciUser.bpdUpdHandler != null)
                              {
                                 if (ObisTransferHelper.currentData.ibanMode && !sourceAccount.hasValidBic())
                                    ObisTransferHelper.currentData.addError(R.id.transferSourceAccountChooseKto, R.string.fehler_iban_bic_fehlt);
                              }
                              else
                                 ObisTransferHelper.currentData.addError(R.id.transferSourceAccountChooseKto, R.string.fehler_konto_fehlt);
                           }
                           else
                              ObisTransferHelper.currentData.addError(R.id.transferSourceAccountChooseKto, R.string.fehler_konto_fehlt);
                        }
                        else
                           ObisTransferHelper.currentData.addError(R.id.transferSourceAccountChooseKto, R.string.fehler_konto_fehlt);
                     }

                     BankAccount orderAccount = helper.transfer;
                     Benutzer bankUser = null;
                     if (orderAccount != null)
                     {
                        Account hbciAccount = orderAccount.account;
                        if (hbciAccount != null)
                           bankUser = hbciAccount.getAktuellerBenutzer();
                     }

                     // A receiver that HtmlFilter changes is replaced by the filtered text, with a
                     // hint rather than an error. An empty receiver gets the same error on both
                     // the receiver field and the target account view.
                     String receiver = ObisTransferHelper.currentData.receiver;
                     if (receiver != null && receiver.length() != 0)
                     {
                        TransferData data = ObisTransferHelper.currentData;
                        String originalReceiver = data.receiver;
                        data.setReceiver(originalReceiver, new HtmlFilter(TransferInputFragment2.isIbanOnlyUser(bankUser)));
                        if (!originalReceiver.equals(ObisTransferHelper.currentData.receiver))
                           ObisTransferHelper.currentData.addHint(R.id.transferReceiver, R.string.hinweis_daten_angepasst);
                     }
                     else
                     {
                        ObisTransferHelper.currentData.addError(R.id.transferReceiver, R.string.fehler_empfaenger_fehlt);
                        ObisTransferHelper.currentData.addError(R.id.transferTargetAccountChooseKto, R.string.fehler_empfaenger_fehlt);
                     }

                     // The replacement string read here serves three checks below: replacing
                     // commas in the amount, replacing line breaks in the purpose comparison, and
                     // the value that counts as an empty account number.
                     boolean amountOptional = helper.isFlagSet(3);
                     String replacement = ___8.___66(915);
                     // A required amount must pass isValidAmount and then parse as an integer
                     // above zero once commas are replaced. Zero, a negative value or a parse
                     // failure all give fehler_betrag_fehlerhaft.
                     if (!amountOptional)
                     {
                        try
                        {
                           if (!BankingUtils.isValidAmount(ObisTransferHelper.currentData.amount))
                              ObisTransferHelper.currentData.addError(R.id.transferAmount, R.string.fehler_betrag_fehlerhaft);
                           else if (Integer.parseInt(ObisTransferHelper.currentData.amount.replace(",", replacement)) <= 0)
                              ObisTransferHelper.currentData.addError(R.id.transferAmount, R.string.fehler_betrag_fehlerhaft);
                        }
                        catch (NumberFormatException e)
                        {
                           ObisTransferHelper.currentData.addError(R.id.transferAmount, R.string.fehler_betrag_fehlerhaft);
                        }
                     }
                     else
                     {
                        // An optional amount may be empty; only a non-empty amount is checked for
                        // validity.
                        String amount = ObisTransferHelper.currentData.amount;
                        if (amount != null && amount.length() > 0 && !BankingUtils.isValidAmount(ObisTransferHelper.currentData.amount))
                           ObisTransferHelper.currentData.addError(R.id.transferAmount, R.string.fehler_betrag_fehlerhaft);
                     }

                     // Without flag 4, an empty purpose is an error.
                     if (!helper.isFlagSet(4) && !ObisTransferHelper.currentData.hasPurpose())
                        ObisTransferHelper.currentData.addError(R.id.transferPurposelines, R.string.fehler_verwendungszweck_leer);

                     // Both texts are compared with line breaks replaced. If filtering would
                     // change the purpose, only a hint is added; the 140-character error is raised
                     // only for purposes that filtering leaves unchanged.
                     if (ObisTransferHelper.currentData.hasPurpose())
                     {
                        if (!ObisTransferHelper.currentData.purpose.replace("\n", replacement)
                                .equals(ObisTransferHelper.currentData.getFilteredPurpose().replace("\n", replacement)))
                        {
                           ObisTransferHelper.currentData.addHint(R.id.transferPurposelines, R.string.hinweis_daten_angepasst);
                        }
                        else
                        {
                           String purpose = ObisTransferHelper.currentData.purpose;
                           if (purpose != null && purpose.length() > 140)
                              ObisTransferHelper.currentData.addError(R.id.transferPurposelines, R.string.fehler_verwendungszweck_zu_lang);
                        }
                     }

                     // The email is optional, and only a non-empty one must be a valid address.
                     String email = ObisTransferHelper.currentData.email;
                     if (email != null && email.length() > 0 && !StringUtils.isValidEmail(ObisTransferHelper.currentData.email))
                        ObisTransferHelper.currentData.addError(R.id.transferEmail, R.string.sepa_card_wrong_email);

                     // An account number counts as present unless it is null or equals the
                     // replacement string. When it is missing, IBAN mode reports a missing IBAN
                     // and sets ibanMissing; other modes report a missing account number.
                     String accountNumber = ObisTransferHelper.currentData.accountNumber;
                     boolean ibanMissing;
                     boolean accountNumberPresent;
                     if (accountNumber != null && !replacement.equals(accountNumber))
                     {
                        ibanMissing = false;
                        accountNumberPresent = true;
                     }
                     else
                     {
                        TransferData data = ObisTransferHelper.currentData;
                        if (data.ibanMode)
                        {
                           data.addError(R.id.transferAccountnumber, R.string.fehler_iban_fehlt);
                           ibanMissing = true;
                        }
                        else
                        {
                           data.addError(R.id.transferAccountnumber, R.string.fehler_kontonummer_fehlt);
                           ibanMissing = false;
                        }
                        accountNumberPresent = false;
                     }

                     boolean bicMissing;
                     // The bank code is checked only when flag 2 is not set. A missing one sets
                     // bicMissing in IBAN mode and otherwise reports a missing bank code.
                     if (!helper.isFlagSet(2))
                     {
                        String bankCode = ObisTransferHelper.currentData.bankCode;
                        if (bankCode == null || bankCode.length() == 0)
                        {
                           TransferData data = ObisTransferHelper.currentData;
                           if (data.ibanMode)
                           {
                              data.addError(R.id.transferBankcode, R.string.fehler_bic_fehlt);
                              bicMissing = true;
                           }
                           else
                           {
                              data.addError(R.id.transferBankcode, R.string.fehler_bankleitzahl_fehlt);
                              bicMissing = false;
                           }
                        }
                        else
                        {
                           bicMissing = false;
                        }
                     }
                     else
                     {
                        bicMissing = false;
                     }

                     // The summary error for the target account combines the two: both missing
                     // gives fehler_iban_bic_fehlt, otherwise the error names whichever one is
                     // missing.
                     if (ibanMissing && bicMissing)
                        ObisTransferHelper.currentData.addError(R.id.transferTargetAccountChooseKto, R.string.fehler_iban_bic_fehlt);
                     else if (ibanMissing)
                        ObisTransferHelper.currentData.addError(R.id.transferTargetAccountChooseKto, R.string.fehler_iban_fehlt);
                     else if (bicMissing)
                        ObisTransferHelper.currentData.addError(R.id.transferTargetAccountChooseKto, R.string.fehler_bic_fehlt);

                     // The remote account check is attempted only when an account number was
                     // entered.
                     if (accountNumberPresent)
                     {
                        // With flag 5 set, errors are shown and validation ends at once. The click
                        // time is stamped here because the return skips the stamp at the end of
                        // the handler.
                        if (helper.isFlagSet(5))
                        {
                           helper.showErrors();
                           ObisTransferHelper.pending = false;
                           helper.finishValidation();
                           TransferInputFragment2.this.lastClickTime = SystemClock.elapsedRealtime();
                           return;
                        }
                        // Outside SEPA mode, checkAccount's result tells whether a check is still
                        // pending. In SEPA mode, if the OBIS hint has not been displayed yet, the
                        // helper stays pending and message 0 goes to the progress handler. With
                        // OBIS communication enabled the account is checked; with it disabled the
                        // errors are shown and nothing is pending.
                        if (!AppState.config.sepaMode)
                        {
                           ObisTransferHelper.pending = helper.checkAccount();
                        }
                        else
                        {
                           AppPreferences settings = AppState.bankSettings;
                           if (!settings.obisCommunicationHintDisplayed)
                           {
                              ObisTransferHelper.pending = true;
                              ObisTransferHelper.progressHandler.sendEmptyMessage(0);
                           }
                           else if (settings.obisCommunicationEnabled)
                           {
                              ObisTransferHelper.pending = helper.checkAccount();
                           }
                           else
                           {
                              helper.showErrors();
                              ObisTransferHelper.pending = false;
                           }
                        }
                     }
                  }

                  // finishValidation runs here only when nothing was left pending.
                  if (!ObisTransferHelper.pending)
                     helper.finishValidation();
               }
               // The debounce window is measured from the end of this handling, not from the
               // click.
               TransferInputFragment2.this.lastClickTime = SystemClock.elapsedRealtime();
            }
         });
      }
   }


   /**
    * Hook for subclasses. AccountSelectionListener calls it after selectAccount has rebuilt the
    * fields.
    */
   public void onAccountChanged()
   {
   }

   /**
    * The bank job was aborted: the order counts as aborted and the form may be sent again.
    */
   public void onInputCleared()
   {
      this.submitted = false;
      if (this.transferConfig != null)
         this.transferConfig.aborted = true;
   }

   /**
    * Shows the mobile TAN attention dialog only when the selected account uses mobile TAN, the TAN
    * method code has exactly three characters, and the account's user is obliged to use a TAN for
    * that method.
    */
   public void showTanPopupIfNeeded()
   {
      if ((TransferTypeCache.isMobileTan(this.selectedAccount)) && this.getTanMethodCode() != null && this.getTanMethodCode().length() == 3
              && TanObligationCheck.isGvTanObliged(this.selectedAccount.getBankUser(), this.getTanMethodCode()))
      {
         MessageDialog.showAttention(this.getActivity().getApplicationContext(), R.string.mobile_tan_popup).show(this.getActivity().getSupportFragmentManager(), "FRAGMENT_TAG_TRANSFER_BASE");
      }

   }



   /**
    * A null user counts as not IBAN-only.
    */
   public static boolean isIbanOnlyUser(Benutzer b)
   {
      boolean isIbanOnlyUser = false;
      if(b != null)
         isIbanOnlyUser = SepaDescriptorHelper.isIbanOnlySupported(b);
      return isIbanOnlyUser;
   }

   /**
    * With SEPA mode on, the hint is bic_blz when OBIS communication is on and bic when it is off.
    * With SEPA mode off it is always bic_blz.
    */
   public final int getBicHintResId()
   {
      if (AppState.config.sepaMode)
         return AppState.bankSettings.obisCommunicationEnabled ? R.string.bic_blz : R.string.bic;
      else
         return R.string.bic_blz;
   }

   /**
    * selectedAccount must not be null; the secondary button calls syncInvoice only after checking
    * it. The invoice gets the source account's identifiers, the device id, the receiver text, the
    * IBAN without whitespace, the BIC only when its field is visible, currency EUR, and the amount
    * parsed and reformatted for that currency.
    */
   public InvoiceDtoImpl2 buildInvoiceData() {
      InvoiceDtoImpl2 invoice = new InvoiceDtoImpl2();

      UUID uuid = selectedAccount.getUuid();

      if (uuid != null) {
         invoice.accountUuid = uuid.toString();
      }

      invoice.accountType = selectedAccount.getType();
      invoice.iban = selectedAccount.getIban();
      invoice.accountNumber = selectedAccount.getAccountNumber();
      invoice.bankCode = selectedAccount.getBankCode();
      invoice.accountHolder = selectedAccount.getAccountHolder();
      invoice.subAccAttribute = selectedAccount.getSubAccAttribute();
      invoice.deviceId = ((DeviceIdProvider) SessionHolder.instance.session).getDeviceId();
      invoice.recipientName = receiverField.getText().toString();
      invoice.recipientIban = BankingUtils.removeWhitespace(accountNumberField.getText().toString());

      if (bankCodeField.getVisibility() == View.VISIBLE) {
         invoice.recipientBic = bankCodeField.getText().toString();
      }

      invoice.currency = "EUR";
      invoice.amount = AmountUtils.formatAmount(AmountUtils.parseAmount(amountField.getText().toString()), invoice.currency);

      final StringBuilder builder = new StringBuilder();
      // An empty purpose leaves invoice.purpose unset rather than setting an empty string.
      final String purpose = purposeField.getText().toString();

      if(!purpose.isEmpty()) {
         builder.append(purpose);
         invoice.purpose = builder.toString();
      }

      return invoice;
   }

   /**
    * With an authorized cloud connection and a passing NTP offset check, the invoice is built into
    * InvoiceCache and an INVOICE_SYNC task runs with this fragment as listener. If the offset
    * check fails, nothing starts here. Without authorization, it first stores the client name and
    * the stored credentials, then runs AUTHORIZE with its own callback, which on success calls
    * syncInvoice again so the upload follows the login.
    */
   public void syncInvoice()
   {
      CloudSync cloudSync = CloudSync.getInstance();

      if(cloudSync.isAuthorized()) {

         if(cloudSync.checkNtpOffset()) {
            InvoiceCache invoiceCache = InvoiceCache.instance;
            invoiceCache.invoice = buildInvoiceData();
            cloudSync = CloudSync.getInstance();
            (cloudSync.syncTask = cloudSync.new CloudSyncTask(listener)).execute(new CloudSyncStates[]{CloudSyncStates.INVOICE_SYNC});

         }

      } else {

         try {
            cloudSync = CloudSync.getInstance();
            // The client name is rebuilt for every authorization and ends in the current time, so
            // each attempt registers a distinct name.
            cloudSync.clientName = buildDeviceName();
            cloudSync.cloudAppId = KeyValueStore.getInstance().getString("starmoneyid");
            cloudSync.cloudAppToken = KeyValueStore.getInstance().getString("smidpassword");

            cloudSync = CloudSync.getInstance();

            // This callback handles only the authorization step. The invoice upload that follows
            // reports to the fragment's own onCloudResult.
            ReportCallback callback = new ReportCallback() {
               @Override
               public void onProgressMessage(String message) {

               }

               @Override
               public void onCloudResult(Attachment attachment) {

                  // The dialog is dismissed before either branch, so a failure replaces the
                  // progress text with the error code and message.
                  progressDialog.dismissDialog();

                  if (attachment.isSuccess()) {
                     CloudSync cloudSync = CloudSync.getInstance();
                     cloudSync.saveCloudSettings();
                     // After a successful login, the settings are saved and automatic sync is
                     // turned off before the retry, so only the invoice upload follows.
                     cloudSync.syncConfig.setAutoSync(false);

                     syncInvoice();

                  } else {
                     ErrorCode errorCode = ConnectorErrorCodes.fromResponse(attachment);
                     progressDialog.showMessage(errorCode.code, errorCode.message);
                  }
               }

               @Override
               public void showSyncProgress() {
                  progressDialog.showMessage(
                          getString(R.string.bitte_warten),
                          getString(R.string.cloud_connect_invoice_dialog_message));
               }
            };

            (cloudSync.syncTask = cloudSync.new CloudSyncTask(callback)).execute(new CloudSyncStates[]{CloudSyncStates.AUTHORIZE});

         } catch (HinweisException exc) {
            // A HinweisException while reading the stored credentials ends the attempt with a
            // retry toast, and no task starts.
            Toast.makeText(SFApplication.getContext(), getString(R.string.cloud_error_retry), Toast.LENGTH_LONG).show();
         }
      }
   }

   @Override
   public void showSyncProgress()
   {
      progressDialog.showMessage(getString(R.string.bitte_warten), getString(R.string.cloud_dialog_message_sync_invoice));
   }

   @Override
   public void onEditStart() {
      // Between onEditStart and onEditEnd the shared IBAN filter has enabled cleared, so text
      // written in that window does not pass through it.
      ibanInputFilter.enabled = false;
   }

   @Override
   public void onEditEnd() {
      ibanInputFilter.enabled = true;
   }

   @Override
   public void onCursorMove(int position) {
      accountNumberField.setSelection(position);
   }

   /**
    * Example: the text "DE12 " loses its trailing space, giving "DE12"; the cursor goes to length
    * minus one, 3, and then advances by one to 4, the end. Without a trailing space, only the
    * one-step advance happens.
    */
   @Override
   public void onSpaceRemoved() {
      String allChars = accountNumberField.getText().toString();
      if(allChars.endsWith(" ")){
         allChars = allChars.substring(0, allChars.length()-1);
         accountNumberField.setText(allChars);
         accountNumberField.setSelection(accountNumberField.length()-1);
      }
      accountNumberField.setSelection(accountNumberField.getSelectionStart() + 1);
   }

   /**
    * Drops the last character, the space just typed, so spaces come only from the watcher's
    * grouping. For "DE12 " this leaves "DE12".
    */
   @Override
   public void onSpaceTyped() {
      String allChars = accountNumberField.getText().toString();
      allChars = allChars.substring(0, allChars.length()-1);
      accountNumberField.setText(allChars);
   }

   /**
    * Moves the cursor back one place after the watcher removed a group separator.
    */
   @Override
   public void onGroupRemoved() {
      accountNumberField.setSelection(accountNumberField.getSelectionStart() - 1);
   }

   @Override
   public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.transfer_input, parent, false);
   }

   /**
    * Setup order matters: arguments and account first, then updateAccountState, a validator for
    * that account, bindViews and setupFields. Only then is passed TransferData imported, because
    * the import writes into the bound fields.
    */
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      // The photo-transfer flag comes from the arguments on first creation, and on recreation from
      // the saved state that onSaveInstanceState writes.
      if (savedInstanceState == null)
      {
         if (this.getArguments().containsKey("EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER"))
         {
            this.fromPhotoTransfer = this.getArguments().getBoolean("EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER");
         }
      }
      else
      {
         this.fromPhotoTransfer = savedInstanceState.getBoolean("EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER");
      }

      // The argument is an index into TransferType.values(), 0 when absent. An index outside the
      // enum throws ArrayIndexOutOfBoundsException.
      this.transferType = TransferType.values()[this.getArguments().getInt("TRANSFER_TYPE", 0)];
      this.initialTransferType = TransferType.values()[this.getArguments().getInt("TRANSFER_TYPE", 0)];

      // An ACCOUNT_ID of -1, or no ACCOUNT_ID at all, means none was passed. An existing
      // selectedAccount, kept across recreation because the instance is retained, is not replaced.
      long id = this.getArguments().getLong("ACCOUNT_ID", -1L);

      if (id > -1L)
      {
         if (this.selectedAccount == null)
         {
            this.accountPreselected = true;
            this.selectedAccount = AppState.data.getAccount(id);
         }
      }

      fromQrCode = getArguments().getBoolean("EXTRA_TRANSFER_DATA_FROM_QR_CODE", false);

      // Without a passed account, the form uses the single account matching the TAN method, if
      // findSingleAccount finds one.
      if (this.selectedAccount == null)
      {
         this.selectedAccount = TransferTypeCache.findSingleAccount(this.getTanMethodCode());
      }

      this.updateAccountState();
      this.validator = TransferFormController.create(this, this.selectedAccount);
      this.bindViews();
      this.setupFields();
      this.getActivity().supportInvalidateOptionsMenu();

      if (this.getArguments().containsKey("TRANSFER_DATA"))
      {
         // -1 means the import brought no error of its own; the QR branch below may substitute the
         // default error.
         int importError = this.getArguments().getInt("EXTRA_TRANSFER_QR_IMPORT_ERROR", -1);
         TransferData data = (TransferData)this.getArguments().getSerializable("TRANSFER_DATA");
         if (this.transferConfig != null && data != null)
         {
            // A copy of the passed data becomes the helper's currentData, so filtering and hints
            // never touch the argument object.
            TransferData transferData = new TransferData(data);
            ObisTransferHelper currentOrder = this.transferConfig.pendingOrder;

            ObisTransferHelper.currentData = transferData;
            String origin = transferData.accountNumber;
            // The account number goes through AlphaInputFilter, and a changed value gets an import
            // hint.
            transferData.accountNumber = transferData.filter(origin, new AlphaInputFilter());
            if (origin != null && !origin.equals(ObisTransferHelper.currentData.accountNumber))
               ObisTransferHelper.currentData.addHint(R.id.transferAccountnumber, R.string.msg_import_data_changed);


            // With a source account, the bank code is cleared when the transfer type is not NONE
            // and the IBAN belongs to an IBAN-only country; otherwise it is filtered. Without a
            // source account, origin becomes "" and the bank code stays untouched, so a non-empty
            // bank code then gets the import hint below.
            if (currentOrder.transfer != null && ObisTransferHelper.currentData != null)
            {
               if (!ObisTransferHelper.currentData.transferType.equals(TransferType.NONE))
               {
                  if (ObisTransferHelper.isIbanOnlyCountry(currentOrder.transfer.account.getAktuellerBenutzer(), ObisTransferHelper.currentData.accountNumber))
                     origin = "";
                  else
                     origin = ObisTransferHelper.currentData.bankCode;
               }
               else
               {
                  origin = ObisTransferHelper.currentData.bankCode;
               }

               ObisTransferHelper.currentData.bankCode = ObisTransferHelper.currentData.filter(origin, new AlphaInputFilter());
            }
            else
            {
               origin = "";
            }

            if (origin != null && !origin.equals(ObisTransferHelper.currentData.bankCode))
               ObisTransferHelper.currentData.addHint(R.id.transferBankcode, R.string.msg_import_data_changed);

            Benutzer b = null;

            if(currentOrder.transfer != null) {
               Account account = currentOrder.transfer.account;
               if(account != null) {
                  b = account.getAktuellerBenutzer();
               }
            }

            String resultText = transferData.receiver;


            // The receiver is filtered with the HtmlFilter for the current user, and a change adds
            // an import hint.
            transferData.receiver = transferData.filter(resultText, new HtmlFilter(isIbanOnlyUser(b)));


            if (resultText != null && !resultText.equals(ObisTransferHelper.currentData.receiver))
            {
               ObisTransferHelper.currentData.addHint(R.id.transferReceiver, R.string.msg_import_data_changed);
            }

            String amount = ObisTransferHelper.currentData.amount;

            try {
               // Example: "12.50" parses to 12.5, below 1E08, and is stored as "12,50", which
               // differs from the input and gets a hint. "150000000", or an unparseable or null
               // amount, becomes "". A null amount gets no hint because the hint check below needs
               // a non-null original.
               if (Double.parseDouble(amount.replace(',', '.')) < 1E08)
                  ObisTransferHelper.currentData.amount = amount.replace('.', ',');  //german format
               else
                  ObisTransferHelper.currentData.amount = "";
            } catch (Exception e) {
               ObisTransferHelper.currentData.amount = "";
            }


            if (amount != null && !amount.equals(ObisTransferHelper.currentData.amount))
               ObisTransferHelper.currentData.addHint(R.id.transferAmount, R.string.msg_import_data_changed);

            boolean isIbanOnlyUser = isIbanOnlyUser(b);
            HtmlFilter filter = new HtmlFilter(isIbanOnlyUser);
            boolean isLengthOk = true;

            // The purpose is flagged when HtmlFilter changes it or the filtered text exceeds 140
            // characters. A flagged purpose is replaced by getFilteredPurpose and gets a hint.
            resultText = transferData.filter(ObisTransferHelper.currentData.purpose, filter);

            if (ObisTransferHelper.currentData.purpose != null)
            {
               isLengthOk = ObisTransferHelper.currentData.purpose.equals(resultText);
               if (resultText != null && resultText.length() > 140)
                  isLengthOk = false;
            }

            if (!isLengthOk)
            {
               ObisTransferHelper.currentData.purpose = ObisTransferHelper.currentData.getFilteredPurpose();
               ObisTransferHelper.currentData.addHint(R.id.transferPurposelines, R.string.msg_import_data_changed);
            }

            // Dates before the current moment get a past-date hint, and a last date before the
            // first date gets a hint on both fields. These are hints, not errors.
            Calendar today = Calendar.getInstance();


            if (ObisTransferHelper.currentData.firstExecDate != null && ObisTransferHelper.currentData.firstExecDate.before(today))
               ObisTransferHelper.currentData.addHint(R.id.transferFirstExecdate, R.string.tueb_fehler_vergangenheit);

            if (ObisTransferHelper.currentData.lastExecDate != null && ObisTransferHelper.currentData.lastExecDate.before(today))
               ObisTransferHelper.currentData.addHint(R.id.transferLastExecdate, R.string.tueb_fehler_vergangenheit);

            if (ObisTransferHelper.currentData.firstExecDate != null && ObisTransferHelper.currentData.lastExecDate != null
                    && ObisTransferHelper.currentData.lastExecDate.before(ObisTransferHelper.currentData.firstExecDate))
            {
               ObisTransferHelper.currentData.addHint(R.id.transferFirstExecdate, R.string.tueb_fehler_nachmaxdat);
               ObisTransferHelper.currentData.addHint(R.id.transferLastExecdate, R.string.tueb_fehler_vormindat);
            }

            this.transferData = ObisTransferHelper.currentData;
         }
         else
         {
            // Without a configuration or usable data, the argument is kept unfiltered and without
            // hints.
            this.transferData = (TransferData)this.getArguments().getSerializable("TRANSFER_DATA");
         }

         try
         {
            if (this.transferData != null)
            {
               // The three text fields are cleared first so leftover text does not mix with the
               // imported values.
               this.accountNumberField.getEditableText().clear();
               this.bankCodeField.getEditableText().clear();
               this.receiverField.getEditableText().clear();


               // When an ACCOUNT_ID argument is present, or the data came from a QR code without
               // an account, a new validator applies the data, its errors are shown with false,
               // and restoreFields writes the account number and bank code last. Otherwise the
               // fields are set directly from the data.
               if (this.getArguments().get("ACCOUNT_ID") != null)
               {
                  this.validator = TransferFormController.create(this, this.selectedAccount);
                  this.validator.pendingData = this.transferData;
                  this.validator.applyTransferData();
                  this.validator.showValidationErrors(false);
                  this.restoreFields();
               }
               else if (fromQrCode)
               {
                  this.validator = TransferFormController.create(this, null);
                  this.validator.pendingData = this.transferData;
                  this.validator.applyTransferData();
                  this.validator.showValidationErrors(false);
                  this.restoreFields();
               }
               else
               {
                  this.receiverField.setText(this.transferData.receiver);
                  this.accountNumberField.setText(this.transferData.accountNumber);
                  this.bankCodeField.setText(this.transferData.bankCode);
                  this.amountField.setText(this.transferData.amount);
                  this.purposeField.setText(this.transferData.purpose);
               }

               if (this.fromQrCode)
               {
                  // For QR imports, the import error is shown in an attention dialog; without one,
                  // the subclass default is shown instead. If both are -1, nothing is shown.
                  int defaultError = this.getDefaultErrorResId();

                  if (importError == -1)
                     importError = defaultError;

                  if (importError != -1)
                  {
                     MessageDialog.showAttentionText(this.getActivity(), this.getString(importError)).show(this.getActivity().getSupportFragmentManager(), "FRAGMENT_TAG_TRANSFER_BASE");

                  }
               }
            }
         }
         catch (Exception e) {}

         // An exception anywhere while filling the fields above is caught without a message,
         // leaving whatever was already set. The menu is refreshed either way.
         this.getActivity().supportInvalidateOptionsMenu();
      }
   }



   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      if (this.hostActivity != null)
      {
         // hostActivity comes from BaseFragment; when it is null, no dialog helper is created
         // here.
         progressDialog = new DateDialogHelper(hostActivity);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The instance is retained across configuration changes, which keeps selectedAccount and the
      // other fields. The resets below run only when the fragment is created anew.
      this.setRetainInstance(true);
      this.setHasOptionsMenu(true);

      this.transferConfig = null;
      this.transferType = TransferType.NONE;
      this.initialTransferType = TransferType.NONE;
      this.transferData = null;

      listener = this;
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
   {
      menuInflater.inflate(R.menu.ueberweisung, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      rootView = super.onCreateView(inflater, container, savedInstanceState);
      return rootView;
   }

   /**
    * With no configuration, every item is consumed without action. Choosing a template posts
    * result 31 with the current data and transfer type 12. Saving a template needs both an account
    * number and a receiver; the data is stored as a Notification2 in the app data, and the item
    * then falls through to the superclass.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      if (this.transferConfig == null)
         return true;

      if (item.getItemId() == R.id.MenuVorlageAuswaehlen)
      {
         TransferData transferData = this.collectTransferData();
         Intent extras = new Intent();
         extras.putExtra("TRANSFER_DATA", transferData);
         extras.putExtra("TRANSFER_TYPE", 12);
         EventBus.getInstance().post(new ActivityResultHolder(31, extras));
         TrackingHelper.checkEvent(TrackingEvent.V_AUS_VORLAGE_ERZEUGEN);
         return true;
      }
      if (item.getItemId() == R.id.MenuVorlageSpeichern)
      {
         TransferData transferData = this.collectTransferData();

         if (transferData.accountNumber.isEmpty() || transferData.receiver.isEmpty())
         {
            MessageToaster.showToastResource(this.getActivity(), R.string.name_und_iban_fehlt);
         }
         else
         {
            try
            {
               // collectTransferData names the data after the selected account, so this fallback
               // applies when no account is selected or it gave no number. It takes the number of
               // the first account passing isBankCodeLength8, else the first account's number, or
               // "" when there are no accounts.
               if (transferData.accountName == null || transferData.accountName.isEmpty())
               {
                  String accountDescription = "";
                  Vector<BankAccount> accounts = AppState.data.accountList;
                  int size = accounts.size();

                  if (size > 0)
                  {
                     boolean found = false;
                     for(BankAccount account : accounts)
                     {
                        if (account != null && BankingUtils.isBankCodeLength8(account.getBankCode()))
                        {
                           accountDescription = account.getAccountNumber();
                           found = true;
                           break;
                        }
                     }
                     if (!found)
                        accountDescription = (accounts.get(0)).getAccountNumber();
                  }

                  transferData.accountName = accountDescription;
               }

               AppState.data.add(new Notification2(transferData));

               MessageToaster.showToastResource(this.getActivity(), R.string.vorlage_erfolgreich_erzeugt);
               TrackingHelper.checkEvent(TrackingEvent.V_ALS_VORLAGE_SPEICHERN);
            }
            catch (HinweisException e)
            {
               MessageToaster.showToastResource(this.getActivity(), R.string.vorlage_speichern_fehler);
            }

         }
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Only when the activity is finishing, not on a plain pause or rotation, are the dialogs closed
    * and the transfer state and pending transfer cleared.
    */
   @Override
   public void onPause()
   {
      super.onPause();
      if (this.getActivity().isFinishing())
      {
         this.progressDialog.dismissDialog();
         this.progressDialog.hideDialog();

         this.transferType = TransferType.NONE;
         this.initialTransferType = TransferType.NONE;
         this.transferConfig = null;
         AppState.data.pendingTransfer = null;
      }
   }

   /**
    * With no configuration, all four items are hidden. Otherwise EXTRA_HOME_ICON_ALLOWED, true by
    * default, gates them: the template items follow isValid and the change item follows validate
    * on the current data. The delete item is shown when canSend is true, since !x == false equals
    * x.
    */
   @Override
   public void onPrepareOptionsMenu(Menu menu)
   {
      super.onPrepareOptionsMenu(menu);

      MenuItem templateSelectItem = menu.findItem(R.id.MenuVorlageAuswaehlen);
      MenuItem templateSaveItem = menu.findItem(R.id.MenuVorlageSpeichern);
      MenuItem menuAendern = menu.findItem(R.id.menu_aendern);
      MenuItem menuLoeschen = menu.findItem(R.id.menu_loeschen);

      if (this.transferConfig == null)
      {
         templateSelectItem.setVisible(false);
         templateSaveItem.setVisible(false);
         menuAendern.setVisible(false);
         menuLoeschen.setVisible(false);
      }
      else
      {
         boolean enableOptions = this.getArguments().getBoolean("EXTRA_HOME_ICON_ALLOWED", true);

         if (templateSelectItem != null)
         {
            templateSelectItem.setVisible(enableOptions && this.transferConfig.isValid());
            templateSaveItem.setVisible(enableOptions && this.transferConfig.isValid());
         }

         if (menuAendern != null)
            menuAendern.setVisible(enableOptions && this.transferConfig.validate(this.transferData));

         if (menuLoeschen != null)
            menuLoeschen.setVisible(enableOptions && !this.transferConfig.canSend(this.transferData) == false);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.putBoolean("EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER", this.fromPhotoTransfer);
      super.onSaveInstanceState(outState);
   }


   /**
    * Nothing changes when no account is selected. For an IBAN-only country, except with HKCSA and
    * HKCDN, the BIC field is hidden. HKCDB and HKCSB keep its text, which collectTransferData
    * still reads, while other types also clear it. Any other IBAN shows the field.
    */
   public final void updateBankCodeVisibility()
   {
      if (this.selectedAccount != null)
      {
         if (ObisTransferHelper.isIbanOnlyCountry(this.selectedAccount.getBankUser(), this.accountNumberField.getText().toString()) && !this.transferType.equals(TransferType.HKCSA) && !this.transferType.equals(TransferType.HKCDN))
         {
            if (this.transferType.equals(TransferType.HKCDB) || this.transferType.equals(TransferType.HKCSB))
               this.bankCodeField.setVisibility(View.GONE);
            else
            {
               this.bankCodeField.setVisibility(View.GONE);
               this.bankCodeField.getText().clear();
            }
         }
         else
         {
            this.bankCodeField.setVisibility(View.VISIBLE);
         }
      }
   }


   /**
    * When the home icon is not allowed, the form is locked in place with the button bar hidden.
    * Otherwise result 31 with transfer type 0 is posted, labelled deleted for HKCDB and HKCSB.
    */
   public void sendCancelResult()
   {
      BankingUtils.hideKeyboard(this.getView(), this.getActivity().getApplicationContext());

      if (!this.getArguments().getBoolean("EXTRA_HOME_ICON_ALLOWED", true))
      {
         this.sourceAccountSpinner.setEnabled(false);
         this.sourceAccountHint.setVisibility(View.GONE);
         this.sourceAccountSmsWarning.setVisibility(View.GONE);
         this.receiverField.setEnabled(false);
         this.accountNumberField.setEnabled(false);
         this.bankCodeField.setEnabled(false);
         this.amountField.setEnabled(false);
         this.purposeField.setEnabled(false);
         this.buttonLayout.setVisibility(View.GONE);
      }
      else
      {
         Intent extras = new Intent();
         extras.putExtra("TRANSFER_TYPE", 0);
         ActivityResultHolder result = new ActivityResultHolder(31, extras);

         if (this.transferType == TransferType.HKCDB || this.transferType == TransferType.HKCSB)
         {
            result.label = "deleted";
         }

         EventBus.getInstance().post(result);
      }
   }


   /**
    * Acts only when no account was selected or the spinner's account has a different id, so
    * reselecting the same account does nothing. It posts result 42 with the new id and warns when
    * the account lacks a valid BIC. It then resets the error icon and hint, shows the buttons, and
    * rebuilds the form through updateAccountState, setupFields and updateBankCodeVisibility before
    * refreshing the menu and checking the TAN popup.
    */
   public void selectAccount(int pos)
   {
      if (this.selectedAccount == null || this.selectedAccount.getId() != this.sourceAccountSpinner.getAccount(pos).getId())
      {
         this.selectedAccount = this.sourceAccountSpinner.getAccount(pos);

         Intent extras = new Intent();
         extras.putExtra("ACCOUNT_ID", this.selectedAccount.getId());
         ActivityResultHolder result = new ActivityResultHolder(42, extras);
         EventBus.getInstance().post(result);

         if (this.selectedAccount != null && !this.selectedAccount.hasValidBic())
         {
            int errorResource = R.string.fehler_iban_bic_fehlt;
            TransferFormController.markFieldError(this.sourceAccountSpinner, errorResource, true);
            Toast.makeText(this.getActivity(), errorResource, Toast.LENGTH_LONG).show();
         }

         this.sourceAccountErrorIcon.setVisibility(View.GONE);
         this.sourceAccountHint.setText("");
         this.buttonLayout.setVisibility(View.VISIBLE);
         this.updateAccountState();
         this.setupFields();
         this.updateBankCodeVisibility();
         this.getActivity().supportInvalidateOptionsMenu();
         this.showTanPopupIfNeeded();
      }
   }

   /**
    * Skips the validation done by the primary button. A fresh shared SepaCardMailDialogHelper
    * holds this fragment only through a weak reference and supplies the handler for the transfer.
    * A HinweisException propagates to the caller; bindRetryButton passes it to
    * progressDialog.showError.
    */
   public void startTransfer() throws HinweisException {
      TransferData transferData = this.collectTransferData();

      if (transferData != null && this.transferConfig != null)
      {
         BankingUtils.hideKeyboard(this.getView(), this.getActivity().getApplicationContext());
         SepaCardMailDialogHelper.sInstance = new SepaCardMailDialogHelper();
         SepaCardMailDialogHelper.sInstance.fragmentRef = new WeakReference<>(this);
         this.callbackHolder = SepaCardMailDialogHelper.sInstance;

         this.transferConfig.execute(transferData, this.callbackHolder.handler, this);
      }
   }

   public final String buildDeviceName() {
      // Example: manufacturer M and model X give a name made of my_my, "M X" and the current
      // milliseconds, separated by spaces and trimmed. The phone or tablet text is used only when
      // the joined model text is empty.
      final String model = StringUtils.joinStrings(new String[]{Build.MANUFACTURER, " ", Build.MODEL});

      // a timestamp is appended to the device name
      return StringUtils.trimmed(StringUtils.joinStrings(new String[]{model.isEmpty()
              ? getString(AppUtils.isTablet(getActivity()) ? R.string.my_tablet : R.string.my_phone)
              : StringUtils.joinStrings(new String[]{getString(R.string.my_my), " ", model}),
              " ", String.valueOf(Calendar.getInstance().getTimeInMillis())}));
   }



   /**
    * Builds a fresh snapshot from the fields on each call, always in IBAN mode. accountId is -1
    * without a source account, a null normalized amount becomes "", the receiver is trimmed, and
    * spaces are removed from the IBAN. Fields the configuration marks read-only take their values
    * from transferData, which must then be set.
    */
   public TransferData collectTransferData()
   {
      TransferData transferData = new TransferData();
      transferData.ibanMode = true;
      transferData.transferType = this.transferType;

      if (this.selectedAccount != null)
      {
         transferData.accountId = this.selectedAccount.getId();
         transferData.accountName = this.selectedAccount.getAccountNumber();
      }
      else
      {
         transferData.accountId = -1;
      }

      transferData.amount = BankingUtils.normalizeAmount(this.amountField.getText().toString());

      if (transferData.amount == null)
         transferData.amount = "";

      transferData.receiver = this.receiverField.getText().toString();
      transferData.receiver = transferData.receiver.trim();

      transferData.accountNumber = BankingUtils.removeWhitespace(this.accountNumberField.getText().toString());


      transferData.bankCode = this.bankCodeField.getText().toString();

      transferData.purpose = this.purposeField.getText().toString();


      if (!this.transferConfig.supportsType(R.id.transferAccountnumber))
         transferData.accountNumber = this.transferData.accountNumber;

      if (!this.transferConfig.supportsType(R.id.transferBankcode))
         transferData.bankCode = this.transferData.bankCode;


      if (this.transferData != null)
      {
         transferData.category = this.transferData.category;
         transferData.lastName = this.transferData.lastName;
         transferData.firstName = this.transferData.firstName;
         transferData.funder = this.transferData.funder;
      }


      return transferData;
   }


   /**
    * Success opens SpaeterenFreigabeActivity and finishes the current activity. The sync reset,
    * timestamp and data errors reset INVOICE_LASTSYNC to 0 and offer a retry that runs
    * INVOICE_SYNC again with the same listener. Any other error shows its code and message.
    */
   @Override
   public void onCloudResult(Attachment attachment) {
      progressDialog.dismissDialog();

      if (attachment.isSuccess()) {
         startActivityForResult(new Intent(getActivity(), SpaeterenFreigabeActivity.class), 0);
         getActivity().finish();
      } else {
         ErrorCode errorCode = ConnectorErrorCodes.fromResponse(attachment);

         if (errorCode.equals(ConnectorErrorCodes.SYNC_RESET_ERROR) ||
             errorCode.equals(ConnectorErrorCodes.SYNC_TIMESTAMP_ERROR) ||
             errorCode.equals(ConnectorErrorCodes.SYNC_DATA_ERROR)) {

            InvoiceCache cache = InvoiceCache.instance;

            // reset the last invoice sync time before retrying
            try {
               KeyValueStore store = KeyValueStore.getInstance();
               store.putLongRow("INVOICE_LASTSYNC", 0L, store.session);
            } catch (HinweisException e) {

            }

            String text = getString(R.string.cloud_error_retry);
            String title= getString(R.string.dialog_title_error) + " " +
                    errorCode.message;

            progressDialog.showActionDialog(
                    title,
                    text,
                    getString(R.string.cloud_btn_retry),
                    new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                          CloudSync cloudSync = CloudSync.getInstance();
                          (cloudSync.syncTask = cloudSync.new CloudSyncTask(listener)).execute(new CloudSyncStates[]{CloudSyncStates.INVOICE_SYNC});
                       }
                    },
                    getString(R.string.abbrechen),
                    null,
                    false,
                    null);

         } else {
            progressDialog.showMessage(errorCode.code, errorCode.message);
         }
      }

   }

   public void bindRetryButton(final boolean enableButton) {

      // Only a positive order type rebinds the button. The text is set only when enableButton is
      // true. A retry clears submitted and shows HinweisException errors in the dialog.
      if (this.transferConfig.getOrderType() > -1) {
         if (enableButton)
            this.primaryButton.setText(this.transferConfig.getOrderType());

         // The new listener replaces the validating one from setupSubmitButton, so a retry calls
         // startTransfer directly, without the debounce or the field checks.
         this.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               submitted = false;
               try {
                  startTransfer();
               } catch (HinweisException e) {
                  progressDialog.showError(e.getHinweisCode());
               }
            }
         });
      }
   }


   /**
    * selectAccount runs before onAccountChanged, so the subclass already sees the new account.
    */
   public class AccountSelectionListener implements AdapterView.OnItemSelectedListener
   {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
      {
         TransferInputFragment2.this.selectAccount(pos);
         TransferInputFragment2.this.onAccountChanged();
      }

      /**
       * Nothing selected leaves the current account unchanged.
       */
      @Override
      public void onNothingSelected(AdapterView<?> parent)
      {
      }
   }


   /**
    * setupFields installs it on the spinner. Any message carrying data shows the error icon, and
    * only selectAccount hides it again.
    */
   public class ErrorIconHandler extends Handler
   {
      @Override
      public void handleMessage(Message msg)
      {
         super.handleMessage(msg);
         if (msg != null && msg.getData() != null)
            TransferInputFragment2.this.sourceAccountErrorIcon.setVisibility(View.VISIBLE);
      }
   }


}
