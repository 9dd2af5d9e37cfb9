/*
 * Builds the subscription page in code as a vertical column: offer text, price, a hidden error
 * line and the next button, which hands the fragment to OpenServerClickListener. The licence reply
 * arrives as a Message to LicenseReplyHandler. The handler closes the progress display and then
 * picks the next wizard step from the message's what code.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.smob.android.widf.WIDFStates;
import com.jaldavik.smob.android.widf.WIDFStep;

/**
 * The flat subscription bought in the store. The licence server's answer ends the wizard, shows
 * its refusal, or leads to the technical-problem page when no answer came.
 */
public class WidfFlatSubscriptionFragment extends WidfFragment {

    public TextView priceView;
    public TextView errorText;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        text.setText(StringResourceIds.widf_inapp_abo_txt);
        root.addView(text);
        priceView = new TextView(getActivity());
        root.addView(priceView);
        errorText = new TextView(getActivity());
        errorText.setVisibility(View.GONE);
        root.addView(errorText);
        // weiterButton is inherited; its text is set here directly.
        weiterButton = new Button(getActivity());
        weiterButton.setText(StringResourceIds.widf_inapp_button);
        weiterButton.setOnClickListener(new OpenServerClickListener(this));
        root.addView(weiterButton);
        // Shows the stored flat price when preferences are loaded, and an empty price otherwise.
        showMessage(AppState.preferences != null ? AppState.preferences.flatPrice : null);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists; the title is built from STEP4's state text.
        getActivity().setTitle(getString(StringResourceIds.widf_title, WIDFStep.STEP4.getStateText()));
    }

    @Override
    public void showMessage(String price) {
        if (priceView != null) {
            priceView.setText(price != null ? price : "");
        }
    }

    public class LicenseReplyHandler extends Handler {

        /**
         * Bound to the main looper, so the view and step changes below run on the UI thread
         * wherever the message is sent from.
         */
        public LicenseReplyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // With no wizard activity attached, the reply is dropped and the progress display is
            // not dismissed.
            if (widfActivity == null) {
                return;
            }
            widfActivity.errorHandler.dismissProgress();
            if (msg.what == WIDFStates.VALID.getState()) {
                widfActivity.showStep(WIDFStep.STEP11);
            } else if (msg.what == WIDFStates.CONNECTION_ERROR.getState()) {
                widfActivity.showStep(WIDFStep.STEP10);
            } else {
                errorText.setText(StringResourceIds.widf_inapp_lizenz_error);
                errorText.setVisibility(View.VISIBLE);
            }
        }
    }
}
