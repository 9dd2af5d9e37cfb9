package app.core;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Holds its owning Config for the ContentFrameLayout callback.
 */
public class ToolbarCallback implements ContentFrameLayout.OnAttachListener {
    public final Config owner;

    public ToolbarCallback(Config owner) {
        this.owner = owner;
    }
}
