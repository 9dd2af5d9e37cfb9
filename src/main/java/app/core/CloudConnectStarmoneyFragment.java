/*
 * Runs a sign-in screen that takes an account ID (or a preset one from arguments), a password and
 * a device name, checks them, and then requests a license before connecting cloud sync. A valid
 * submit calls LicenseActivator.requestLicense, and the reply comes back in LicenseResultHandler.
 * A subscription result sets the license to FLAT, stores its dates and calls
 * CloudSettings2.authorizeCloud with this fragment as ReportCallback, so onLicenseResult ends the
 * flow. Other results show errors, clear stored IDs, check the registration state through
 * WidfStateHandler, or reconnect through RetryHandler. The fields smid and smidState are shared by
 * all these handlers and survive recreation through the saved-instance bundle.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.mobile.android.base.app.WebViewActivity;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.license.LicenseState;
import com.jaldavik.smob.android.widf.WIDFStates;

import java.util.EnumSet;

import app.nativebridge.StringDecoder;

public class CloudConnectStarmoneyFragment extends BaseFragment implements ReportCallback {

    /**
     * Holds the last validation outcome; any value other than SUCCESS means an error is on screen,
     * and ClearErrorWatcher uses this to reset the error display on the next edit.
     */
    public ErrorMessages errorMessages = ErrorMessages.SUCCESS;
    public LicenseActivator registrationManager;
    public CloudSettings2 loginManager;
    public TextView forgotPasswordButton;
    public EditText starmoneyIdField;
    public TextInputEditText passwordField;
    public EditText deviceNameField;
    public DialogController progressDialog;
    public TextView errorText;
    public TextView smidText;
    public Button nextButton;
    public String cloudType;
    /**
     * Preset account ID from arguments or saved state; when it is non-null it is used instead of
     * the editable ID field wherever the ID is read.
     */
    public String smid = null;
    public CloudConnectListener listener;
    /**
     * Registration state text; set to VALID after a subscription result, and compared with VALID
     * (ignoring case) to decide whether to finish with result 123.
     */
    public String smidState = null;

    /**
     * Implemented by the host activity; onAttach casts the activity to it, and onLicenseResult
     * calls it after the cloud settings are saved.
     */
    public interface CloudConnectListener {

        void onCloudConnectSuccess();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.cloud_connect_starmoney, container, false);

    }

    /**
     * The dialog controller and listener are set up only when the context is an Activity; the cast
     * throws a ClassCastException with a descriptive message when the host does not implement
     * CloudConnectListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = null;

        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (activity != null) {

            progressDialog = new DateDialogHelper(activity);
            progressDialog = new DialogController(activity);

            try {
                listener = (CloudConnectListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString().concat(" must implement OnFragmentInteractionListener"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cloudType = CloudSync.getInstance().getCloudType();
        // Without a cloud type or stored cloud info there is nothing to connect, so the activity
        // finishes with result code 177.
        if (cloudType == null || cloudType.isEmpty() || !CloudSync.getInstance().hasCloudInfo()) {
            getActivity().setResult(177);
            getActivity().finish();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state is preferred over arguments, so an ID or state set during the session (for
        // example smidState set to VALID) survives recreation.
        if (savedInstanceState != null) {
            smid = savedInstanceState.getString("SMID");
            smidState = savedInstanceState.getString("SmidState");
        } else {
            Bundle fragmentArgs = getArguments();
            if (fragmentArgs != null) {
                smid = fragmentArgs.getString("SMID");
                smidState = fragmentArgs.getString("SmidState");
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // callback nullen
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The dialog is released only when the activity is really finishing; a pause without
        // finishing leaves it as it is.
        if (getActivity().isFinishing()) {
            progressDialog.release();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in onCreateView.
        outState.putString("SMID", smid);
        outState.putString("SmidState", smidState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        loginManager = new CloudSettings2();
        registrationManager = new LicenseActivator();

        forgotPasswordButton = (TextView) rootView.findViewById(R.id.CloudConnectPasswordVergessenButton);
        forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener());
        BiometricSupport.applyToViews(new TextView[]{forgotPasswordButton});
        // The ID label and the next button are looked up through getActivity() because they belong
        // to the activity layout, not to rootView.
        smidText = (TextView) getActivity().findViewById(R.id.smidTxt);

        smidText.setText(smid);
        starmoneyIdField = (EditText) rootView.findViewById(R.id.cloud_settings_starmoney_id);
        starmoneyIdField.addTextChangedListener(new ClearErrorWatcher());
        starmoneyIdField.setBackground(getDrawableCompat(R.drawable.edit_text_states));
        // Exactly one of the editable ID field and the read-only ID label is visible, chosen by
        // whether a preset smid exists.
        starmoneyIdField.setVisibility(smid != null ? View.GONE : View.VISIBLE);
        smidText.setVisibility(smid != null ? View.VISIBLE : View.GONE);

        passwordField = (TextInputEditText) rootView.findViewById(R.id.cloud_settings_password);
        passwordField.addTextChangedListener(new ClearErrorWatcher());
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setBackground(getDrawableCompat(R.drawable.edit_text_states));

        deviceNameField = (EditText) rootView.findViewById(R.id.cloud_settings_device_name);

        nextButton = (Button) getActivity().findViewById(R.id.buttonbar_widf_btn);
        nextButton.setText(R.string.widf_weiter_button);

        getActivity().setTitle(R.string.widf_cloud_connect_title);
        nextButton.setOnClickListener(new SubmitClickListener());

        errorText = (TextView) rootView.findViewById(R.id.errorTxt);
        if (CloudSync.getInstance().hasCloudInfo()) {
            // A FLAT license locks the ID field and moves focus to the password.
            if (AppState.licenseInfo.getLicenseState() == FeatureManager.LICENSE_STATE.FLAT) {
                starmoneyIdField.setEnabled(false);
                starmoneyIdField.clearFocus();
                passwordField.requestFocus();
            }
            try {
                String value = KeyValueStore.getInstance().getString("starmoneyid");
                String starmoneyValidId = KeyValueStore.getInstance().getString("starmoneyValidId");
                // A stored validated ID is preferred over the plain stored ID; a HinweisException
                // from the store leaves the field unchanged.
                if (starmoneyValidId != null && !starmoneyValidId.isEmpty()) {
                    starmoneyIdField.setText(starmoneyValidId);
                } else if (value != null && !value.isEmpty()) {
                    starmoneyIdField.setText(value);
                }
            } catch (HinweisException ignored) {

            }
            deviceNameField.setText(loginManager.getDeviceName(getActivity(), AppUtils.isTablet(getActivity())));
        }
        BankingUtils.hideKeyboard(getView(), getActivity());
        // Keeps the soft keyboard hidden when the screen opens, even though a field may have
        // focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {
        // Part of ReportCallback; shows the progress dialog with an empty message.
        progressDialog.showProgress("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Attached to both the ID and password fields. The first edit after a failed check hides the
     * error text and gives both fields fresh background drawables, which drops the red filter. It
     * then resets errorMessages, so later edits do nothing.
     */
    public class ClearErrorWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {

            if (errorMessages != ErrorMessages.SUCCESS) {
                errorText.setVisibility(View.GONE);
                passwordField.setBackground(getDrawableCompat(R.drawable.edit_text_states));
                starmoneyIdField.setBackground(getDrawableCompat(R.drawable.edit_text_states));

                errorMessages = ErrorMessages.SUCCESS;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

    /**
     * Checks run in the order email, password, device name, and result keeps the first failure.
     * Example: a bad email with cloudType equal to the decoded constant skips the rest and leaves
     * result as EMAIL_FALSE. With any other cloudType the email failure is passed over, and the
     * password check decides.
     */
    public class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            BankingUtils.hideKeyboard(getView(), getActivity());

            //validate parameter
            CharSequence email = smid != null ? smid : starmoneyIdField.getText();
            errorMessages = FormHelper.validateEmail(email);
            ErrorMessages result = ErrorMessages.EMAIL_FALSE;
            if (errorMessages == ErrorMessages.SUCCESS || !StringDecoder.___66(916).equals(cloudType)) {
                errorMessages = LoginController.instance.validateNewPassword(passwordField.getText().toString(), passwordField.getText()
                        .toString());
                result = errorMessages;
                if (errorMessages == ErrorMessages.SUCCESS) {
                    // When the password passes, an empty or null device name turns the result into
                    // EMPTY_FIELD, which goes to the default branch: the error view is made
                    // visible but no text is set and no field is tinted.
                    result = (deviceNameField.getText() != null && deviceNameField.getText().length() != 0) ? errorMessages : ErrorMessages.EMPTY_FIELD;
                }
            }
            errorText.setVisibility(result == ErrorMessages.SUCCESS ? View.GONE : View.VISIBLE);
            switch (result) {
                case INVALID_FIELD:

                    // The red filter is applied to the current background drawable;
                    // ClearErrorWatcher removes it by replacing the drawable.
                    passwordField.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.solid_red),
                            PorterDuff.Mode.SRC_ATOP);
                    errorText.setText(R.string.widf_passwort_zu_kurz);

                    break;
                case NOT_EQUAL:

                    passwordField.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.solid_red),
                            PorterDuff.Mode.SRC_ATOP);
                    errorText.setText(R.string.widf_passwort_zu_kurz);

                    break;
                case EMAIL_FALSE:

                    starmoneyIdField.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.solid_red),
                            PorterDuff.Mode.SRC_ATOP);
                    errorText.setText(R.string.widf_error_message_email_invalid);

                    break;

                case SUCCESS:
                    // Passes both the preset smid and the trimmed typed ID; the license reply
                    // arrives later in a new LicenseResultHandler.
                    registrationManager.requestLicense(progressDialog, getActivity(), smid, starmoneyIdField.getText().toString().trim(),
                            passwordField.getText().toString().trim(), new LicenseResultHandler());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens WebViewActivity with the password-reset URL and title from resources; its result comes
     * back to onActivityResult, which only calls super.
     */
    public class ForgotPasswordClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent issueIntent = new Intent(getActivity(), WebViewActivity.class);
            issueIntent.putExtra(StringDecoder.___66(2030), true);
            issueIntent.putExtra("EXTRA_INTENT_URL", getString(R.string.smid_forget_password));
            issueIntent.putExtra("EXTRA_INTENT_TITLE", getString(R.string.smid_forget_password_title));
            startActivityForResult(issueIntent, 0);
        }
    }

    /**
     * Reads the license state from the message bundle and uses STATE_UNKNOWN when the key is
     * missing. SUBSCRIPTION continues to cloud authorization. LOGIN_ERROR and CONNECTION_ERROR
     * release the dialog, clear stored IDs and show a message. Any other state runs
     * handleNextStep, then finishes with 123 or reports a missing subscription when a session is
     * logged in; otherwise it reconnects through RetryHandler.
     */
    public class LicenseResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg != null && msg.getData() != null) {

                Bundle bundle = msg.getData();

                int licenseState = bundle.getInt(StringDecoder.___66(2146), LicenseState.STATE_UNKNOWN.getState());
                String nextRequest = msg.getData().getString("KEY_LMS_NEXT_REQUEST", null);
                String expirationDate = msg.getData().getString("KEY_LMS_EXPIRATION_DATE", null);

                BankingCallbacks bc = LicenseHolder.instance.callbacks;
                if (licenseState == LicenseState.SUBSCRIPTION.getState()) {
                    // Set before subscriptionLicense, so the handleNextStep call inside it sees
                    // VALID and skips the registration state check.
                    smidState = WIDFStates.VALID.getStateText();

                    subscriptionLicense(bc, nextRequest, expirationDate);
                } else if (licenseState == LicenseState.LOGIN_ERROR.getState()) {
                    progressDialog.release();
                    progressDialog.showInfoDialog(getString(R.string.license_error_starmoneyid_unkwnown));
                    clearStarmoneyIds();
                } else if (licenseState == LicenseState.CONNECTION_ERROR.getState()) {
                    progressDialog.release();
                    clearStarmoneyIds();
                    progressDialog.showDialog(CloudConnectStarmoneyFragment.this.getString(R.string.license_error_con_message));
                } else {
                    handleNextStep(CloudConnectStarmoneyFragment.this);
                    if (AppState.sessionState.isLoggedIn()) {
                        // Finishes only if VALID was recorded earlier, for example by an earlier
                        // subscription result or by restored state.
                        if (smidState != null && smidState.equalsIgnoreCase(WIDFStates.VALID.getStateText())) {
                            getActivity().setResult(123);
                            getActivity().finish();
                        } else {
                            progressDialog.showInfoDialog(getString(R.string.license_error_no_subscription));
                        }
                    } else {
                        new WidfController(null).connect(new RetryHandler());
                    }
                }
            }
        }
    }

    /**
     * Steps run in this order: the license becomes FLAT, its dates are stored, banner channels
     * refresh, handleNextStep runs, the session is marked logged out, and then authorizeCloud
     * runs. Because this fragment is passed as the callback, its outcome arrives in
     * onLicenseResult. A HinweisException from the refresh or logout is ignored, so authorization
     * still runs.
     */
    private void subscriptionLicense(BankingCallbacks bc, String nextRequest, String expirationDate) {
        AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FLAT);

        bc.showWaiting();

        bc.storeLicenseDates(nextRequest, expirationDate);
        try {
            ChannelSync.refreshChannel(EnumSet.of(ChannelRequest.ChannelServiceType.BANNER));
        } catch (HinweisException ignored) {

        }
        handleNextStep(this);

        try {
            AppState.sessionState.setLoggedIn(false);
        } catch (HinweisException ignored) {

        }
        loginManager.authorizeCloud(cloudType, smid != null ? smid : starmoneyIdField.getText().toString().trim(), passwordField.getText().toString(),
                deviceNameField.getText().toString(), this);

    }

    /**
     * Blanks the stored ID and password only when no validated ID is stored, so an account that
     * was validated before keeps its stored credentials; store errors are ignored.
     */
    public static void clearStarmoneyIds() {

        try {
            KeyValueStore keyValueStore = KeyValueStore.getInstance();
            if (keyValueStore.getString("starmoneyValidId") == null || keyValueStore.getString("starmoneyValidId").isEmpty()) {
                keyValueStore.putString("starmoneyid", "");
                keyValueStore.putString("smidpassword", "");
            }
        } catch (HinweisException ignored) {

        }
    }

    /**
     * Handles the reconnect reply. A what value of 3 sets a session status, shows waiting, and
     * repeats the license request with the same inputs into a new LicenseResultHandler. Any other
     * code hides the waiting indicator. A NullPointerException raised here is swallowed.
     */
    public class RetryHandler extends Handler {

        @Override
        public void handleMessage(Message retry) {

            super.handleMessage(retry);
            BankingCallbacks bc = LicenseHolder.instance.callbacks;
            try {
                if (retry.what == 3) {
                    AppState.sessionState.setStatus(StringDecoder.___66(1954));
                    bc.showWaiting();

                    registrationManager.requestLicense(progressDialog, getActivity(), smid, starmoneyIdField.getText().toString().trim(),
                            passwordField.getText().toString().trim(), new LicenseResultHandler());

                } else {
                    bc.hideWaiting();
                }

            } catch (NullPointerException ignored) {

            }
        }
    }

    /**
     * Receives the outcome of authorizeCloud. On success the settings are saved first. For
     * SFCLOUD, sync is disabled, but an attached listener re-enables it before being notified;
     * with no listener, the activity finishes with RESULT_CANCELED if it is still running. On
     * failure the response is mapped to an error code, and a new ResultDialog replaces the active
     * one to show it.
     */
    @Override
    public void onLicenseResult(Attachment response) {
        progressDialog.release();
        if (response.isSuccess()) {
            CloudSync.getInstance().saveCloudSettings();

            if ("SFCLOUD".equals(cloudType)) {
                CloudSync.getInstance().syncConfig.setEnabled(false);
            }
            if (listener != null) {
                CloudSync.getInstance().syncConfig.setEnabled(true);
                listener.onCloudConnectSuccess();
            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        } else {
            ErrorCode errorCode = ConnectorErrorCodes.fromResponse(response);
            DialogController dialogController = progressDialog;
            dialogController.dismissDialog();
            dialogController.activeDialog = new ResultDialog(dialogController.activity);
            dialogController.activeDialog.showHinweis(errorCode.hinweisCode, errorCode.hinweisParam, null, true);
        }
    }

    @Override
    public void onConfirmationCode(final String bestaetigungcode) {
    }

    /**
     * Acts only when the callbacks report a logged-in session: it stores the preset or typed ID
     * under a decoded key, then continues with handleSmidState; a HinweisException ends it
     * quietly.
     */
    public static void handleNextStep(CloudConnectStarmoneyFragment fragment) {
        try {
            BankingCallbacks bc = LicenseHolder.instance.callbacks;
            if (bc.isLoggedIn()) {
                KeyValueStore.getInstance().putString(StringDecoder.___66(932), fragment.smid != null ? fragment.smid : fragment.starmoneyIdField.getText().toString()
                        .trim());
                fragment.handleSmidState(fragment.smidState);
            }

        } catch (HinweisException ignored) {
        }
    }

    /**
     * A null state counts as REGISTRATION. Any state other than VALID (compared ignoring case)
     * asks the callbacks to check the registration state for the current ID, and the answer
     * arrives in WidfStateHandler. VALID is written as the session error text, and the dialog is
     * released.
     */
    public final void handleSmidState(String state) {
        if (state == null) {
            state = WIDFStates.REGISTRATION.getStateText();
        }
        if (state != null) {
            if (!state.equalsIgnoreCase(WIDFStates.VALID.getStateText())) {
                BankingCallbacks bc = LicenseHolder.instance.callbacks;
                bc.checkWidfState(new WidfStateHandler(), smid != null ? smid : starmoneyIdField.getText().toString()
                        .trim());
            } else {
                AppState.sessionState.setError(state);
                progressDialog.release();
            }
        }
    }

    /**
     * Releases the dialog, then copies the returned registration state's text into the session
     * error field.
     */
    public class WidfStateHandler extends Handler {

        public WidfStateHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            progressDialog.release();
            if (msg != null && msg.getData() != null) {
                Bundle content = msg.getData();

                WIDFStates widfState = (WIDFStates) content.getSerializable(StringDecoder.___66(794));

                AppState.sessionState.setError(widfState.getStateText());
            }
        }
    }

}
