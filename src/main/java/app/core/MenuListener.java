package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

/**
 * Receives option-menu events; each call passes along the menu that the item came from.
 */
public interface MenuListener {

	public void onOptionSelected(MenuBuilder menu, MenuItem menuItem);

	public void onOptionLongPressed(MenuBuilder menu, MenuItem menuItem);

}
