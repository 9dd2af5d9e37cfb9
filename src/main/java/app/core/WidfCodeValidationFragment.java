/*
 * Fragment for entering a four-digit verification code through a hidden pin field that is mirrored
 * into four digit boxes. Each edit reaches onTextChanged, which calls updateDigits to copy the
 * characters into the boxes and restyle them. The continue button checks that at least four
 * characters are present and sends the code through requestVerificationCode. The resend link, and
 * arriving from the step with ordinal 0, send a null code, which asks for a new one. ResultHandler
 * receives the answer, clears taskRunning, and then moves the flow to another step or resets the
 * input.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.view.WidfCustomPinEditText;
import com.jaldavik.smob.android.widf.WIDFActivity;
import com.jaldavik.smob.android.widf.WIDFStates;
import com.jaldavik.smob.android.widf.WIDFStep;

import app.nativebridge.StringDecoder;

import java.util.ArrayList;

public class WidfCodeValidationFragment extends WidfFragment implements TextWatcher {

    public WidfCustomPinEditText pinEditText;

    public TextView explanationText;

    public TextView resendText;

    public TextView digitFirst;

    public TextView digitSecond;

    public TextView digitThird;

    public TextView digitFourth;

    /**
     * The digit boxes in display order; updateDigits writes character i into entry i, so the order
     * of the adds in onViewCreated matters.
     */
    public ArrayList<View> digitViews;

    public TextView newSendLink;

    public TextView emailChangeLink;

    public TextView smidText;

    public FormHelper digitStyler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        digitStyler = new FormHelper();
        // Views are looked up on the activity, not on this fragment's view, so they must already
        // be in the activity's hierarchy here.
        weiterButton = (Button) getActivity().findViewById(R.id.buttonbar_widf_btn);
        digitViews = new ArrayList<>();
        explanationText = (TextView) getActivity().findViewById(R.id.widf_code_expaination);
        resendText = (TextView) getActivity().findViewById(R.id.widf_resend_text);
        resendText.setVisibility(View.GONE);
        smidText = (TextView) getActivity().findViewById(R.id.smid);
        smidText.setText(widfActivity.getSmid());
        digitFirst = (TextView) getActivity().findViewById(R.id.digit_first);
        digitViews.add(digitFirst);
        digitSecond = (TextView) getActivity().findViewById(R.id.digit_second);
        digitViews.add(digitSecond);
        digitThird = (TextView) getActivity().findViewById(R.id.digit_third);
        digitViews.add(digitThird);
        digitFourth = (TextView) getActivity().findViewById(R.id.digit_fourth);
        digitViews.add(digitFourth);
        newSendLink = (TextView) getActivity().findViewById(R.id.linkButton_new_send);
        emailChangeLink = (TextView) getActivity().findViewById(R.id.linkButton_email_change);
        TextView[] textViews = {newSendLink, emailChangeLink};
        BiometricSupport.applyLinkStyle(textViews);
        // Goes back to step one. When there are more back stack entries than the target state plus
        // one, it pops the difference; otherwise it pops once and shows the step directly. For
        // example, 3 entries and a state of 0 give two pops. popBackStack is asynchronous, so the
        // pops run after this listener returns.
        emailChangeLink.setOnClickListener(v -> {
                WIDFActivity widfActivity = WidfCodeValidationFragment.this.widfActivity;
                WIDFStep targetStep = WIDFStep.STEP1;
                FragmentManager fm =  widfActivity.getSupportFragmentManager();
                int entries = fm.getBackStackEntryCount() - (targetStep.getState() + 1);
                if (entries > 0) {
                    for (; entries != 0; --entries) {
                        fm.popBackStack();
                    }
                } else {
                    fm.popBackStack();
                    widfActivity.showStep(targetStep);
                }
                widfActivity.step = targetStep;
            }
        );
        pinEditText = (WidfCustomPinEditText) getActivity().findViewById(R.id.ghost);
        pinEditText.setSingleLine(true);
        pinEditText.addTextChangedListener(this);
        // An initial pass so the boxes match any text already in the field.
        updateDigits(pinEditText.getText());
        View.OnClickListener buttonListener = v -> {
            BankingUtils.hideKeyboard(WidfCodeValidationFragment.this.getView(), WidfCodeValidationFragment.this.getActivity());
            // An empty field and fewer than four characters both map to EMPTY_FIELD, and four or
            // more count as success: "123" fails and "1234" is sent.
            ErrorMessages result =
                WidfCodeValidationFragment.this.pinEditText.getText().length() == 0 ? ErrorMessages.EMPTY_FIELD : WidfCodeValidationFragment.this.pinEditText.getText().length() < 4 ? ErrorMessages.EMPTY_FIELD : ErrorMessages.SUCCESS;
            WidfCodeValidationFragment.this.errorState = result;
            if (WidfCodeValidationFragment.this.errorState == ErrorMessages.EMPTY_FIELD) {
                // With EMPTY_FIELD the count is ignored and every box gets the error background.
                WidfCodeValidationFragment.this.updateDigitStyles(0, WidfCodeValidationFragment.this.errorState);
            } else {
                WidfCodeValidationFragment.this.widfActivity.errorHandler.showProgressDialog(WidfCodeValidationFragment.this.getString(StringResourceIds.widf_code_verification_dialog_message));
                WidfCodeValidationFragment.this.requestVerificationCode(WidfCodeValidationFragment.this.widfActivity.getSmid(), WidfCodeValidationFragment.this.pinEditText.getText().toString());
            }
        };
        weiterButton.setOnClickListener(buttonListener);
        // A null code makes the result handler treat the answer as a resend.
        newSendLink.setOnClickListener(v -> {
                WidfCodeValidationFragment.this.widfActivity.errorHandler.showProgressDialog(WidfCodeValidationFragment.this.getString(StringResourceIds.widf_code_verification_erneut_versenden_dialog));
                WidfCodeValidationFragment.this.requestVerificationCode(
                    WidfCodeValidationFragment.this.widfActivity.getSmid(),
                    null
                );
            }
        );
        super.updateNextButtonText();
        // Arriving from the step with ordinal 0 requests a fresh code at once; every other step
        // shows the standard explanation and hides the resend notice.
        switch ( widfActivity.previousStep.ordinal() ) {
        case 0:
            widfActivity.errorHandler.showProgressDialog(getString(StringResourceIds.widf_code_verification_erneut_versenden_dialog));
            requestVerificationCode(widfActivity.getSmid(), null);
            break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        default:
            explanationText.setText(StringResourceIds.widf_code_verification_txt);
            resendText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        widfActivity.setTitle(
            getString(StringResourceIds.widf_title_second, new Object[]{WIDFStep.STEP3.getStateText()}));
    }

    @Override
    public void onAttach(Context activity) { super.onAttach(activity); }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widf_code_validation_fragment, container, false);
    }

    /**
     * Counts boxes from 1 and empties those whose position is above startIndex: startIndex 2
     * empties the third and fourth boxes, and 0 empties all four.
     */
    public final void clearDigitsAfter(int startIndex) {
        int currentIndex = 1;
        for (View digitView : digitViews) {
            if (currentIndex > startIndex && digitView instanceof TextView) {
                ((TextView) digitView).setText("");
            }
            currentIndex++;
        }
    }

    /**
     * Boxes at positions up to filledCount get the filled background and the rest get the empty
     * one; for example, filledCount 2 fills boxes 1 and 2.
     */
    public final void updateDigitStyles(int filledCount, ErrorMessages state) {
        if (state != ErrorMessages.EMPTY_FIELD) {
            int index = 1;
            for (View digitView : digitViews) {
                if (digitView instanceof TextView) {
                    if (index > filledCount) {
                        digitStyler.applyBackground(digitView, R.drawable.widf_digit);
                    } else {
                        digitStyler.applyBackground(digitView, R.drawable.widf_digit_filled);
                    }
                }
                index++;
            }
        } else {
            for (View digitView : digitViews) {
                if (digitView instanceof TextView) {
                    digitStyler.applyBackground(digitView, R.drawable.widf_digit_error);
                }
            }
        }
    }

    public final void updateDigits(CharSequence editable) {
        // An error shown by the button is cleared as soon as the text changes, so typing restores
        // the normal styling.
        if (errorState == ErrorMessages.EMPTY_FIELD) {
            errorState = ErrorMessages.SUCCESS;
        }
        updateDigitStyles(editable.length(), errorState);
        // The loop writes every character into its box and each case clears later boxes, which
        // also handles deletions. A length above 4 matches no case and changes no text.
        for (int i = 0; editable.length() <= digitViews.size() && i < editable.length(); i++) {
            ((TextView) digitViews.get(i)).setText("" + editable.charAt(i));
        }
        // Runs after updateDigitStyles, so the focus background on the next empty box replaces its
        // plain one; with four characters no box gets focus.
        switch (editable.length()) {
            case 0:
                digitStyler.applyBackground(digitFirst, R.drawable.widf_digit_focus);
                digitFirst.setText("");
                break;
            case 1:
                digitStyler.applyBackground(digitSecond, R.drawable.widf_digit_focus);
                digitFirst.setText("" + editable.charAt(0));
                clearDigitsAfter(1);
                break;
            case 2:
                digitStyler.applyBackground(digitThird, R.drawable.widf_digit_focus);
                digitSecond.setText("" + editable.charAt(1));
                clearDigitsAfter(2);
                break;
            case 3:
                digitStyler.applyBackground(digitFourth, R.drawable.widf_digit_focus);
                digitThird.setText("" + editable.charAt(2));
                clearDigitsAfter(3);
                break;
            case 4:
                digitFourth.setText("" + editable.charAt(3));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Fires on every edit, including deletions and programmatic setText, so the boxes stay in step
     * with the field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDigits(s);
    }

    /**
     * taskRunning allows one request at a time: a call made while one is pending is dropped, and
     * only ResultHandler clears the flag. If the client call throws, the exception is ignored and
     * the flag stays false. A null verificationCode marks the handler as a resend.
     */
    public final void requestVerificationCode(String smid, String verificationCode) {
        try {
            if (!taskRunning) {
                LicenseHolder.instance.widfClient.requestCodeVerification(new ResultHandler(verificationCode == null), verificationCode, smid);
                taskRunning = true;
            }
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Empties the boxes, sets the field to a fixed text from StringDecoder, then refreshes the
     * boxes from that text; with non-empty text, the pass at i 0 already clears every box.
     */
    public static void resetPinInput(WidfCodeValidationFragment fragment) {
        for (int i = 0; i < fragment.pinEditText.getText().length(); i++) {
            fragment.clearDigitsAfter(i);
        }
        fragment.pinEditText.setText(StringDecoder.___66(651));
        fragment.updateDigits(fragment.pinEditText.getText());
    }

    public class ResultHandler extends Handler {

        /**
         * True when the request carried no code and so asked for a new one.
         */
        public boolean isResend = false;

        public ResultHandler(boolean isResend) {
            this.isResend = isResend;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Cleared first, so a new request can start even when the activity is gone.
            WidfCodeValidationFragment.this.taskRunning = false;
            if (WidfCodeValidationFragment.this.widfActivity == null) {
                return;
            }
            WidfCodeValidationFragment.this.widfActivity.errorHandler.dismissProgressDialog();
            if (message != null && message.getData() != null) {
                final Bundle data = message.getData();
                // The switch uses enum ordinal numbers, so reordering WIDFStates changes which
                // branch runs. A message without this entry leaves state null, and the ordinal
                // call then throws.
                final WIDFStates state = (WIDFStates) data.getSerializable(StringDecoder.___66(733));

                switch (state.ordinal()) {
                    case 2: {
                        // Ordinal 2 on a resend resets the input and shows the resend notice; on a
                        // code check it records the valid status and moves to step four.
                        if (this.isResend) {
                            resetPinInput(WidfCodeValidationFragment.this);
                            WidfCodeValidationFragment.this.resendText.setVisibility(View.VISIBLE);
                            WidfCodeValidationFragment.this.explanationText.setText(StringResourceIds.widf_code_verification_txt_resend_code);
                        } else {
                            AppState.widfStatus.update(WIDFStates.VALID.getStateText());
                            WidfCodeValidationFragment.this.widfActivity.showStep(WIDFStep.STEP4);
                        }
                        break;
                    }

                    // Ordinals 7 and 8 reset the input and show the
                    // widf_code_verification_expired_falsch_error_message text as a toast.
                    case 7:
                    case 8: {
                        resetPinInput(WidfCodeValidationFragment.this);
                        final String errorText = WidfCodeValidationFragment.this.widfActivity.getString(StringResourceIds.widf_code_verification_expired_falsch_error_message);
                        MessageToaster.showToast(SFApplication.getContext(), errorText);
                        break;
                    }

                    // Any other state sends the flow to step ten.
                    default:
                        WidfCodeValidationFragment.this.widfActivity.showStep(WIDFStep.STEP10);
                        break;
                }
            }
        }
    }
}
