package app.core;

import android.content.Context;

public class DelegatingView extends SubMenuBase {
    public DelegatingView(Context context, MenuModel menuModel, MenuEntry menuEntry) {
        super(context, menuModel, menuEntry);
    }

    /**
     * Passes every change on to the parent menu as well, so it refreshes along with this one.
     */
    @Override
    public void notifyItemsChanged(boolean structureChanged) {
        super.notifyItemsChanged(structureChanged);
        this.parentMenu.notifyItemsChanged(structureChanged);
    }
}
