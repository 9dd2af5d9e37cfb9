package app.core;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A lifecycle holder that also exposes a dispatcher for back-press callbacks.
 */
public interface BackPressedOwner extends LifecycleHolder {

    /**
     * Returns the {@link OnBackPressedDispatcher}.
     *
     * @return The {@link OnBackPressedDispatcher}.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
