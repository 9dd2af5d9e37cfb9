/*
 * Runs the input form for an HKUMB transfer. onActivityCreated picks the source account from the
 * ACCOUNT_ID argument or the registry default, creates a TransferPresenter and binds the views and
 * input filters. refreshReceiverSection then fills a recipient spinner, or hides the form when no
 * recipients exist. Choosing another source account posts its id on the EventBus and replaces the
 * presenter and recipient list. The static presenter is shared with HandlerHolder, whose handler
 * shows an info toast and resets the transfer type when a result reports success, or order errors
 * with no errors or rejections.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.TransferTypes.TransferType;
import com.jaldavik.smob.android.view.AccountSpinner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Input form for a transfer of type HKUMB.
 */
public class TransferInputFragment extends BaseFragment {

    public AccountSpinner sourceAccountSpinner;
    public TextView sourceAccountSmsWarning;
    public ImageView sourceAccountErrorIcon;
    public AutoCompleteTextView bankCodeField;
    public EditText amountField;
    public EditText purposeField;
    public EditText purposeField2;
    public TextView purposeLabel;
    public TextView amountLabel;
    public TextView receiverLabel;
    public EditText receiverField;
    public TextView receiverText;
    public EditText accountNumberField;
    public Spinner receiverSpinner;
    /**
     * Recipient list of the current presenter. It is replaced whenever a presenter is created, and
     * read by refreshReceiverSection and the receiver spinner listener.
     */
    public RecipientList transferState = null;

    public Button actionButton;
    public LinearLayout buttonLayout;
    /**
     * Source account of the transfer. It is null when no account is available, which also leaves
     * the action button disabled.
     */
    public BankAccount selectedAccount;
    /**
     * Static. It is created in onAttach from hostActivity and cleared in onDetach.
     */
    public static DateDialogHelper dialogHelper;

    /**
     * Static so that HandlerHolder's handler can reach it. It is set to null in onCreate and when
     * the activity finishes, and while it is null the handler ignores messages.
     */
    public static AbstractTransfer transferController;
    public static HandlerHolder handlerHolder;
    public ArrayAdapter<CharSequence> referenceAdapter;
    public View sourceAccountContainer;

    /**
     * Returns a new instance of this fragment with the given arguments.
     */
    public static TransferInputFragment newInstance(Context context, Bundle args) {
        // Fragment.instantiate creates the fragment by class name and attaches args, so values
        // such as ACCOUNT_ID are read later in onActivityCreated.
        return (TransferInputFragment) Fragment.instantiate(context, TransferInputFragment.class.getName(), args);
    }

    /**
     * Compares account ids rather than objects. A real change posts the new id, builds a presenter
     * for that account, and refreshes the receiver section and the options menu.
     */
    public void selectAccount(int position) {
        // nothing to do if the same account is selected again
        BankAccount current = this.selectedAccount;
        if (current != null && current.getId() == sourceAccountSpinner.getAccount(position).getId()) {
            return;
        }
        this.selectedAccount = sourceAccountSpinner.getAccount(position);
        Intent intent = new Intent();
        long id = this.selectedAccount.getId();
        intent.putExtra(StringDecoder.decode(1966), id);
        // The id is sent under the key from StringDecoder.decode(1966), inside an
        // ActivityResultHolder with code 42, so EventBus listeners learn of the new source
        // account.
        EventBus.getInstance().post(new ActivityResultHolder(42, intent));
        // A new presenter for each account replaces the static controller and the recipient list,
        // so the receiver spinner shows this account's recipients.
        TransferPresenter presenter = new TransferPresenter(TransferType.HKUMB, getActivity(), this.selectedAccount);
        transferController = presenter;
        transferState = presenter.recipients;
        sourceAccountErrorIcon.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        refreshReceiverSection();
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transfer_input, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A retained instance keeps its fields, selectedAccount included, across configuration
        // changes. The selectedAccount == null check below stops a retained choice from being
        // overwritten.
        setRetainInstance(true);

        // ACCOUNT_ID defaults to -1. A non-negative id loads that account only while none is
        // selected, and a missing or negative id always takes the registry default. For example,
        // ACCOUNT_ID 7 with an account already selected keeps the current account.
        long id = getArguments().getLong("ACCOUNT_ID", -1);
        if(id > -1 && this.selectedAccount == null)
            this.selectedAccount = AppState.accountRegistry.getAccount(id);
        else if(id <= -1)
            this.selectedAccount = AppState.accountRegistry.getDefaultAccount();

        //init transfer handling
        TransferPresenter presenter = new TransferPresenter(TransferType.HKUMB, getActivity(), selectedAccount);
        transferController = presenter;
        //reset transfer state object
        transferState = presenter.recipients;

        // Views are looked up after super.onActivityCreated, when getView() returns the inflated
        // transfer_input layout.
        sourceAccountContainer =  getView().findViewById(ResourceIds7.transferSourceAccountContainer);
        sourceAccountSpinner = (AccountSpinner) getView().findViewById(ResourceIds7.transferSourceAccountChooseKto);
        sourceAccountErrorIcon = (ImageView) getView().findViewById(ResourceIds7.transferSourceAccountChooseKtoError);
        TextView sourceAccountLabel = (TextView) getView().findViewById(ResourceIds7.transferSourceAccountLabel);
        sourceAccountSmsWarning = (TextView) getView().findViewById(ResourceIds7.transferSourceAccountSMSWarning);
        receiverLabel = (TextView) getView().findViewById(ResourceIds7.transferReceiverLabel);
        receiverField = (EditText) getView().findViewById(ResourceIds7.transferReceiver);
        receiverSpinner = (Spinner) getView().findViewById(ResourceIds7.transferReceiverSpinner);
        receiverText = (TextView) getView().findViewById(ResourceIds7.transferReceiverText);
        accountNumberField = (EditText) getView().findViewById(ResourceIds7.transferAccountnumber);
        bankCodeField = (AutoCompleteTextView) getView().findViewById(ResourceIds7.transferBankcode);
        amountLabel = (TextView) getView().findViewById(ResourceIds7.transferAmountLabel);
        amountField = (EditText) getView().findViewById(ResourceIds7.transferAmount);
        purposeLabel = (TextView) getView().findViewById(ResourceIds7.transferPurposelinesLabel);
        purposeField = (EditText) getView().findViewById(ResourceIds7.transferPurposelines);
        purposeField2 = (EditText) getView().findViewById(ResourceIds7.transferPurposelines2);
        LinearLayout cycleLayout = (LinearLayout) getView().findViewById(ResourceIds7.transferCycleLayout);
        LinearLayout execdateLayout = (LinearLayout) getView().findViewById(ResourceIds7.transferExecdateContainer);
        buttonLayout = (LinearLayout) getView().findViewById(ResourceIds7.transferButtonLayout);
        actionButton = (Button) getView().findViewById(ResourceIds7.buttonbar_btn1);


        getActivity().setTitle(transferController.getRequestCode());

        // With a preselected account, the spinner holds only that account and is disabled with no
        // background. Otherwise it lists accounts for HKUMB and reports picks through
        // AccountSelectedListener.
        boolean accountPreselected = selectedAccount != null;
        if (accountPreselected) {
            Vector<BankAccount> accounts = new Vector<BankAccount>();
            accounts.add(selectedAccount);
            sourceAccountSpinner.setAccounts(accounts);
            sourceAccountSpinner.setEnabled(false);
            sourceAccountSpinner.setBackground(null);
        } else {
            sourceAccountSpinner.setTransferType(TransferType.HKUMB);
            sourceAccountSpinner.setOnItemSelectedListener(new AccountSelectedListener());
            sourceAccountSpinner.setSelection(0);
            // Called directly so that the first listed account, its presenter and its recipient
            // list are in place before the rest of the form is set up.
            selectAccount(0);
        }

        // setup following icon and label
        if (sourceAccountSpinner.getCount() > 0) {
            sourceAccountSpinner.setVisibility(View.VISIBLE);
            sourceAccountSmsWarning.setVisibility(View.GONE);
            // Enabled only when the user may choose, that is, when no account came preselected.
            sourceAccountSpinner.setEnabled(!accountPreselected);

            if (selectedAccount != null) sourceAccountSpinner.setSelection(selectedAccount);
        } else {
            sourceAccountSpinner.setVisibility(View.GONE);
            sourceAccountSmsWarning.setVisibility(View.VISIBLE);
            sourceAccountSmsWarning.setText(StringResourceIds.noAccountAvailable);
            // With no usable account, the warning text replaces the spinner. selectedAccount is
            // cleared so the action button below starts disabled.
            selectedAccount = null;
        }

        // Filter the amount input and limit its length to 12
        BankingUtils.addInputFilter(amountField, new AmountInputFilter());
        BankingUtils.addInputFilter(amountField, new InputFilter.LengthFilter(12));
        amountField.setEnabled(true);
        amountField.setFocusable(true);
        amountField.setFocusableInTouchMode(true);
        // The watcher clears this field's compound drawables and its click and focus listeners as
        // soon as the user edits it.
        amountField.addTextChangedListener(new ReceiverTextWatcher(amountField));

        // Filter the purpose input and limit its length to 27
        BankingUtils.addInputFilter(purposeField, new RecipientNormalizer(true,true));
        BankingUtils.addInputFilter(purposeField, new InputFilter.LengthFilter(27));
        purposeField.setHint(getString(StringResourceIds.ueberweisung_verwendungszweck_hint, 27));
        purposeField.setMaxLines(1);
        purposeField.setSingleLine();
        purposeField.setEnabled(true);
        purposeField.setFocusable(true);
        purposeField.setFocusableInTouchMode(true);
        // Both purpose fields get a watcher over both lines, so editing either line resets both.
        purposeField.addTextChangedListener(new ReceiverTextWatcher(purposeField, purposeField2));

        // Filter the second purpose input and limit its length to 27
        BankingUtils.addInputFilter(purposeField2, new RecipientNormalizer(true,true));
        BankingUtils.addInputFilter(purposeField2, new InputFilter.LengthFilter(27));
        purposeField2.setHint(getString(StringResourceIds.ueberweisung_verwendungszweck_hint, 27));
        purposeField2.setMaxLines(1);
        purposeField2.setSingleLine();
        purposeField2.setEnabled(true);
        purposeField2.setFocusable(true);
        purposeField2.setFocusableInTouchMode(true);
        purposeField2.addTextChangedListener(new ReceiverTextWatcher(purposeField, purposeField2));


        // Setup listener for action button
        int actionButtonId = transferController.getStatus();

        // A status of -1 hides the button bar. Otherwise the status is used as the button's text
        // resource id, and the button is enabled only when there is a source account.
        if(actionButtonId == -1) {
            buttonLayout.setVisibility(View.GONE);
        }
        else {
            actionButton.setText(actionButtonId);
            actionButton.setEnabled(selectedAccount != null);
            actionButton.setOnClickListener(new TransferSubmitListener(this));
        }

        // The receiver name, account number and bank code fields stay hidden. They only carry the
        // chosen recipient's data, filled in by the receiver spinner listener.
        receiverField.setVisibility(View.GONE);
        accountNumberField.setVisibility(View.GONE);
        bankCodeField.setVisibility(View.GONE);

        refreshReceiverSection();

        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onAttach(Context context){
        // hostActivity comes from the base fragment. The helper is created only if hostActivity is
        // already set when the fragment attaches.
        super.onAttach(context);
        if(hostActivity != null){
            dialogHelper = new DateDialogHelper(hostActivity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dialogHelper = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Clears any presenter left by an earlier instance before onActivityCreated creates a new
        // one.
        transferController = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is also kept in rootView.
        View myFragmentView = super.onCreateView(inflater,container,savedInstanceState);
        rootView = myFragmentView;

        return myFragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a finishing activity drops the static presenter, so a configuration change keeps it
        // for the retained fragment.
        if(getActivity().isFinishing()) {
            // reset local fields
            transferController = null;
        }
    }

    /**
     * Posts an intent with TRANSFER_TYPE 0 under result code 31 on the EventBus. The handler calls
     * this once a transfer has gone through.
     */
    public void resetTransferType() {
        Intent intent = new Intent();
        TransferType transferType = TransferType.NONE;
        intent.putExtra("TRANSFER_TYPE", 0);
        EventBus.getInstance().post(new ActivityResultHolder(31, intent));
    }

    /**
     * Requires transferState to be set, because its recipientsByLabel decides the layout. A
     * non-empty map fills the spinner from labels in list order and shows the amount, purpose and
     * button views. A null or empty map hides the whole form, including the source account
     * container, and shows text saying that no reference accounts exist.
     */
    public final void refreshReceiverSection() {
        // hide the form if there are no reference accounts
        boolean enable = this.transferState.recipientsByLabel != null && this.transferState.recipientsByLabel.size() > 0;

        if(enable) {
            referenceAdapter = new ArrayAdapter<CharSequence> (getActivity(), android.R.layout.simple_spinner_item);

            if(this.transferState.recipientsByLabel != null && this.transferState.recipientsByLabel.size() > 0) {
                for (CharSequence label : this.transferState.labels) {
                    referenceAdapter.add(label);
                }
            }

            referenceAdapter.setDropDownViewResource(R.layout.refaccount_spinner_dropdown_item);
            receiverSpinner.setAdapter(referenceAdapter);

            receiverLabel.setVisibility(View.VISIBLE);

            buttonLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            purposeLabel.setVisibility(View.VISIBLE);
            amountLabel.setVisibility(View.VISIBLE);
            receiverText.setVisibility(View.GONE);
            amountField.setVisibility(View.VISIBLE);
            purposeField.setVisibility(View.VISIBLE);
            purposeField2.setVisibility(View.VISIBLE);
            receiverSpinner.setVisibility(View.VISIBLE);
            receiverSpinner.setEnabled(true);
            receiverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    RecipientAccount refAccount = null;
                    // The label at the chosen position is the key into recipientsByLabel, so the
                    // labels list and the map must stay in step.
                    if(transferState.recipientsByLabel != null && transferState.labels != null && position >= 0
                            && transferState.labels.size() > position)
                        refAccount = transferState.recipientsByLabel.get(transferState.labels.get(position));

                    receiverField.setText(refAccount.recipientName);
                    // The account number is shown grouped by BankingUtils.formatGroupedString.
                    // Account number and bank code are made non-clickable and non-focusable, so
                    // the chosen recipient's data cannot be edited.
                    accountNumberField.setText(BankingUtils.formatGroupedString(refAccount.accountNumber));
                    accountNumberField.setClickable(false);
                    accountNumberField.setFocusable(false);
                    bankCodeField.setText(refAccount.bankCode);
                    bankCodeField.setClickable(false);
                    bankCodeField.setFocusable(false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        else {
            sourceAccountContainer.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            purposeLabel.setVisibility(View.GONE);
            getView().findViewById(ResourceIds7.transferAmountLinearLayout).setVisibility(View.GONE);
            amountLabel.setVisibility(View.GONE);
            amountField.setVisibility(View.GONE);
            getView().findViewById(ResourceIds7.transferPurposelinesLayout).setVisibility(View.GONE);
            purposeField.setVisibility(View.GONE);
            purposeField2.setVisibility(View.GONE);
            receiverSpinner.setVisibility(View.GONE);
            receiverLabel.setVisibility(View.VISIBLE);
            receiverLabel.setText(StringResourceIds.info_dp);
            receiverText.setVisibility(View.VISIBLE);
            receiverText.setText(StringResourceIds.keine_referenzkonten_vorhanden_hkumb);
        }
    }

    /**
     * Listener for AccountSpinner
     *
     */
    public class AccountSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Every spinner pick goes through selectAccount, which ignores a pick of the account
            // already selected.
            selectAccount(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** Holds the handler that evaluates result messages for the fragment */
    public static class HandlerHolder {
        public static HandlerHolder current;
        /**
         * Held weakly so that a late message does not keep the fragment alive. A cleared reference
         * makes the handler ignore the message.
         */
        public WeakReference<TransferInputFragment> fragmentRef;
        /**
         * Created without a Looper argument, so it binds to the looper of the thread that
         * constructs the holder.
         */
        public Handler messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                TransferInputFragment fragment = fragmentRef.get();
                if (fragment == null || transferController == null) return;
                // The result code is stored in the message data under the key from
                // StringDecoder.decode(1344).
                int resultCode = msg.getData().getInt(StringDecoder.decode(1344));

                // Check HBCI result
                if(resultCode == AccountSync2.UPDATE_SUCCESS){
                    MessageToaster.showToastResource(fragment.getActivity(), transferController.infoResId);
                    fragment.resetTransferType();
                }
                else if(resultCode == AccountSync2.ERROR_ORDER){
                    // An order error still counts as done when HBCI messages came back but
                    // AccountSync2.returnedMessages holds neither errors nor rejections. For
                    // example, 2 such messages lead to the same toast and reset as success, while
                    // a count of 0 does nothing.
                    int hbciErrors = msg.getData().getInt("MSG_CNT_HBCI_ERRORS");
                    if(hbciErrors > 0){
                        Map<Benutzer, Set<Rueckmeldung>> messages = AccountSync2.returnedMessages;
                        if (!ReturnMessageChecks.hasErrors(messages) && !ReturnMessageChecks.hasRejections(messages)) {
                            MessageToaster.showToastResource(fragment.getActivity(), transferController.infoResId);
                            fragment.resetTransferType();
                        }
                    }
                }
            }
        };
    }

    /**
     * Before each edit, removes the compound drawables and the click and focus listeners from one
     * or two fields. The fields are held weakly, so the watcher never keeps views alive.
     */
    public class ReceiverTextWatcher implements TextWatcher {

        public WeakReference<EditText> primaryField;
        /**
         * Null when the single-field constructor is used, and beforeTextChanged checks for that.
         */
        public WeakReference<EditText> secondaryField;

        public ReceiverTextWatcher(EditText field) {
            this.primaryField = new WeakReference<EditText>(field);
            this.secondaryField = null;
        }

        public ReceiverTextWatcher(EditText primaryField, EditText secondaryField) {
            this.primaryField = new WeakReference<EditText>(primaryField);
            this.secondaryField = new WeakReference<EditText>(secondaryField);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Each field is touched only if its reference exists and still holds a view.
            if ( this.primaryField != null && this.primaryField.get() != null && this.primaryField.get() instanceof EditText ) {
                this.primaryField.get().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.primaryField.get().setOnClickListener(null);
                this.primaryField.get().setOnFocusChangeListener(null);
            }
            if ( this.secondaryField != null && this.secondaryField.get() != null && this.secondaryField.get() instanceof EditText ) {
                this.secondaryField.get().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.secondaryField.get().setOnClickListener(null);
                this.secondaryField.get().setOnFocusChangeListener(null);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
