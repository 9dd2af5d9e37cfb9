/*
 * Single shared listener that turns each bound preference text field into plain text input with
 * keyboard suggestions off; the private constructor leaves INSTANCE as the only object.
 */
package app.core;

import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public final class InputTypeConfigurator implements EditTextPreference.OnBindEditTextListener {

    public static final InputTypeConfigurator INSTANCE = new InputTypeConfigurator();

    private InputTypeConfigurator() {
    }

    @Override
    public final void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

}
