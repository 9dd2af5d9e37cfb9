package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Clears the error shown under the e-mail field of the WIDF registration as soon as the address is
 * edited again.
 */
public class EmailTextWatcher implements TextWatcher {
    public final WidfEmailFragment fragment;

    public EmailTextWatcher(WidfEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.errorText != null && fragment.errorText.getVisibility() == View.VISIBLE) {
            fragment.errorText.setVisibility(View.GONE);
            fragment.emailInput.setBackground(fragment.getDrawableCompat(ResourceIds6.edit_text_states));
        }
    }
}
