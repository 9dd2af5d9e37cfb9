/*
 * On dropdown dismissal, records on the owning TextInputLayout2 that the popup closed and the
 * wall-clock time in milliseconds, then marks the popup as not showing.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final TextInputLayout2 owner;

    public DropdownDismissListener(TextInputLayout2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        this.owner.popupDismissed = true;
        this.owner.popupDismissedAt = System.currentTimeMillis();

        TextInputLayout2.setPopupShowing(this.owner, false);

    }
}
