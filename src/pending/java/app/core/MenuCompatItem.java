package app.core;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * Combines SupportMenu with the platform SubMenu contract and adds no methods.
 */
public interface MenuCompatItem extends SupportMenu, SubMenu {
}
