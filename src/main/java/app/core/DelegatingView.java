/*
 * A submenu that, whenever its items change, first runs its own change handling and then passes
 * the same structureChanged flag on to its parent menu, so both menus refresh together.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class DelegatingView extends SubMenuBuilder {
    public DelegatingView(Context context, MenuBuilder menuModel, MenuItemImpl menuEntry) {
        super(context, menuModel, menuEntry);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
