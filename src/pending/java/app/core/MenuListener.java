package app.core;

import android.view.MenuItem;

/**
 * Receives option-menu events; each call passes along the d2 menu that the item came from.
 */
public interface MenuListener {

	public void onOptionSelected(d2 menu, MenuItem menuItem);

	public void onOptionLongPressed(d2 menu, MenuItem menuItem);

}
