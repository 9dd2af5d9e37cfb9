/*
 * Base for the behaviour of a text field's end icon. It captures the layout, its context and the
 * end icon button, and subclasses set them up in initialize().
 */
package app.core;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Behaviour of a text field's end icon; initialize() sets it up on the field.
 */
public abstract class TextInputEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public TextInputEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        // This is Android's findViewById, so the button is null when the layout holds no view with
        // this id.
        this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    public abstract void initialize();
}
