package app.core;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The text field and the end icon view that the end-icon animations act on.
 */
public class EndIconHost {

    public final TextInputLayout inputLayout;
    public final TextInputLayout layout;
    public final View view;

    public EndIconHost(TextInputLayout inputLayout, View view) {
        this.inputLayout = inputLayout;
        this.layout = inputLayout;
        this.view = view;
    }
}
