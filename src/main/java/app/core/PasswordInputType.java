/*
 * A single shared instance, reachable only through INSTANCE, that EditTextPreference calls when
 * binding its edit field to set that field's input type.
 */
package app.core;

import android.widget.EditText;

import androidx.preference.EditTextPreference;

public final class PasswordInputType implements EditTextPreference.OnBindEditTextListener {
    public static final PasswordInputType INSTANCE = new PasswordInputType();

    private PasswordInputType() {
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // plain text input without suggestions
        editText.setInputType(524289);
    }
}
