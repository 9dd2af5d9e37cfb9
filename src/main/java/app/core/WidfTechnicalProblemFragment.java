/*
 * Builds the error page in code with a title, an explanation and a next button whose text comes
 * from updateNextButtonText. The page is titled with STEP10's state text.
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
 * A technical problem stopped the wizard; "weiter" tries the step before it again.
 */
public class WidfTechnicalProblemFragment extends WidfFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        title.setText(StringResourceIds.widf_error_title);
        root.addView(title);
        TextView text = new TextView(getActivity());
        text.setText(StringResourceIds.widf_error_text);
        root.addView(text);
        weiterButton = new Button(getActivity());
        // Goes back to widfActivity.previousStep, read at click time. When that step is STEP10,
        // the step this page's title shows, it goes to STEP0 instead.
        weiterButton.setOnClickListener(v -> widfActivity.showStep(
                widfActivity.previousStep != WIDFStep.STEP10 ? widfActivity.previousStep : WIDFStep.STEP0));
        root.addView(weiterButton);
        updateNextButtonText();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(StringResourceIds.widf_title, WIDFStep.STEP10.getStateText()));
    }
}
