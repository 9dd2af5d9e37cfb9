/*
 * Extends ListPopupWindow so its drop-down list is a HoverMenuListView, which reports changes of
 * the hovered menu item to a MenuListener. The controller registers itself as that listener and
 * forwards both callbacks to its own hoverListener. The list also maps the arrow keys for opening
 * and closing submenus to the layout direction. On API level 28 and lower, a static initializer
 * looks up, by reflection, a declared PopupWindow method with one boolean parameter, whose name is
 * built at run time.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Method;

public class PopupMenuController
extends ListPopupWindow
implements MenuListener {
    /**
     * Stays null above API 28 or when the lookup fails.
     */
    public static Method reflectedPopupMethod;

    static {
        try {
            // The lookup is only tried on SDK 28 or lower.
            if (Build.VERSION.SDK_INT <= 28) {
                Class<PopupWindow> c = PopupWindow.class;
                char[] cs = new char[13];
                cs[9] = (char) (0x16a ^ 0x105);
                cs[1] = (char) (cs[9] ^ 0xa);
                cs[4] = (char) (cs[9] ^ 0);
                cs[12] = (char) (cs[9] ^ 3);
                cs[11] = (char) (cs[9] ^ 0xe);
                cs[0] = (char) (cs[1] ^ 0x16);
                cs[2] = (char) (cs[11] ^ 0x15);
                cs[7] = (char) (cs[2] ^ 0x1c);
                cs[10] = (char) (cs[2] ^ 0x10);
                cs[6] = (char) (cs[1] ^ 6);
                cs[3] = (char) (cs[7] ^ 0x3c);
                cs[5] = (char) (cs[9] ^ 0x1a);
                cs[8] = (char) (cs[5] ^ 0x38);
                reflectedPopupMethod = c.getDeclaredMethod(new String(cs).intern(), Boolean.TYPE);
            }
        }
        catch (NoSuchMethodException e) {
            // When the method is missing, a tag and a message built at run time are logged at info
            // level. Class loading continues with reflectedPopupMethod left null.
            char[] cs = new char[15];
            cs[5] = (char) (0x76c3 ^ 0x76ac);
            cs[3] = (char) (cs[5] ^ 0x1a);
            cs[2] = (char) (cs[3] ^ 0x1b);
            cs[8] = (char) (cs[3] ^ 5);
            cs[9] = (char) (cs[2] ^ 0x39);
            cs[12] = (char) (cs[3] ^ 0x11);
            cs[11] = (char) (cs[12] ^ 0xa);
            cs[0] = (char) (cs[11] ^ 0x23);
            cs[7] = (char) (cs[0] ^ 0x38);
            cs[1] = (char) (cs[5] ^ 0xa);
            cs[4] = (char) (cs[8] ^ 0x20);
            cs[14] = (char) (cs[2] ^ 0x19);
            cs[13] = (char) (cs[5] ^ 0);
            cs[10] = (char) (cs[3] ^ 0x1c);
            cs[6] = (char) (cs[2] ^ 0x1e);
            String s = new String(cs).intern();
            char[] cs1 = new char[62];
            cs1[39] = (char) (0xffffe77a ^ 0xffffe714);
            cs1[29] = (char) (cs1[39] ^ 6);
            cs1[13] = (char) (cs1[29] ^ 0xc);
            cs1[60] = (char) (cs1[29] ^ 4);
            cs1[3] = (char) (cs1[39] ^ 2);
            cs1[57] = (char) (cs1[29] ^ 0x1f);
            cs1[20] = (char) (cs1[13] ^ 0);
            cs1[8] = (char) (cs1[13] ^ 0x10);
            cs1[46] = (char) (cs1[20] ^ 0x33);
            cs1[53] = (char) (cs1[57] ^ 0x57);
            cs1[56] = (char) (cs1[3] ^ 0x4c);
            cs1[14] = (char) (cs1[60] ^ 0x4c);
            cs1[40] = (char) (cs1[14] ^ 0);
            cs1[4] = (char) (cs1[29] ^ 0xc);
            cs1[16] = (char) (cs1[39] ^ 0xb);
            cs1[19] = (char) (cs1[56] ^ 0x4f);
            cs1[1] = (char) (cs1[8] ^ 0x1b);
            cs1[55] = (char) (cs1[46] ^ 0x3f);
            cs1[58] = (char) (cs1[20] ^ 1);
            cs1[7] = (char) (cs1[3] ^ 3);
            cs1[61] = (char) (cs1[56] ^ 0xe);
            cs1[9] = (char) (cs1[29] ^ 0x48);
            cs1[47] = (char) (cs1[19] ^ 6);
            cs1[37] = (char) (cs1[29] ^ 0x48);
            cs1[38] = (char) (cs1[13] ^ 0xb);
            cs1[45] = (char) (cs1[13] ^ 0x14);
            cs1[48] = (char) (cs1[53] ^ 0x4e);
            cs1[24] = (char) (cs1[60] ^ 0x18);
            cs1[36] = (char) (cs1[16] ^ 0x4c);
            cs1[26] = (char) (cs1[29] ^ 7);
            cs1[21] = (char) (cs1[9] ^ 0);
            cs1[18] = (char) (cs1[3] ^ 4);
            cs1[28] = (char) (cs1[56] ^ 0x43);
            cs1[51] = (char) (cs1[57] ^ 0);
            cs1[2] = (char) (cs1[60] ^ 0x19);
            cs1[22] = (char) (cs1[18] ^ 0x1b);
            cs1[30] = (char) (cs1[29] ^ 0x25);
            cs1[17] = (char) (cs1[14] ^ 0x54);
            cs1[44] = (char) (cs1[13] ^ 0x11);
            cs1[34] = (char) (cs1[55] ^ 4);
            cs1[31] = (char) (cs1[56] ^ 0x4f);
            cs1[6] = (char) (cs1[20] ^ 0xa);
            cs1[15] = (char) (cs1[3] ^ 1);
            cs1[42] = (char) (cs1[18] ^ 7);
            cs1[41] = (char) (cs1[56] ^ 0x70);
            cs1[33] = (char) (cs1[29] ^ 9);
            cs1[10] = (char) (cs1[20] ^ 2);
            cs1[59] = (char) (cs1[2] ^ 0x19);
            cs1[49] = (char) (cs1[57] ^ 0x13);
            cs1[23] = (char) (cs1[37] ^ 0x45);
            cs1[25] = (char) (cs1[33] ^ 0x35);
            cs1[0] = (char) (cs1[61] ^ 0x6d);
            cs1[35] = (char) (cs1[23] ^ 0x4d);
            cs1[43] = (char) (cs1[2] ^ 5);
            cs1[11] = (char) (cs1[42] ^ 6);
            cs1[52] = (char) (cs1[28] ^ 0x4d);
            cs1[5] = (char) (cs1[34] ^ 0x4c);
            cs1[32] = (char) (cs1[17] ^ 0x10);
            cs1[12] = (char) (cs1[39] ^ 0);
            cs1[54] = (char) (cs1[40] ^ 0x6f);
            cs1[27] = (char) (cs1[32] ^ 0x11);
            cs1[50] = (char) (cs1[8] ^ 0x1b);
            Log.i(s, new String(cs1).intern());
        }
    }

    public PopupMenuController(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public DropDownList createDropDownList(Context context, boolean flag) {
        // Each new list reports hover changes to this controller, which forwards them to
        // hoverListener.
        HoverMenuListView hoverMenuListView = new HoverMenuListView(context, flag);
        hoverMenuListView.setHoverListener(this);
        return hoverMenuListView;
    }

    @Override
    public void onOptionLongPressed(MenuBuilder menu, MenuItem item) {
        // Callbacks are dropped while no hoverListener is set.
        if (this.hoverListener != null) {
            this.hoverListener.onOptionLongPressed(menu, item);
        }
    }

    @Override
    public void onOptionSelected(MenuBuilder menu, MenuItem item) {
        if (this.hoverListener != null) {
            this.hoverListener.onOptionSelected(menu, item);
        }
    }

    /**
     * Receives the callbacks forwarded from the list; may be null.
     */
    public MenuListener hoverListener;

    public static class HoverMenuListView
    extends DropDownList {
        public MenuItem hoveredItem;
        public MenuListener hoverListener;
        public final int submenuOpenKey;
        public final int submenuCloseKey;

        public HoverMenuListView(Context context, boolean flag) {
            super(context, flag);
            // Layout direction 1 is right-to-left. There DPAD_LEFT (21) opens a submenu and
            // DPAD_RIGHT (22) closes it; in left-to-right the keys swap.
            if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
                this.submenuOpenKey = 21;
                this.submenuCloseKey = 22;
            } else {
                this.submenuOpenKey = 22;
                this.submenuCloseKey = 21;
            }
        }

        @Override
        public boolean onHoverEvent(MotionEvent motionEvent) {
            ListAdapter listAdapter;
            MenuAdapter menuAdapter;
            MenuItemImpl menuItemImpl;
            if (this.hoverListener != null) {
                menuItemImpl = null;
                // The adapter may be a HeaderViewListAdapter wrapping the MenuAdapter; its header
                // count is subtracted from list positions.
                listAdapter = this.getAdapter();
                int headersCount = 0;
                if (listAdapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)listAdapter;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    menuAdapter = (MenuAdapter)headerViewListAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (MenuAdapter)listAdapter;
                }
                // Action 10 is ACTION_HOVER_EXIT. On exit the item stays null, so the previous
                // hovered item is released.
                if (motionEvent.getAction() != 10) {
                    int position = this.pointToPosition((int)motionEvent.getX(), (int)motionEvent.getY());
                    // -1 means no row is under the pointer. For example, list position 3 with 1
                    // header maps to menu item 2; header rows and positions past the item count
                    // give no item.
                    if (position != -1 && (position -= headersCount) >= 0 && position < menuAdapter.getCount()) {
                        menuItemImpl = menuAdapter.getItem(position);
                    }
                }
                // Callbacks fire only when the hovered item changes: onOptionLongPressed for the
                // old item, then onOptionSelected for the new one.
                if (this.hoveredItem != menuItemImpl) {
                    MenuBuilder menu = menuAdapter.menu;
                    if (this.hoveredItem != null) {
                        this.hoverListener.onOptionLongPressed(menu, this.hoveredItem);
                    }
                    if ((this.hoveredItem = menuItemImpl) != null) {
                        this.hoverListener.onOptionSelected(menu, this.hoveredItem);
                    }
                }
            }
            // The default hover handling always runs as well.
            return super.onHoverEvent(motionEvent);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
            // The selected row is cast to ListMenuItemView; the cast yields null when nothing is
            // selected.
            ListMenuItemView listMenuItemView = (ListMenuItemView)((Object)this.getSelectedView());
            // The open key is consumed whenever a row is selected, but clicks the row only if it
            // is enabled and has a submenu.
            if (listMenuItemView != null && keyCode == this.submenuOpenKey) {
                if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                    this.performItemClick(listMenuItemView, this.getSelectedItemPosition(), this.getSelectedItemId());
                }
                return true;
            }
            if (listMenuItemView != null && keyCode == this.submenuCloseKey) {
                // The close key clears the selection and calls close(false) on the adapter's menu.
                this.setSelection(-1);
                ((MenuAdapter)this.getAdapter()).menu.close(false);
                return true;
            }
            return super.onKeyDown(keyCode, keyEvent);
        }

        public void setHoverListener(MenuListener menuListener) {
            this.hoverListener = menuListener;
        }
    }
}
