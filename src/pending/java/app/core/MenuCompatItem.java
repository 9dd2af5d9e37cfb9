package app.core;

import android.view.SubMenu;

/**
 * Combines CompatMenu with the platform SubMenu contract and adds no methods.
 */
public interface MenuCompatItem extends CompatMenu, SubMenu {
}
