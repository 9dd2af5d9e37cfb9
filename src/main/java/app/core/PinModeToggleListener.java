package app.core;

import android.view.View;

import com.jaldavik.smob.android.PinEingabe;

/**
 * Switches the PIN field between numeric and alphanumeric input.
 */
public class PinModeToggleListener implements View.OnClickListener {

    public final PinEingabe activity;

    public PinModeToggleListener(PinEingabe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alphanumericMode = !activity.alphanumericMode;
        activity.setPinInputMode(activity.toggleButton, activity.alphanumericMode);
    }
}
