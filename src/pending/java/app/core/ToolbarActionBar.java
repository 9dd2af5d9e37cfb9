/*
 * ActionBar that drives a Toolbar through a ToolbarDelegate. The given Window.Callback is wrapped
 * and installed on the delegate. The menu is built lazily: ensureMenu installs the panel and
 * presenter callbacks once, and f() posts menuInvalidator on the decor view to clear the menu and
 * rebuild it by asking the window callback to create and prepare panel 0. Title, icon and
 * display-option calls go to the delegate, and display options change one bit mask at a time
 * through updateDisplayOptions.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class ToolbarActionBar extends ActionBar
{
    public class ToolbarWindowCallback extends WindowCallbackWrapper
    {

        @Override
        public View onCreatePanelView(int i)
        {
            // Panel 0 gets an empty View built from the toolbar's context; other panels defer to
            // the wrapped callback.
            if(i == 0)
                return new View(toolbarWrapper.getContext());
            else
                return wrapped.onCreatePanelView(i);
        }

        @Override
        public boolean onPreparePanel(int i, View view, Menu menu)
        {
            boolean flag;
            flag = wrapped.onPreparePanel(i, view, menu);
            // populateMenus runs once, after the first preparation that succeeds; menuInitialized
            // stops later preparations from repeating it.
            if(flag && !menuInitialized)
            {
                toolbarWrapper.populateMenus();
                menuInitialized = true;
            }
            return flag;
        }

        public ToolbarWindowCallback(Window.Callback callback)
        {
            super(callback);
        }
    }

    public final class MenuPresenterCallback
        implements MenuBuilder.Callback
    {

        /**
         * Does nothing when no window callback is set.
         */
        @Override
        public void onMenuModeChange(MenuBuilder menubuilder)
        {
            if(windowCallback != null)
            {
                // With the overflow menu showing the panel is closed; otherwise panel 0 is re-prepared and
                // reported open only if preparation succeeds.
                if(toolbarWrapper.isOverflowMenuShowing())
                    windowCallback.onPanelClosed(108, menubuilder);
                else
                if(windowCallback.onPreparePanel(0, null, menubuilder))
                    windowCallback.onMenuOpened(108, menubuilder);
            }
        }

        /**
         * Never handles a selection and always returns false.
         */
        @Override
        public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }

    }

    public final class PanelCallback
        implements MenuPresenter2.Callback
    {

        @Override
        public void onCloseMenu(MenuBuilder menubuilder, boolean flag)
        {
            // While a close is running, a nested close returns at once, so popups are dismissed
            // and the window is notified only once per close; the flag is cleared afterwards.
            if(closing)
            {
                return;
            } else
            {
                closing = true;
                toolbarWrapper.dismissPopupMenus();
                if(windowCallback != null)
                    windowCallback.onPanelClosed(108, menubuilder);
                closing = false;
                return;
            }
        }

        @Override
        public boolean onOpenSubMenu(MenuBuilder menubuilder)
        {
            boolean flag;
            // Reports the submenu as opened to the window callback, returning false only when
            // there is no callback.
            if(windowCallback != null)
            {
                windowCallback.onMenuOpened(108, menubuilder);
                flag = true;
            } else
            {
                flag = false;
            }
            return flag;
        }

        public boolean closing;

    }


    /**
     * windowCallback holds the wrapper rather than the raw callback, so menu rebuilds also pass
     * through ToolbarWindowCallback.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence charsequence, Window.Callback callback)
    {
        visibilityListeners = new ArrayList<>();
        menuInvalidator = new Runnable() {

            @Override
            public void run()
            {
                Menu menu = ensureMenu();
                MenuBuilder menubuilder;
                if(menu instanceof MenuBuilder)
                    menubuilder = (MenuBuilder)menu;
                else
                    menubuilder = null;
                // Dispatching pauses while the menu is cleared and refilled, and the finally block
                // resumes it even if a callback throws.
                if(menubuilder != null)
                    menubuilder.stopDispatching();
                try
                {
                    menu.clear();
                    // If creating or preparing panel 0 fails, the menu is left empty.
                    if(!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu))
                    {
                        menu.clear();
                    }
                }
                finally
                {
                    if(menubuilder != null)
                        menubuilder.startDispatching();
                }
            }
        };
        menuItemListener = new Toolbar.e() {
        };
        toolbarWrapper = new ToolbarDelegateImpl(toolbar, false);
        ToolbarWindowCallback wrapper = new ToolbarWindowCallback(callback);
        windowCallback = wrapper;
        toolbarWrapper.setWindowCallback(wrapper);
        toolbar.setOnMenuItemClickListener(menuItemListener);
        toolbarWrapper.setWindowTitle(charsequence);
        return;
    }

    @Override
    public void a(int i)
    {
        toolbarWrapper.setIcon(i);
        return;
    }

    @Override
    public void a(CharSequence charsequence)
    {
        toolbarWrapper.setWindowTitle(charsequence);
        return;
    }

    @Override
    public void a(boolean flag)
    {
        // Notifies only on a real change; passing the current value again does nothing.
        if(flag == floating)
        {
            return;
        } else
        {
            floating = flag;
            int i = visibilityListeners.size();
            int j = 0;
            // Each entry in visibilityListeners receives the new value, in list order.
            while(j < i) 
            {
                ((ActionBar.a)visibilityListeners.get(j)).a(floating);
                j++;
            }
            return;
        }
    }

    @Override
    public void a(Configuration configuration)
    {
    }

    @Override
    public boolean a() {
        return toolbarWrapper.isOverflowMenuShowing();
    }

    @Override
    public boolean a(int i, KeyEvent keyevent)
    {
        // Shortcuts go through the lazily built menu; with no KeyEvent, device id -1 is used to
        // load the key map.
        Menu menu = ensureMenu();
        if(menu != null)
        {
            int j;
            if(keyevent != null)
                j = keyevent.getDeviceId();
            else
                j = -1;
            // Qwerty mode is on for any keyboard type other than 1.
            menu.setQwertyMode(KeyCharacterMap.load(j).getKeyboardType() != 1);
            return menu.performShortcut(i, keyevent, 0);
        } else
        {
            return false;
        }
    }

    @Override
    public boolean a(KeyEvent keyevent)
    {
        // The overflow menu opens only for action value 1, yet the event is always reported as
        // handled.
        if(keyevent.getAction() == 1)
            toolbarWrapper.showOverflowMenu();
        return true;
    }

    @Override
    public boolean b()
    {
        boolean flag;
        // Returns true only when an expanded action view was collapsed.
        if(toolbarWrapper.hasExpandedActionView())
        {
            toolbarWrapper.collapseActionView();
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void b(boolean flag)
    {
    }

    @Override
    public int c()
    {
        return toolbarWrapper.getDisplayOptions();
    }

    @Override
    public void c(boolean flag)
    {
        int i;
        if(flag)
            i = 4;
        else
            i = 0;
        // true sets bit 4 of the display options and false clears it; all other bits are kept.
        updateDisplayOptions(i, 4);
    }

    @Override
    public Context d()
    {
        return toolbarWrapper.getContext();
    }

    @Override
    public void d(boolean flag)
    {
        int i;
        if(flag)
            i = 2;
        else
            i = 0;
        // Same pattern as above, for bit 2.
        updateDisplayOptions(i, 2);
    }

    // Replaces the bits selected by the mask and keeps all other display options.
    public void updateDisplayOptions(int i, int j)
    {
        // Example: with options 11, updateDisplayOptions(4, 4) gives 4 | (11 & ~4) = 15, and
        // updateDisplayOptions(0, 4) applied to 15 returns it to 11.
        int k = toolbarWrapper.getDisplayOptions();
        toolbarWrapper.setDisplayOptions(i & j | ~j & k);
    }


    @Override
    public void e() {
        // Hides the toolbar by passing visibility value 8 to the delegate.
        toolbarWrapper.setVisibility(8);
    }

    @Override
    public void e(boolean flag)
    {
        int i;
        if(flag)
            i = 8;
        else
            i = 0;
        // Same pattern as above, for bit 8.
        updateDisplayOptions(i, 8);
    }

    @Override
    public void f(boolean flag)
    {
    }

    @Override
    public boolean f()
    {
        // Removing any pending run before posting keeps at most one rebuild queued; the call
        // always returns true.
        toolbarWrapper.getDecorView().removeCallbacks(menuInvalidator);
        ViewAnimations.post(toolbarWrapper.getDecorView(), menuInvalidator);
        return true;
    }

    @Override
    public void g() {
        // Cancels a rebuild that was posted but has not run yet.
        toolbarWrapper.getDecorView().removeCallbacks(menuInvalidator);
    }

    @Override
    public void g(boolean flag)
    {
    }

    @Override
    public boolean h()
    {
        // Returns whatever the delegate reports for showing the overflow menu.
        return toolbarWrapper.showOverflowMenu();
    }

    public final Menu ensureMenu()
    {
        // Callbacks are installed on the first call only; later calls just return the delegate's
        // menu.
        if(!menuCreated)
        {
            toolbarWrapper.setMenuCallbacks(new PanelCallback(), new MenuPresenterCallback());
            menuCreated = true;
        }
        return toolbarWrapper.getMenu();
    }

    public final Toolbar.e menuItemListener;
    public final Runnable menuInvalidator;

    public ToolbarDelegate toolbarWrapper;
    public Window.Callback windowCallback;
    /**
     * Last value passed to a(boolean), used to skip repeated notifications.
     */
    public boolean floating;
    public boolean menuCreated;
    /**
     * Set once populateMenus has run.
     */
    public boolean menuInitialized;
    public ArrayList<ActionBar.a> visibilityListeners;

}
