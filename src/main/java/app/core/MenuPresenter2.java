/*
 * Contract for a presenter bound to an androidx MenuBuilder. It is set up for a context and a
 * menu, and reports menu closing and submenu opening back through its Callback. It saves and
 * restores its state as a Parcelable and expands or collapses individual items on request.
 */
package app.core;

import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter2
{
	public interface Callback
	{
		public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

		public boolean onOpenSubMenu(MenuBuilder subMenu);
	}

	public void initForMenu(Context context, MenuBuilder menu);

	public void setCallback(Callback cb);

	public void closeMenu(MenuBuilder menu, boolean allMenusAreClosing);

	public Parcelable saveState();

	public void restoreState(Parcelable state);

	public boolean onSubMenuSelected(SubMenuBuilder subMenu);

	public void setSuspendUpdates(boolean suspend);

	public boolean expandItem(MenuBuilder menu, MenuItemImpl item);

	public boolean collapseItem(MenuBuilder menu, MenuItemImpl item);

	public int getId();

	public boolean flagActionItems();
}
