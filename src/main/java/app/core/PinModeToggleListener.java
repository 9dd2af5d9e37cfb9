package app.core;

import com.jaldavik.smob.android.PinEingabe;

/**
 * Switches the PIN field between numeric and alphanumeric input: the work is
 * PinVisibilityToggleListener's.
 */
public class PinModeToggleListener extends PinVisibilityToggleListener {

    public PinModeToggleListener(PinEingabe activity) {
        super(activity);
    }
}
