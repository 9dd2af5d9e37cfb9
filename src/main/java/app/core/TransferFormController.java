/*
 * Drives validation feedback for a transfer input fragment. Three handlers react to asynchronous
 * messages by showing progress, showing a communication hint dialog, or taking the validated
 * TransferData. The validation handler stores that data in pendingData, copies its non-empty
 * values into the form and marks fields listed in its info, error and national maps. It then
 * chooses between retry buttons, hint dialogs and starting the transfer. The fragment is held only
 * through a WeakReference, so the form methods return early once it is gone. Text watchers remove
 * field marks before edits and toggle a hint field for IBAN-only countries.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.obis.ObisResponse;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.obis.ObisDialogHelper;
import com.jaldavik.smob.android.view.AccountSpinner;

import java.lang.ref.WeakReference;

import app.nativebridge.StringDecoder;

/**
 * wrapper class to hide the complexity of the transfer validation from the TransferInputFragment2
 */
public class TransferFormController {

    /**
     * Holds the controller built by the latest create call. Each call replaces it.
     */
    public static TransferFormController instance = null;

    /**
     * A DateDialogHelper which may or may not be present.
     */
    public DateDialogHelper helper = null;

	/**
	 * Builds a controller and publishes it as the static instance. It then sets a fresh
	 * WeakReference to the same fragment, and the returned object is the one instance now holds.
	 */
	public static TransferFormController create(final TransferInputFragment2 controller,
                                                final BankAccount senderForm) {
        instance = new TransferFormController(controller, senderForm);

        // rebind ctrl mgr on every creation
        instance.fragmentRef = new WeakReference<TransferInputFragment2>(controller);

		return instance;
    }

    /**
     * the reference to the current fragment
     */
    public WeakReference<TransferInputFragment2> fragmentRef = null;

    /**
     * the pending data to work with.
     */
    public TransferData pendingData = null;

    /**
     * the sender account
     */
    public BankAccount sourceForm = null;

    /**
     * the handlers used as callbacks for the async result sets
     */
    public Handler connectionHandler = null, validationHandler = null, progressHandler = null;

    /**
     * the shared progress popup handler
     */
    public static StatusHelper sharedIbanHelper;

    /**
     * Constructor
     *
     * @param itfFragment the transfer input fragment controller
     * @param senderForm the sender account
     */
    public TransferFormController(final TransferInputFragment2 itfFragment,
                                  final BankAccount senderForm) {
        // The no-argument Handler constructor binds each handler to the calling thread's Looper,
        // so construction needs a thread that has one, such as the main thread. connectionHandler
        // receives the ProgressHandler and progressHandler the ConnectionHintHandler.
        this.connectionHandler = new ProgressHandler();
        this.validationHandler = new ValidationHandler();
        this.progressHandler = new ConnectionHintHandler();

        this.fragmentRef = new WeakReference<TransferInputFragment2>(itfFragment);
        // sharedIbanHelper is static, so each new controller replaces the progress helper for all
        // controllers, bound to the newest fragment. The handlers of older controllers then show
        // and hide progress through it too.
        this.sharedIbanHelper = new StatusHelper(itfFragment);
        this.sourceForm = senderForm;
        // pendingData stays null until assigned. With a live fragment, fillFormFields,
        // showValidationErrors and the hasVisible checks dereference it without a test, so it must
        // be set before they run.
        this.pendingData = null;
    }

    /**
     * the form fields whose error marks this controller manages
     */
    public final java.util.List<View> fields = new java.util.ArrayList<View>();

    /**
     * Takes a form field under this controller; a field it already holds loses its error mark.
     */
    public final void registerField(final View field) {
        // The first call adds the view. A later call with an equal view clears its mark instead of
        // adding a duplicate. clearFieldError acts only on EditText views, so registering a
        // Spinner again has no effect.
        if (fields.contains(field)) {
            clearFieldError(field);
        } else {
            fields.add(field);
        }
    }

    public final void attachTo(final android.widget.Spinner spinner) {
        // The spinner follows the registerField rule: it is added on the first call, and nothing
        // happens on later calls.
        registerField(spinner);
    }

    public final void applyTransferData() {
        // Same as fillFormFields, so pendingData must be set.
        fillFormFields();
    }

    /**
     * Fill the form fields with the information from the given data.
     */
    public final void fillFormFields() {

        // Does nothing once the fragment has been collected. With a live fragment, getView() is
        // dereferenced for every non-empty value, so the view must exist.
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {

            final TransferInputFragment2 fragment = this.fragmentRef.get();
            EditText field = null;

            // Only non-empty values overwrite a field. A null or empty value leaves whatever the
            // user typed.
            if (this.pendingData.receiver != null && this.pendingData.receiver.length() > 0) {
                field = (EditText) fragment.getView().findViewById(ResourceIds7.transferReceiver);
                if (field != null) {
                    field.setText(this.pendingData.receiver);
                }
            }

            if (this.pendingData.accountNumber != null && this.pendingData.accountNumber.length() > 0) {
                field = (EditText) fragment.getView().findViewById(ResourceIds7.transferAccountnumber);
                if (field != null) {
                    field.setText(this.pendingData.accountNumber);
                }
            }

            // for an IBAN the bank code field is only filled if it already holds text
            if (this.pendingData.bankCode != null && this.pendingData.bankCode.length() > 0) {
                // tupleValid is true only when a sender account exists, the data requests the IBAN
                // check, and ObisTransferHelper treats the account number as belonging to an
                // IBAN-only country for that bank user.
                final boolean tupleValid = this.sourceForm != null && this.pendingData.ibanCheck
                        && ObisTransferHelper.isIbanOnlyCountry(this.sourceForm.getBankUser(),
                        pendingData.accountNumber);
                field = (EditText) fragment.getView().findViewById(ResourceIds7.transferBankcode);
                // Example: if tupleValid is true and the field is empty, the field stays empty. If
                // tupleValid is true and the field holds text, that text is replaced. If
                // tupleValid is false, the bank code is always written.
                if (field != null && ((field.getText() != null && field.getText().length() != 0)
                        || !tupleValid)) {
                    field.setText(this.pendingData.bankCode);
                }
            }

            if (this.pendingData.amount != null && this.pendingData.amount.length() > 0) {
                field = (EditText) fragment.getView().findViewById(ResourceIds7.transferAmount);
                if (field != null) {
                    field.setText(this.pendingData.amount);
                }
            }

            if (this.pendingData.purposeLines != null && this.pendingData.purposeLines.length() > 0) {
                field = (EditText) fragment.getView().findViewById(ResourceIds7.transferPurposelines);
                if (field != null) {
                    field.setText(this.pendingData.purposeLines);
                }
            }

        }
    }

    /**
     * Show the validation errors to mark the fields as bad.
     *
     * @param shouldTell whether or not a toast should be triggered to tell the user
     */
    public final void showValidationErrors(boolean shouldTell) {

        // Marks the visible fields of the info, error and national maps, in that order, and tracks
        // one toast message id, where -1 means none. Hidden or missing views are neither marked
        // nor counted.
        if (fragmentRef != null && fragmentRef.get() != null) {

            TransferInputFragment2 fragment = fragmentRef.get();
            int messageResId = -1;

            if (this.pendingData.infoFields != null) {
                View view = null;
                int messageResIdInfo = -1;
                // These two flags rank the info messages. An IBAN conversion info beats a BIC one,
                // and a BIC info beats any other info, whatever order the map yields its keys.
                boolean displayIbanHint = true;
                boolean displayBicHint = true;
                for (final int componentId : this.pendingData.infoFields.keySet()) {

                    view = fragment.getView().findViewById(componentId);

                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        markFieldError(view, this.pendingData.infoFields.get(componentId), false);
                        messageResIdInfo = this.pendingData.infoFields.get(view.getId());

                        // Example: with keys in the order BIC then IBAN, the BIC branch sets
                        // bic_ermittelt and the IBAN entry then sets convert_info. With IBAN then
                        // BIC, the IBAN entry sets convert_info and clears displayIbanHint, so
                        // both later branches are skipped. Either way convert_info remains.
                        if (messageResIdInfo == StringResourceIds.obis_convert_info_iban) {
                            // any info about the BIC/SWIFT resolution must be overwritten
                            messageResId = StringResourceIds.obis_convert_info;
                            displayIbanHint = false;
                        } else if (messageResIdInfo == StringResourceIds.obis_convert_info_bic && displayIbanHint) {
                            // Clearing displayBicHint stops plain infos seen afterwards from
                            // replacing the BIC message. An IBAN info can still replace it.
                            messageResId = StringResourceIds.obis_convert_info_bic_ermittelt;
                            displayBicHint = false;
                        } else if (displayIbanHint && displayBicHint) {
                            // A plain info id is taken only while no IBAN or BIC info has been
                            // seen. A later plain info still replaces an earlier plain one.
                            messageResId = messageResIdInfo;
                        }
                    }

                }
            }

            // this overrules all previous, yellow infos
            if (this.pendingData.errorFields != null) {
                View view = null;
                for (final int componentId : this.pendingData.errorFields.keySet()) {
                    view = fragment.getView().findViewById(componentId);
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        // true selects the error icon in markFieldError, and any visible error
                        // field replaces the info message with the generic validation error.
                        markFieldError(view, this.pendingData.errorFields.get(componentId), true);
                        messageResId = StringResourceIds.obis_error_validate_transfer;
                    }
                }
            }

            // error fields overwrite all messages of the warnings/infos
            if (this.pendingData.nationalFields != null) {
                View view = null;
                for (final int componentId : this.pendingData.nationalFields.keySet()) {
                    view = fragment.getView().findViewById(componentId);

                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        // National fields are marked exactly like errorFields and yield the same
                        // message id.
                        markFieldError(view, this.pendingData.nationalFields.get(componentId), true);
                        messageResId = StringResourceIds.obis_error_validate_transfer;
                    }
                }
            }

            // A toast appears only when at least one visible field set a message and the caller
            // asked for it. ValidationHandler passes true.
            if (messageResId > -1 && shouldTell) {
                MessageToaster.showToastResource(fragment.getActivity().getApplicationContext(),
                        messageResId);
            }

        }
    }

    /**
     * mark the given view as having a validation error
     *
     * @param v          the view to mark
     * @param errorResId the message shown when the view is clicked or focused
     * @param error      true if the field is in error state, false if it only has an information
     */
    public static void markFieldError(final View v, final int errorResId, boolean error) {

        // An EditText gets the error or info icon in its right-hand drawable slot. It also gets
        // focus and click listeners that toast errorResId, and these replace any focus or click
        // listener the field had before.
        if (v != null && v instanceof EditText) {
            final EditText text = (EditText) v;
            int resId = (error ? ResourceIds6.input_error : ResourceIds6.input_info);
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        MessageToaster.showToastResource(v.getContext(), errorResId);
                    }
                }
            });
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageToaster.showToastResource(v.getContext(), errorResId);
                }
            });
        } else if (v != null && v instanceof AccountSpinner) {
            // An AccountSpinner only receives setError(error), so an info mark passes false. Any
            // other view type is left unchanged.
            final AccountSpinner spinner = (AccountSpinner) v;
            spinner.setError(error);
        }
    }

    /**
     * Clear the field error status in the given view, if any.
     *
     * @param v the view
     */
    public void clearFieldError(final View v) {

        // Only EditText views are reset: the drawable is removed and both listeners are cleared.
        // Other views, such as an AccountSpinner set by markFieldError, keep their state here.
        if (v != null && v instanceof EditText) {
            final EditText text = (EditText) v;

            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            text.setOnClickListener(null);
            text.setOnFocusChangeListener(null);

            // Each clear of an EditText makes a reachable fragment rebuild its submit button.
            // Because the watchers clear before every text change, this runs on each edit.
            if (this.fragmentRef != null && this.fragmentRef.get() != null) {
                this.fragmentRef.get().setupSubmitButton();
            }
        }
    }

    /**
     * handle the connection hints from the validation step
     */
    public class ConnectionHintHandler extends Handler {

        /**
         * Constructor
         */
        public ConnectionHintHandler() {
        }

        /**
         * The message content is not read. Any message opens a dialog for the current fragment
         * whose yes, no and cancel listeners all share one ObisDialogHelper. Nothing is shown when
         * that helper yields no context.
         */
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            final TransferInputFragment2 controller = fragmentRef.get();
            final ObisDialogHelper ack = new ObisDialogHelper(controller);
            final Context c = ack.getContext();

            if (c != null) {
                ResultDialog dialog = new ResultDialog(c);
                dialog.showDialogWithButtons(c.getString(StringResourceIds.dialog_title_info), c
                                .getString(StringResourceIds.obis_communication_hint),
                        c.getString(StringResourceIds.obis_communication_hint_answer_yes), new CommunicationHintYesListener(ack),
                        c.getString(StringResourceIds.obis_communication_hint_answer_no), new CommunicationHintNoListener(ack), true,
                        new CommunicationHintCancelListener(ack));
            }
        }
    }

    /**
     * Handler displaying the progress popup
     */
    public class ProgressHandler extends Handler {

        public ProgressHandler() {
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // pendingData is cleared as soon as a progress message arrives, before the fragment
            // check. The previous result is dropped even if the fragment is gone, and the fill and
            // mark methods need a new result before they run.
            pendingData = null;

            if (fragmentRef != null && fragmentRef.get() != null) {
                Fragment fragment = fragmentRef.get();

                if (msg != null && msg.getData() != null) {
                    // The response is read under a decoded key and used without a null check, so
                    // each progress message must carry one. VALIDATION requests show the validate
                    // text, and every other request type shows the generate text.
                    ObisResponse response = (ObisResponse) msg.getData().getSerializable(StringDecoder.decode(374));

                    if (response.requestType == ObisResponse.RequestType.VALIDATION) {
                        sharedIbanHelper.showProgress(
                                fragment.getString(StringResourceIds.obis_progress_msg_validate));
                    } else {
                        sharedIbanHelper.showProgress(
                                fragment.getString(StringResourceIds.obis_progress_msg_generate));
                    }
                }
            }
        }
    }

    /**
     * Handler displaying the error dialog extracting any validation information
     */
    public class ValidationHandler extends Handler {

        public ValidationHandler() {
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Progress is hidden before any check, so the popup closes even when the fragment is
            // gone or the message carries no result.
            sharedIbanHelper.hideProgress();

            // Stops when the fragment has been collected, is detached, its activity is finishing,
            // or its view does not exist. The steps below touch all of these.
            if (fragmentRef == null || fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()
                    || fragmentRef.get().getView() == null) {
                return;
            }

            // From here the fragment is live. The result read next replaces pendingData, and the
            // later branches read its maps, flags and transfer type, so the bundle must hold it.
            TransferInputFragment2 fragment = fragmentRef.get();

            // abort if no result set is returned
            if (msg == null || msg.getData() == null)
                return;

            // the validated transfer data
            pendingData = (TransferData) msg.getData()
                    .getSerializable(StringDecoder.decode(2037));

            // hide the keyboard and focus the sender account, fill the fields
            BankingUtils.hideKeyboard(fragment.getView(), fragment.getActivity()
                    .getApplicationContext());
            // Focus moves to the sender account container only when that container can take focus.
            if (fragment.sourceAccountContainer.isFocusable()) {
                fragment.sourceAccountContainer.requestFocus();
            }
            fillFormFields();
            showValidationErrors(true);

            // Three outcomes follow. Any visible marked field leads to retry or hint handling. A
            // result without a connection for a non-international transfer leads to a dialog.
            // Otherwise the transfer starts. hasVisibleInternationalFields checks the info map.
            if (hasVisibleErrorFields(TransferFormController.this)
                    || hasVisibleNationalFields(TransferFormController.this)
                    || hasVisibleInternationalFields(TransferFormController.this)) {
                // A visible error field ends the handling here unless the type is
                // VORLAGE_INTERNAT. For that type, retry is bound with true and the national and
                // info checks still run, so bindRetryButton can be called up to three times for
                // one message.
                if (hasVisibleErrorFields(TransferFormController.this)) {

                    // internat'l transfer? OK
                    if (pendingData.transferType == TransferTypes.TransferType.VORLAGE_INTERNAT) {
                        fragment.bindRetryButton(true);
                    } else {
                        return;
                    }
                }

                if (hasVisibleNationalFields(TransferFormController.this)) {

                    // IBAN or legacy fields?
                    boolean notIbanOrLegacy = !BankingUtils.isNumericUpTo10(
                            pendingData.accountNumber)
                            || !BankingUtils.isEightDigits(pendingData.bankCode);

                    // Retry is bound with true when the account number fails isNumericUpTo10 or
                    // the bank code fails isEightDigits. Only when both pass does the transfer
                    // type choose between retry and the national-transfer hint dialog.
                    if (notIbanOrLegacy) {
                        if (fragmentRef != null && fragmentRef.get() != null) {
                            fragment.bindRetryButton(true);
                        }
                    } else if (pendingData.transferType == TransferTypes.TransferType.VORLAGE_INTERNAT) {
                        fragment.bindRetryButton(true);
                    } else {
                        // offer to redirect the activity flow
                        MessageDialog
                                .showHint(fragment.getActivity(),
                                        StringResourceIds.obis_error_no_connection_national_transfer_info)
                                .show(fragment.getActivity().getSupportFragmentManager(),
                                        "");
                    }
                }

                // Visible info marks bind retry with false, after any true binding made earlier
                // for the same message.
                if (hasVisibleInternationalFields(TransferFormController.this)) {
                    fragment.bindRetryButton(false);
                }

            }
            // ready to go without errors so far
            else if (pendingData.noConnection && pendingData.transferType != TransferTypes.TransferType.VORLAGE_INTERNAT) {
                // Reached only with no visible mark. An account number in IBAN format with a bank
                // code in BIC format opens a dialog. Any other pair shows the national-transfer
                // hint.
                if (BankingUtils.isIbanFormat(pendingData.accountNumber) && BankingUtils.isBicFormat(
                        TransferFormController.this.pendingData.bankCode)) {
                    if (fragmentRef != null && fragmentRef.get() != null) {

                        final TransferInputFragment2 controller = fragmentRef.get();
                        // The activity title serves as the dialog title and as the argument of
                        // both format strings. The single button uses the cancel text and an
                        // ErrorDialogClickListener.
                        final String title = controller.getActivity().getTitle().toString();

                        final String message = controller.getString(
                                StringResourceIds.obis_error_no_connection_info, title);
                        final String question = controller.getString(
                                StringResourceIds.obis_error_no_connection_national_transfer,
                                title);
                        final String yes = controller
                                .getString(StringResourceIds.dialog_button_text_abbrechen);

                        final ErrorDialogClickListener listener = new ErrorDialogClickListener(
                                TransferFormController.this, controller);

                        // The dialog is shown only while the fragment still has an activity, whose
                        // support fragment manager hosts it.
                        if (controller.getActivity() != null) {
                            MessageDialog
                                    .showDialog(title, message, question, listener, yes, null, true, null)
                                    .show(controller.getActivity().getSupportFragmentManager(), "");
                        }

                    }
                } else {
                    MessageDialog
                            .showHint(fragment.getActivity(),
                                    StringResourceIds.obis_error_no_connection_national_transfer_info)
                            .show(fragment.getActivity().getSupportFragmentManager(),
                                    "");
                }
            } else {
                // The transfer starts with no marks and either a connection or an international
                // transfer. A HinweisException is shown through a new DateDialogHelper, which
                // replaces the helper field, but only while the fragment has an activity.
                try {
                    fragment.startTransfer();
                } catch (final HinweisException e) {

                    if (fragment.getActivity() != null) {

                        helper = new DateDialogHelper(fragment.getActivity());

                        helper.showHinweis(e.getHinweisCode());
                    }
                }
            }

        }
    }

    /**
     * Returns true at the first info-map entry whose view exists and is visible. Returns false
     * when the fragment is gone or the map is null. Needs pendingData and the fragment's view to
     * be non-null.
     */
    public static boolean hasVisibleInternationalFields(TransferFormController controller) {
        boolean result = false;

        if (controller.fragmentRef != null && controller.fragmentRef.get() != null) {
            TransferInputFragment2 fragment = controller.fragmentRef.get();

            if (controller.pendingData.infoFields != null) {
                View v = null;
                for (int vId : controller.pendingData.infoFields.keySet()) {
                    v = fragment.getView().findViewById(vId);
                    if (v != null && v.getVisibility() == View.VISIBLE) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Same search as the info check, over the national map.
     */
    public static boolean hasVisibleNationalFields(TransferFormController controller) {
        boolean result = false;

        if (controller.fragmentRef != null && controller.fragmentRef.get() != null) {
            TransferInputFragment2 fragment = controller.fragmentRef.get();

            if (controller.pendingData.nationalFields != null) {
                View v = null;
                for (int vId : controller.pendingData.nationalFields.keySet()) {
                    v = fragment.getView().findViewById(vId);
                    if (v != null && v.getVisibility() == View.VISIBLE) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Same search as the info check, over the error map.
     */
    public static boolean hasVisibleErrorFields(TransferFormController controller) {
        boolean result = false;

        if (controller.fragmentRef != null && controller.fragmentRef.get() != null) {
            TransferInputFragment2 fragment = controller.fragmentRef.get();

            if (controller.pendingData.errorFields != null) {
                View v = null;
                for (int vId : controller.pendingData.errorFields.keySet()) {
                    v = fragment.getView().findViewById(vId);
                    if (v != null && v.getVisibility() == View.VISIBLE) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * implement TextWatcher interface and check for IBAN tuple.
     */
    public class IbanTextWatcher implements TextWatcher {

        /**
         * the weak reference for the account field
         */
        public WeakReference<EditText> accountWeakRef = null;

        /**
         * the weak reference for the hint field
         */
        public WeakReference<EditText> hintWeakRef = null;

        /**
         * the hint resource identifier
         */
        public int hintResId = -1;

        /**
         * Both fields are held weakly, so the watcher alone does not keep them reachable. Every
         * callback checks them again before use.
         */
        public IbanTextWatcher(final EditText accountField, final EditText hintField,
                               final int hintResId) {

            this.accountWeakRef = new WeakReference<EditText>(accountField);
            this.hintWeakRef = new WeakReference<EditText>(hintField);
            this.hintResId = hintResId;
        }

        /**
         * check for IBAN pattern and remove hint
         *
         * @param s the editable field
         */
        @Override
        public void afterTextChanged(final Editable s) {
            // check fields
            if (accountWeakRef != null && hintWeakRef != null && TransferFormController.this.sourceForm != null) {

                final EditText accountField = accountWeakRef.get();
                final EditText hintField = hintWeakRef.get();

                if (accountField != null && hintField != null) {

                    // Runs only with a sender account. When ObisTransferHelper treats the typed
                    // account number as IBAN-only for that bank user, the hint field gets a
                    // decoded string and is hidden. Otherwise it is shown again with hintResId as
                    // its hint.
                    if (ObisTransferHelper.isIbanOnlyCountry(TransferFormController.this.sourceForm.getBankUser(), accountField.getText()
                            .toString())) {
                        // hide the hint field and blank out any text therein
                        hintField.setText(StringDecoder.decode(371));
                        hintField.setVisibility(View.GONE);
                    } else {
                        // can display it again
                        hintField.setVisibility(View.VISIBLE);
                        hintField.setHint(this.hintResId);
                    }
                }
            }
        }

        /**
         * Clear any error in the fields, so that the user can fix it.
         */
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {

            // Runs before every change to the watched text and clears the marks on both fields at
            // once. Each clear of an EditText also rebuilds the submit button.
            if (accountWeakRef != null && accountWeakRef.get() != null) {
                TransferFormController.this.clearFieldError(accountWeakRef.get());
            }

            if (hintWeakRef != null && hintWeakRef.get() != null) {
                TransferFormController.this.clearFieldError(hintWeakRef.get());
            }
        }

        /**
         * stub - always implement all TextWatcher methods
         */
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
            // no updates for text
        }

    }

    /**
     * implement TextWatcher interface and clear any error...
     */
    public class ErrorClearWatcher implements TextWatcher {

        /**
         * the weak reference for the field
         */
        public WeakReference<EditText> fieldWeakRef = null;

        /**
         * A collected field makes beforeTextChanged do nothing.
         */
        public ErrorClearWatcher(final EditText field) {
            this.fieldWeakRef = new WeakReference<EditText>(field);
        }

        /**
         * stub - always implement all TextWatcher methods
         */
        @Override
        public void afterTextChanged(final Editable s) {

        }

        /**
         * Clear any error in the field, so that the user can fix it.
         */
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {

            if (fieldWeakRef != null && fieldWeakRef.get() != null) {
                TransferFormController.this.clearFieldError(fieldWeakRef.get());
            }
        }

        /**
         * stub - always implement all TextWatcher methods
         */
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
            // no updates for text
        }

    }

}
