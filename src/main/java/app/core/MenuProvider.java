package app.core;

import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Menu;

/**
 * Supplies the content menu, from the database when forced or nothing is cached.
 */
public interface MenuProvider {
    Menu loadMenu(boolean forceDbLoad);
}
