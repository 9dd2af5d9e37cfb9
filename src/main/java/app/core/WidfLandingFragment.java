/*
 * Builds the wizard's landing page in code: title, advantages text, price, a next button wired to
 * ValidationClickListener, and a link that starts the cloud connection with two null arguments.
 * The button gets no text here; that is left to the inherited updateNextButtonText.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.smob.android.widf.WIDFStep;

/**
 * The first page of the WIDF wizard: what the flat offers and its price; "weiter" asks for the
 * e-mail address, the link goes to the login with an existing StarMoney ID.
 */
public class WidfLandingFragment extends WidfFragment {

    public TextView priceView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        title.setText(StringResourceIds.widf_land_txt_title);
        root.addView(title);
        TextView advantages = new TextView(getActivity());
        advantages.setText(StringResourceIds.widf_land_flat_forteile);
        root.addView(advantages);
        priceView = new TextView(getActivity());
        root.addView(priceView);
        weiterButton = new Button(getActivity());
        weiterButton.setOnClickListener(new ValidationClickListener(this));
        root.addView(weiterButton);
        TextView link = new TextView(getActivity());
        link.setText(StringResourceIds.widf_land_link_txt);
        // widfActivity is read when the link is clicked, not when the listener is made.
        link.setOnClickListener(v -> widfActivity.startCloudConnect(null, null));
        root.addView(link);
        // Runs once weiterButton has been assigned; this method sets no text on the button itself.
        updateNextButtonText();
        // Null preferences leave the price empty until showMessage is called again.
        showMessage(AppState.preferences != null ? AppState.preferences.flatPrice : null);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is built from STEP0's state text.
        getActivity().setTitle(getString(StringResourceIds.widf_title, WIDFStep.STEP0.getStateText()));
    }

    /**
     * Shows the flat's price once it is known.
     */
    @Override
    public void showMessage(String price) {
        // Guards against calls made before createView has assigned priceView.
        if (priceView != null) {
            priceView.setText(price != null ? price : "");
        }
    }
}
