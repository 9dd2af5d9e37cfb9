/*
 * Base fragment for WIDF screens hosted by a WIDFActivity. onAttach binds the host activity, the
 * WIDF_SMID id flows from the arguments into the fragment and the activity, and taskRunning and
 * widfId survive recreation through the saved state. Error styling is applied to EditText
 * backgrounds, and the Done key is routed to weiterButton.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.ErrorMessages;
import com.jaldavik.smob.android.widf.WIDFActivity;

import app.nativebridge.StringDecoder;

public class WidfFragment extends BaseFragment {

    public WIDFActivity widfActivity;
    public ErrorMessages errorState = ErrorMessages.SUCCESS;
    public boolean taskRunning = false;
    public Button weiterButton;
    public String widfId = null;
    public SelectionCallback host = null;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores taskRunning from the saved bundle under the decoded key.
            this.taskRunning = savedInstanceState.getBoolean(StringDecoder.decode(1819));
        }
    }

    public void applyErrorStyle(ErrorMessages error, View view) {
        // view must be an EditText, or ClassCastException is thrown.
        EditText editText = (EditText) view;
        // Dispatch is by ordinal, so reordering the ErrorMessages constants changes which style
        // each one gets.
        switch (error.ordinal()) {
            // The first three constants and the sixth tint the current background red with
            // SRC_ATOP, keeping its shape.
            case 0:
            case 1:
            case 2:
                editText.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.solid_red), PorterDuff.Mode.SRC_ATOP);
                return;
            case 3:
            default:
                return;
            // Ordinal 4 replaces the background with the edit_text_states drawable instead of
            // tinting it.
            case 4:
                editText.setBackground(getDrawableCompat(ResourceIds6.edit_text_states));
                return;
            case 5:
                editText.getBackground().setColorFilter(getActivity().getResources().getColor(R.color.solid_red), PorterDuff.Mode.SRC_ATOP);
                return;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Activity activity = null;
        // A non-Activity context leaves both references null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            try {
                // A host that is not a WIDFActivity is finished and then fails fast with
                // IllegalStateException.
                if (!(activity instanceof WIDFActivity)) {
                    activity.finish();
                    throw new IllegalStateException("Context must implement WIDFActivity");
                }
                this.widfActivity = ((WIDFActivity) context);
                // The same activity must also implement SelectionCallback; otherwise the cast
                // throws ClassCastException, which the NullPointerException catch does not handle.
                this.host = ((SelectionCallback) activity);
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // References to the host are dropped so the detached fragment does not hold the activity.
        super.onDetach();
        this.widfActivity = null;
        this.host = null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // taskRunning and widfId are saved so they survive recreation; onViewCreated reads
        // WIDF_SMID back.
        outState.putBoolean("isTaskRunning", this.taskRunning);
        outState.putString("WIDF_SMID", this.widfId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // On a fresh start the id comes from the arguments and is also pushed to the activity's
        // smid; without that argument both stay unchanged.
        if (savedInstanceState == null) {
            if ((arguments == null) || (!arguments.containsKey("WIDF_SMID"))) {
                return;
            }
            this.widfActivity.smid = this.widfId = arguments.getString("WIDF_SMID");
        } else {
            // On recreation only widfId is restored; the activity's smid is not set here.
            this.widfId = savedInstanceState.getString("WIDF_SMID");
        }
    }

    public void showMessage(String message) {
    }

    public void updateNextButtonText() {
        this.weiterButton.setText(StringResourceIds.widf_weiter_button);
    }

    public class EditorDoneListener
            implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done on the keyboard acts like tapping weiterButton and consumes the event; other
            // actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                weiterButton.performClick();
                return true;
            }
            return false;
        }
    }
}
