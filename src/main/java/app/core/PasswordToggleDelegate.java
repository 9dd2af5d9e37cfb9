/*
 * Turns a TextInputLayout's end icon into an eye button that switches its EditText between masked
 * and plain text. initialize sets the icon, its content description and the click handler, then
 * registers the attach and icon-change listeners. The icon's checked state is kept as the opposite
 * of masking: it is set when an EditText attaches and again before every text change through the
 * shared watcher. When the end icon changes and the previous value was 1, masking is switched back
 * on.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate extends TextInputEndIconDelegate {

    // True while the edit text masks its content with a password transformation.
    public static boolean isPasswordVisible(PasswordToggleDelegate passwordTogglebridge)
    {
        // Returns false when the layout has no EditText yet.
        EditText edittext = passwordTogglebridge.textInputLayout.getEditText();
        boolean flag;
        if(edittext != null && (edittext.getTransformationMethod() instanceof PasswordTransformationMethod))
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * Only beforeTextChanged does any work; it re-syncs the icon's checked state at the start of
     * every edit.
     */
    public final TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable editable)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
        {
            endIconView.setChecked(isPasswordVisible(PasswordToggleDelegate.this) ^ true);
        }

        @Override
        public void onTextChanged(CharSequence charsequence, int start, int before, int count)
        {
        }
    };
    public final TextInputLayout.OnEditTextAttachedListener layoutListener = new TextInputLayout.OnEditTextAttachedListener() {

        @Override
        public void onEditTextAttached(TextInputLayout textinputlayout)
        {
            EditText edittext = textinputlayout.getEditText();
            textinputlayout.setEndIconVisible(true);
            endIconView.setChecked(!isPasswordVisible(PasswordToggleDelegate.this));
            // Removing the watcher before adding it keeps it registered once, even when the same
            // EditText is attached again.
            edittext.removeTextChangedListener(passwordWatcher);
            edittext.addTextChangedListener(passwordWatcher);
        }
    };
    public final TextInputLayout.OnEndIconChangedListener iconModeListener = new TextInputLayout.OnEndIconChangedListener() {

        @Override
        public void onEndIconChanged(TextInputLayout textinputlayout, int previousIcon)
        {
            EditText edittext = textinputlayout.getEditText();
            // Masks the field again only when the previous icon value was 1; a missing EditText is
            // skipped.
            if(edittext != null && previousIcon == 1)
                edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    };

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize()
    {
        textInputLayout.setEndIconDrawable(ResourceCompat.getDrawable(context, AppResourceIds.design_password_eye));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(StringResourceIds.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                EditText edittext = textInputLayout.getEditText();
                if(edittext == null)
                    return;
                // Read before the transformation changes; a value of -1 means there is no
                // selection, and nothing is restored.
                int i = edittext.getSelectionEnd();
                // A masked field is unmasked by clearing its transformation; a plain field gets
                // the shared PasswordTransformationMethod instance.
                if(isPasswordVisible(PasswordToggleDelegate.this))
                {
                    edittext.setTransformationMethod(null);
                } else
                {
                    edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keep the cursor where it was after switching the transformation.
                if(i >= 0)
                    edittext.setSelection(i);
            }
        });
        textInputLayout.addOnEditTextAttachedListener(layoutListener);
        textInputLayout.addOnEndIconChangedListener(iconModeListener);
    }

}
