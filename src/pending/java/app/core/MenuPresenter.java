/*
 * Shows a MenuBuilder's items as a list through the inner MenuAdapter, turns row clicks into menu
 * actions, and opens sub-menus in an alert dialog. It also saves and restores the expanded menu
 * view's hierarchy state in a Bundle. initForMenu binds the menu and must run before the adapter
 * is created, because the adapter reads the menu's items on every call. The adapter leaves out
 * itemOffset leading items and hides the menu's expanded item by shifting positions past it. The
 * registered Callback is told when a sub-menu opens and when the menu closes.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class MenuPresenter implements MenuPresenter2, AdapterView.OnItemClickListener {

    /**
     * Layout inflated for each list row.
     */
    public int itemLayoutRes;

    /**
     * When non-zero, initForMenu wraps the menu's context in this theme.
     */
    public int themeResId;

    public Context context;

    public LayoutInflater inflater;

    /**
     * Number of leading menu items left out of the list. getCount subtracts it and getItem adds it
     * back.
     */
    public int itemOffset;

    public MenuPresenter2.Callback callback;

    public MenuBuilder menu;

    /**
     * Created on first use by getAdapter.
     */
    public MenuAdapter adapter;

    /**
     * Source of the saved and restored view state. saveState returns null while it is unset.
     */
    public ExpandedMenuView expandedMenuView;

    /**
     * themeResId starts at 0, so initForMenu adopts the menu's context instead of building a
     * themed wrapper.
     */
    public MenuPresenter(final Context context, final int itemLayoutRes) {
        super();

        this.itemLayoutRes = itemLayoutRes;

        this.themeResId = 0;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setCallback(MenuPresenter2.Callback aCb) {
        this.callback = aCb;
    }

    @Override
    public void initForMenu(Context aContext, MenuBuilder aMenu) {

        // A non-zero theme replaces both the context and the inflater with themed ones. Otherwise
        // the given context is adopted only when a context is already set, and the current
        // inflater is kept unless it is missing.
        if (this.themeResId != 0) {
            this.context = new ContextThemeWrapper(aContext, this.themeResId);
            this.inflater = LayoutInflater.from(this.context);
        } else if (this.context != null) {
            this.context = aContext;

            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }

        // Refreshing the adapter after binding makes it recompute the checked position for the new
        // menu.
        this.menu = aMenu;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Parcelable saveState() {

        // Without an expanded view there is nothing to save, so no Bundle is produced.
        if (this.expandedMenuView == null) {
            return null;
        }

        final Bundle result = new Bundle();
        final SparseArray<Parcelable> viewStates = new SparseArray<Parcelable>();
        if (this.expandedMenuView != null) {
            this.expandedMenuView.saveHierarchyState(viewStates);
        }
        // The Bundle key is assembled character by character. restoreState rebuilds its key the
        // same way, and the two strings must be equal for saved state to be found again.
        char[] testString = new char[17];
        testString[1] = (char) (0x7e0c ^ 0x7e62);
        testString[9] = (char) (testString[1] ^ 0xb);
        testString[16] = (char) (testString[1] ^ 0x1a);
        testString[8] = (char) (testString[1] ^ 3);
        testString[5] = (char) (testString[9] ^ 0xc);
        testString[15] = (char) (testString[9] ^ 0x16);
        testString[12] = (char) (testString[1] ^ 0x54);
        testString[10] = (char) (testString[15] ^ 0x1d);
        testString[6] = (char) (testString[16] ^ 0x10);
        testString[14] = (char) (testString[10] ^ 7);
        testString[2] = (char) (testString[8] ^ 9);
        testString[11] = (char) (testString[5] ^ 0x1c);
        testString[7] = (char) (testString[1] ^ 0x54);
        testString[0] = (char) (testString[8] ^ 0xc);
        testString[4] = (char) (testString[1] ^ 1);
        testString[3] = (char) (testString[15] ^ 1);
        testString[13] = (char) (testString[3] ^ 0x1e);
        String fail = new String(testString).intern();
        result.putSparseParcelableArray(fail, viewStates);
        return result;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list position goes through getItem, which adds itemOffset and skips the expanded
        // item, before the menu performs that item's action with flag 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    /**
     * The adapter is created on first use, and its constructor reads menu, so initForMenu must
     * have bound a menu by then.
     */
    public ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuAdapter();
        }
        return this.adapter;
    }

    @Override
    public void setSuspendUpdates(boolean aSuspend) {
        // The suspend flag is not stored. Each call refreshes the adapter if one exists.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder aMenu) {

        // A sub-menu with no visible items is not shown, and the method reports false.
        if (!aMenu.hasVisibleItems()) {
            return false;
        }

        // A second presenter with the list-item layout is linked to the helper in both directions.
        // It is registered with the sub-menu so that its adapter supplies the dialog's rows. The
        // helper also takes the role of the item listener.
        MenuDialogHelper mdh = new MenuDialogHelper(aMenu);
        MenuBuilder subMenu = mdh.menu;
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(subMenu.context);
        MenuPresenter presenter = new MenuPresenter(builder.params.a, Layouts.abc_list_menu_item_layout);
        mdh.menuBuilder = presenter;
        presenter.callback = mdh;
        MenuBuilder helperMenu = mdh.menu;
        helperMenu.addMenuPresenter(presenter, helperMenu.context);
        ListAdapter listAdapter = mdh.menuBuilder.getAdapter();
        AlertController.b params = builder.params;
        params.r = listAdapter;
        params.s = mdh;
        View headerView = subMenu.headerView;
        // When the sub-menu has a header view, only that view is passed on. Otherwise its header
        // icon and title are passed.
        if (headerView != null) {
            params.g = headerView;
        } else {
            params.d = subMenu.headerIcon;
            params.f = subMenu.headerTitle;
        }
        builder.params.p = mdh;
        (mdh.dialog = builder.create()).setOnDismissListener(mdh);
        WindowManager.LayoutParams attributes = mdh.dialog.getWindow().getAttributes();
        // TYPE_APPLICATION_ATTACHED_DIALOG
        attributes.type = 1003;
        // FLAG_ALT_FOCUSABLE_IM
        attributes.flags |= 0x20000;
        // The callback hears about the sub-menu only after the dialog is showing.
        mdh.dialog.show();
        if (this.callback != null) {
            this.callback.onOpenSubMenu(aMenu);
        }
        return true;

    }

    @Override
    public void closeMenu(MenuBuilder aMenu, boolean allMenusAreClosing) {
        // Only forwards to the callback when one is set; the presenter has no state of its own to
        // close.
        if (this.callback != null) {
            this.callback.onCloseMenu(aMenu, allMenusAreClosing);
        }
    }

    @Override
    public void restoreState(Parcelable aState) {

        // aState must be the Bundle produced by saveState. The key rebuilt below has to match the
        // one used there.
        final Bundle savedData = (Bundle) aState;
        final char[] xxx = new char[17];
        xxx[2] = (char) (0xffff8613 ^ 0xffff8677);
        xxx[11] = (char) (xxx[2] ^ 0x11);
        xxx[6] = (char) (xxx[2] ^ 0);
        xxx[16] = (char) (xxx[6] ^ 0x10);
        xxx[12] = (char) (xxx[6] ^ 0x5e);
        xxx[3] = (char) (xxx[12] ^ 0x48);
        xxx[4] = (char) (xxx[3] ^ 0x1d);
        xxx[8] = (char) (xxx[16] ^ 0x19);
        xxx[15] = (char) (xxx[12] ^ 0x49);
        xxx[14] = (char) (xxx[2] ^ 0xd);
        xxx[1] = (char) (xxx[11] ^ 0x1b);
        xxx[9] = (char) (xxx[8] ^ 8);
        xxx[7] = (char) (xxx[9] ^ 0x5f);
        xxx[5] = (char) (xxx[14] ^ 0);
        xxx[10] = (char) (xxx[1] ^ 0);
        xxx[13] = (char) (xxx[6] ^ 8);
        xxx[0] = (char) (xxx[7] ^ 0x5b);
        final SparseArray<Parcelable> viewStates = savedData.getSparseParcelableArray(new String(xxx).intern());
        // If nothing was stored under that key, the view is left as it is.
        if (viewStates != null) {
            this.expandedMenuView.restoreHierarchyState(viewStates);
        }
    }

    /**
     * This method and the two after it opt out: no action items are flagged, and this presenter
     * expands or collapses no item.
     */
    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItem(MenuBuilder aMenu, MenuItemImpl aItem) {
        return false;
    }

    @Override
    public boolean collapseItem(MenuBuilder aMenu, MenuItemImpl aItem) {
        return false;
    }

    /**
     * Reads menu.items live on every call instead of copying them, so counts and positions always
     * follow the current menu.
     */
    public class MenuAdapter extends BaseAdapter {

        /**
         * Index in menu.items of the expanded item, or -1 when there is none. That item is hidden
         * from the list.
         */
        public int checkedPosition;

        public MenuAdapter() {
            this.checkedPosition = -1;
            updateCheckedPosition();
        }

        /**
         * Finds the expanded item by identity after refreshing the visible items. If there is no
         * expanded item or it is not in the list, the index falls back to -1.
         */
        public void updateCheckedPosition() {
            MenuItemImpl expandedItem = MenuPresenter.this.menu.expandedItem;
            if (expandedItem != null) {
                MenuPresenter.this.menu.refreshVisibleItems();
                ArrayList<MenuItemImpl> items = MenuPresenter.this.menu.items;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuItemImpl item = (MenuItemImpl) items.get(i);
                    if (item != expandedItem) {
                        continue;
                    }
                    this.checkedPosition = i;
                    return;
                }
            }
            this.checkedPosition = -1;
        }

        @Override
        public int getCount() {

            MenuBuilder menu = MenuPresenter.this.menu;
            menu.refreshVisibleItems();
            // Example: 6 items, itemOffset 1 and an expanded item present give 6 - 1 - 1 = 4 rows.
            int count = menu.items.size() - MenuPresenter.this.itemOffset;
            return this.checkedPosition < 0 ? count : count - 1;
        }

        @Override
        public MenuItemImpl getItem(int position) {

            MenuBuilder menu = MenuPresenter.this.menu;
            menu.refreshVisibleItems();
            ArrayList<MenuItemImpl> items = menu.items;
            position += MenuPresenter.this.itemOffset;
            // Example: with itemOffset 0 and checkedPosition 2, rows 0 and 1 map to items 0 and 1,
            // and row 2 maps to item 3, past the hidden item.
            if ((this.checkedPosition >= 0) && (position >= this.checkedPosition)) {
                position += 1;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids do not stay with an item when the menu
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused when one is given. The inflated layout must produce a
            // MenuView.MenuItemView, or the cast fails.
            if (convertView == null) {

                convertView = MenuPresenter.this.inflater.inflate(MenuPresenter.this.itemLayoutRes, parent, false);
            }

            MenuView.MenuItemView itemView = (MenuView.MenuItemView) convertView;

            MenuItemImpl dataObj = getItem(position);
            itemView.initialize(dataObj, 0);
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {

            // The checked position is recomputed before observers are told to re-query, so the
            // counts and items they read reflect the current expanded item.
            updateCheckedPosition();
            super.notifyDataSetChanged();
        }
    }

}
