package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import java.util.Map;

/**
 * Delegate.
 */
public abstract class MenuWrapper {
	public final Context context;
	public Map<SupportMenuItem, MenuItem> menuItems;
	public Map<MenuCompatItem, SubMenu> subMenus;

	public MenuWrapper(Context context) {
		this.context = context;
	}

	/**
	 * Support items get one cached adapter per source item, so repeated calls return the same
	 * wrapper. Any other item passes through unchanged.
	 */
	public final MenuItem wrapMenuItem(MenuItem item) {
		if (item instanceof SupportMenuItem) {
			final SupportMenuItem supportItem = (SupportMenuItem) item;
			// The cache is created on the first support item.
			if (menuItems == null) {
				menuItems = new ArrayMap<SupportMenuItem, MenuItem>();
			}
			item = menuItems.get(item);
			if (item == null) {
				item = new MenuItemWrapperICS(context, supportItem);
				menuItems.put(supportItem, item);
			}
		}
		return item;
	}

	/**
	 * Same caching as wrapMenuItem: one wrapper per support submenu, and other submenus are
	 * returned as they are.
	 */
	public final SubMenu wrapSubMenu(SubMenu subMenu) {
		if (subMenu instanceof MenuCompatItem) {
			final MenuCompatItem supportMenu = (MenuCompatItem) subMenu;
			if (subMenus == null) {
				subMenus = new ArrayMap<MenuCompatItem, SubMenu>();
			}
			SubMenu subMenuWrapper = subMenus.get(supportMenu);
			if (subMenuWrapper == null) {
				subMenuWrapper = new SubMenuWrapper(context, supportMenu);
				subMenus.put(supportMenu, subMenuWrapper);
			}
			return subMenuWrapper;
		}
		return subMenu;
	}
}
