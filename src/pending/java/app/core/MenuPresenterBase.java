/*
 * Base for a menu presenter that keeps a menu view's children in step with the menu's visible
 * items. setSuspendUpdates rebinds views in order, reusing or inflating views through getItemView,
 * and then removes leftover children. Both setSuspendUpdates and getItemView cast this to
 * ActionMenuPresenter and use its overflow button, popup callback and menu view. Submenu opening
 * is handed to the callback. Expanding and collapsing items are not supported.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public abstract class MenuPresenterBase implements MenuPresenter2 {
    public Context context;
    public Context baseContext;
    public MenuBuilder menu;
    public MenuItemLayout menuView;
    public LayoutInflater inflater;
    public MenuPresenter2.Callback callback;
    public int itemId;
    public int itemLayout;
    public int itemLayoutRes;

    /**
     * The first layout id is stored as itemLayout. Items are inflated from itemLayoutRes.
     */
    public MenuPresenterBase(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.baseContext = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayout = menuLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public void setSuspendUpdates(boolean cleared) {
        // With no menu view attached there is nothing to rebind.
        ViewGroup parent = (ViewGroup) this.menuView;
        if (parent == null) {
            return;
        }
        int childCount = 0;
        if (this.menu != null) {
            // Items are prepared before the visible list is read, so the list reflects the current
            // menu state.
            this.menu.prepareItems();
            ArrayList<MenuItemImpl> itemsList = this.menu.getVisibleItems();
            int count = itemsList.size();
            int k = 0;
            for (int i = 0; i < count; i++) {
                MenuItemImpl item = itemsList.get(i);
                // Only included items get a view, and k counts the views placed so far.
                if (item.isIncluded()) {
                    View currViewChild = parent.getChildAt(k);
                    // Reads the item the existing child was last bound to, if that child is an
                    // item view.
                    MenuItemImpl child = currViewChild instanceof MenuItemLayout.MenuItemDataView ? ((MenuItemLayout.MenuItemDataView) currViewChild).getItemData() : null;
                    View updatedChildView = getItemView(item, currViewChild, parent);
                    // A view moved to a different item drops its pressed state and skips drawable
                    // animations left from the previous item.
                    if (item != child) {
                        updatedChildView.setPressed(false);
                        updatedChildView.jumpDrawablesToCurrentState();
                    }
                    // A new view is first detached from any other parent, because Android's
                    // addView throws when the child already has one.
                    if (updatedChildView != currViewChild) {
                        ViewGroup group = (ViewGroup) updatedChildView.getParent();
                        if (group != null) {
                            group.removeView(updatedChildView);
                        }
                        ((ViewGroup) this.menuView).addView(updatedChildView, k);
                    }
                    k++;
                }
            }
            childCount = k;
        }
        // Remove leftover children, keeping the overflow button
        while (childCount < parent.getChildCount()) {
            // Requires the concrete presenter to be an ActionMenuPresenter.
            ActionMenuPresenter presenter = (ActionMenuPresenter) this;
            boolean removed;
            // The overflow button is kept, and the loop steps past it. Every other child at or
            // beyond the bound count is removed.
            if (parent.getChildAt(childCount) == presenter.overflowButton) {
                removed = false;
            } else {
                parent.removeViewAt(childCount);
                removed = true;
            }
            if (!removed) {
                childCount++;
            }
        }
    }


    @Override
    public int getId() {
        return this.itemId;
    }

    @Override
    public void setCallback(MenuPresenter2.Callback callback) {
        this.callback = callback;
    }

    /**
     * Reuses convertView when it is already an item data view. Otherwise it inflates itemLayoutRes
     * without attaching it to the parent, so the caller controls where the view is added.
     */
    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuItemLayout.MenuItemDataView itemView;
        if (convertView instanceof MenuItemLayout.MenuItemDataView) {
            itemView = (MenuItemLayout.MenuItemDataView) convertView;
        } else {
            itemView = (MenuItemLayout.MenuItemDataView) this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        ActionMenuPresenter presenter = (ActionMenuPresenter) this;
        itemView.initialize(item, 0);
        ((ActionMenuItemView) itemView).setItemInvoker((ActionMenuView) presenter.menuView);
        // Created lazily once, then shared by every item view.
        if (presenter.popupCallback == null) {
            presenter.popupCallback = presenter.new PopupCallback();
        }
        ((ActionMenuItemView) itemView).setPopupCallback(presenter.popupCallback);
        return (View) itemView;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Without a callback the submenu is reported as not opened.
        if (this.callback != null) {
            return this.callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    @Override
    public boolean expandItem(MenuBuilder menu, MenuItemImpl item) {
        // Item expansion is not supported. Both expandItem and collapseItem report false.
        return false;

    }

    @Override
    public boolean collapseItem(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
