package app.core;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Holds its owning delegate for the ContentFrameLayout callback. The delegate's popups belong to
 * the AndroidX delegate it hands on to, so there is nothing to dismiss here.
 */
public class ToolbarCallback implements ContentFrameLayout.OnAttachListener {
    public final DayNightDelegateImpl owner;

    public ToolbarCallback(DayNightDelegateImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
