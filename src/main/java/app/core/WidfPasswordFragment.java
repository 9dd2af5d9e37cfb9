/*
 * Builds the password page in code with two masked fields, a hidden error line and a next button
 * that runs submit. submit checks the length first, then that both entries match. Only then does
 * it store the password in the key-value store under "smidpassword" and show STEP3. If a check
 * fails, its message is shown and the step stays.
 */
package app.core;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.smob.android.widf.WIDFStep;

/**
 * The password of the new StarMoney ID, entered twice. A valid password is kept with the ID, and
 * the wizard goes on to the security code.
 */
public class WidfPasswordFragment extends WidfFragment {

    /**
     * Minimum password length in characters; a password of exactly 8 passes.
     */
    public static final int MIN_LENGTH = 8;

    public EditText passwordInput;
    public EditText repeatInput;
    public TextView errorText;
    public View strengthIndicator;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        text.setText(StringResourceIds.widf_passwort_eingabe_txt);
        root.addView(text);
        passwordInput = newPasswordField(StringResourceIds.widf_passwort_hint);
        root.addView(passwordInput);
        repeatInput = newPasswordField(StringResourceIds.widf_passwort_wieder_hint);
        root.addView(repeatInput);
        errorText = new TextView(getActivity());
        errorText.setVisibility(View.GONE);
        root.addView(errorText);
        weiterButton = new Button(getActivity());
        weiterButton.setOnClickListener(v -> submit());
        root.addView(weiterButton);
        updateNextButtonText();
        return root;
    }

    public EditText newPasswordField(int hint) {
        EditText field = new EditText(getActivity());
        field.setHint(hint);
        // The password variation masks the typed characters.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return field;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is built from STEP2's state text.
        getActivity().setTitle(getString(StringResourceIds.widf_title, WIDFStep.STEP2.getStateText()));
    }

    public void submit() {
        String password = passwordInput.getText().toString();
        // Length is checked before equality, so "abc" entered twice reports too short rather than
        // a mismatch.
        if (password.length() < MIN_LENGTH) {
            showError(StringResourceIds.widf_passwort_zu_kurz);
        } else if (!password.equals(repeatInput.getText().toString())) {
            showError(StringResourceIds.widf_passwort_ungleich);
        } else {
            try {
                KeyValueStore.getInstance().putString("smidpassword", password);
                widfActivity.showStep(WIDFStep.STEP3);
            } catch (HinweisException e) {
                widfActivity.errorHandler.showHinweis(e.getHinweisCode());
            }
        }
    }

    /**
     * Makes the error visible; this file never hides it again, a later error only replaces its
     * text.
     */
    public void showError(int text) {
        errorText.setText(text);
        errorText.setVisibility(View.VISIBLE);
    }
}
