/*
 * First step of the WIDF flow: collects an email address, validates it locally on the next button,
 * and may start a server check. applyErrorStyle shows a per-ordinal message; for the result with
 * ordinal 4 it starts an asynchronous check. The reply arrives in EmailCheckHandler, which routes
 * to step 2, a prohibited-address error, or cloud connect. The shared taskRunning flag keeps a
 * second check from starting while one is pending.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;
import com.jaldavik.smob.android.widf.WIDFStates;
import com.jaldavik.smob.android.widf.WIDFStep;

import app.nativebridge.StringDecoder;

public class WidfEmailFragment extends WidfFragment {

    public EditText emailInput;
    public TextView errorText;
    public TextView linkView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is formatted with step 1's state text.
        getActivity().setTitle(getString(StringResourceIds.widf_title,
                WIDFStep.STEP1.getStateText()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widf_email_eingabe_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        emailInput.clearFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views are looked up through the activity, not the inflated view, so they must be
        // present in the activity's hierarchy by now.
        weiterButton = (Button) getActivity().findViewById(ResourceIds7.buttonbar_widf_btn);
        errorText = getActivity().findViewById(ResourceIds7.errorEmailTxt);
        errorText.setVisibility(View.GONE);
        linkView = getActivity().findViewById(ResourceIds7.linkButton);
        BiometricSupport.applyLinkStyle(new TextView[]{linkView});
        emailInput = getActivity().findViewById(ResourceIds7.widf_email_eingabe);
        // Prefilled with the smid the activity already holds.
        emailInput.setText(widfActivity.getSmid());
        emailInput.setBackground(getDrawableCompat(ResourceIds6.edit_text_states));
        emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        emailInput.setOnEditorActionListener(new EditorDoneListener());
        emailInput.addTextChangedListener(new EmailTextWatcher(this));
        // Validation result is stored in errorState before styling, so the reply handler and later
        // calls see the same state.
        weiterButton.setOnClickListener(v -> {
            BankingUtils.hideKeyboard(getView(), getActivity());
            errorState = FormHelper.validateEmail(emailInput.getText());
            applyErrorStyle(errorState, emailInput);
        });
        // Opens cloud connect with no address or state, unlike the reply path, which passes both.
        linkView.setOnClickListener(v -> widfActivity.startCloudConnect((String) null, (String) null));
        super.updateNextButtonText();
    }

    @Override
    public void applyErrorStyle(ErrorMessages errorState, View errorView) {
        super.applyErrorStyle(errorState, errorView);
        // The error text is hidden only for SUCCESS. The switch keys on ordinals, so reordering
        // ErrorMessages changes which branch runs.
        errorText.setVisibility(errorState == ErrorMessages.SUCCESS ? View.GONE : View.VISIBLE);
        switch (errorState.ordinal()) {
            case 0:
                errorText.setText(StringResourceIds.widf_error_message_email_empty);
                break;
            case 1:
                errorText.setText(StringResourceIds.widf_error_message_email_invalid);
                break;
            // taskRunning is set only after check returns without throwing, so a failed start
            // leaves the flag clear and the next press can retry.
            case 4:
                widfActivity.errorHandler.showMessage(getString(StringResourceIds.widf_email_dialog_message));
                String email = emailInput.getText().toString();
                try {
                    if (!taskRunning) {
                        LicenseHolder.client.connection.check(new EmailCheckHandler(),
                                email);
                        taskRunning = true;
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            case 5:
                errorText.setText(StringResourceIds.widf_email_prohibited_message);
                break;
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, so replies are handled on the
     * thread that ran applyErrorStyle.
     */
    public class EmailCheckHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cleared before the activity check, so a new check can start even when the activity
            // is already gone.
            taskRunning = false;
            if (widfActivity == null) {
                return;
            }
            widfActivity.errorHandler.dismissProgress();
            if (msg != null && msg.getData() != null) {
                // Stores the address as it reads at reply time, which can differ from the one sent
                // if it was edited meanwhile.
                widfActivity.smid = emailInput.getText().toString();
                WIDFStates state = (WIDFStates) msg.getData().getSerializable(StringDecoder
                        .decode(2007));
                // Ordinals 0, 1 and 4 continue to step 2; 3 sets PROHIBITED and restyles the
                // field; 2 starts cloud connect with the stored smid and VALID's state text; any
                // other value shows a retry toast.
                switch (state.ordinal()) {
                    case 0:
                        // fall-through
                    case 1:
                        // fall-through
                    case 4:
                        widfActivity.showStep(WIDFStep.STEP2);
                        break;
                    case 3:
                        errorState = ErrorMessages.PROHIBITED;
                        applyErrorStyle(errorState, emailInput);
                        break;
                    case 2:
                        widfActivity.startCloudConnect(widfActivity.getSmid(), WIDFStates.VALID
                                .getStateText());
                        break;
                    default:
                        MessageToaster.showToast(SFApplication.getContext(), SFApplication
                                .getContext().getString(StringResourceIds.widf_email_error_retry));
                }
                // On a test server configuration, every reply also toasts its raw state text.
                if (ServerType.Test == ServerType.getType(SFApplication.getContext()
                        .getString(StringResourceIds.server_type))) {
                    MessageToaster.showToast(SFApplication.getContext(), state.getStateText());
                }
            }
        }
    }

}
