package app.core;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

/**
 * Lists the menu's items but leaves out the item that was selected at the last refresh, so
 * positions after it shift down by one.
 */
public class MenuAdapter extends BaseAdapter {
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public MenuBuilder menu;
    public int selectedIndex = -1;
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean includeHidden, int itemLayoutRes) {
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.updateSelection();
    }

    /**
     * Stores the index of the expanded item in the non-action items, or -1 when there is none or it
     * is not among them. The index always refers to the non-action items, even when includeHidden
     * is false.
     */
    public void updateSelection() {
        MenuItemImpl curSelectedItem = this.menu.getExpandedItem();
        if (curSelectedItem != null) {
            // Action items are flagged before the list is read, as getCount and getItem also do.
            this.menu.flagActionItems();
            ArrayList<MenuItemImpl> items = this.menu.getNonActionItems();
            int count = items.size();
            for (int i = 0; i < count; i++) {
                MenuItemImpl item = items.get(i);
                if (item == curSelectedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        // There is one row fewer when an item is skipped. With three items and selectedIndex 1,
        // the count is 2.
        return this.selectedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int currentGroupId = this.getItem(position).getGroupId();
        // The first row has no row before it, so it compares with itself and never gets a divider.
        int previousGroupId = position - 1 >= 0 ? this.getItem(position - 1).getGroupId() : currentGroupId;
        ListMenuItemView itemView = (ListMenuItemView)convertView;
        itemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && currentGroupId != previousGroupId);
        MenuView.ItemView itemDataView = (MenuView.ItemView)convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView)convertView).setForceShowIcon(true);
        }

        itemDataView.initialize(this.getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The selection is recomputed before observers ask again for the count and items.
        this.updateSelection();
        super.notifyDataSetChanged();
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        // Positions at or after the skipped item move up by one. With selectedIndex 1, position 1
        // reads index 2 and position 0 stays at 0.
        int offset = this.selectedIndex >= 0 && position >= this.selectedIndex ? position + 1 : position;
        return items.get(offset);
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }
}
