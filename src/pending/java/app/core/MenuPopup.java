package app.core;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Base for menu popups. The presenter callbacks do nothing by default, and item clicks go through
 * the menu builder.
 */
public abstract class MenuPopup implements DialogHost, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect epicenterBounds;

    /**
     * Returns the widest item width, capped at maxAllowedWidth, or 0 for an empty adapter. It
     * stops as soon as one item reaches the cap.
     */
    public static int measureContentWidth(ListAdapter listAdapter, ViewGroup viewGroup, Context context, int maxAllowedWidth) {
        ViewGroup parent = viewGroup;
        View view = null;
        int maxWidth = 0;
        int itemType = 0;
        for (int position = 0; position < listAdapter.getCount(); position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view can only be recycled for the same view type, so the cached view is dropped
            // when the type changes.
            if (itemViewType != itemType) {
                view = null;
                itemType = itemViewType;
            }
            // getView may need a parent for layout parameters, so a throwaway FrameLayout is used
            // when none is given.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, parent);
            // 0 is an unspecified measure spec for both dimensions
            view.measure(0, 0);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * True once any visible item has an icon; icons on hidden items do not count.
     */
    public static boolean hasVisibleIcons(MenuBuilder menuBuilder) {
        int size = menuBuilder.size();
        boolean hasIcons = false;
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                hasIcons = true;
                break;
            }
        }
        return hasIcons;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MenuAdapter menuAdapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // Header or footer views wrap the menu adapter, so it is unwrapped to reach the menu. The
        // item is still taken from the wrapping adapter, which accounts for the header positions.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, isVisibleItem() ? 0 : 4);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Default implementation can be overridden by implementations
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        return false;
    }

    /**
     * Subclasses return false to change the flag passed to performItemAction on click.
     */
    public boolean isVisibleItem() {
        return true;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
