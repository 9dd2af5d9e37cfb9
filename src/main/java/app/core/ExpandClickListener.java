/*
 * Forwards every click to the owning PanelHolder's listener as an expand request, whichever view
 * was clicked.
 */
package app.core;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final PanelHolder owner;

    public ExpandClickListener(final PanelHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.listener.onExpandClick();
    }
}
