/*
 * Abstract TextWatcher base holding an enabled flag, a context and the strength label found by id
 * in the given view group. The one-argument constructor leaves context and label null.
 */
package app.core;

import android.content.Context;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PasswordStrengthWatcher implements TextWatcher {
    public boolean enabled = false;
    public Context context;
    public TextView strengthView;

    public PasswordStrengthWatcher(boolean enabled) {
        this.enabled = enabled;
    }

    public PasswordStrengthWatcher(Context context, ViewGroup view, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
        strengthView = view.findViewById(ResourceIds8.passwortStaerke);
    }
}
