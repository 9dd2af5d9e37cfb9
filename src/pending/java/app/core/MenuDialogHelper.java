/*
 * Shows a menu as a dialog and keeps the two in step. Choosing a row runs the matching menu item,
 * and closing the menu dismisses the dialog. Dismissing the dialog tells the presenter's callback
 * that all menus are closing, and the menu and back keys close both.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter2.Callback {

   public MenuBuilder menu;
   public MenuPresenter menuBuilder;
   public AlertDialogBuilder dialog;

   public MenuDialogHelper(MenuBuilder menuBuilder) {
      this.menu = menuBuilder;
   }

   @Override
   public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
      // Reacts to its own menu, or to any menu when all menus are closing.
      if (allMenusAreClosing || menuBuilder == this.menu) {
         Dialog dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }
   }

   @Override
   public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
      return false;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The clicked position indexes the presenter's adapter to find the item.
      this.menu.performItemAction((MenuItemImpl) menuBuilder.getAdapter().getItem(which), 0);
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      MenuPresenter presenter = this.menuBuilder;
      MenuBuilder menuBuilder = this.menu;
      MenuPresenter2.Callback callback = presenter.callback;
      if (callback != null) callback.onCloseMenu(menuBuilder, true);
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK.
      if (keyCode == 82 || keyCode == 4) {
         KeyEvent.DispatcherState ds;
         Window w;
         // Action 0 is ACTION_DOWN; tracking starts only on the first, non-repeated press, so the
         // matching release can be recognised below.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            w = this.dialog.getWindow();
            if (w != null) {
               View decor = w.getDecorView();
               if (decor != null) {
                  ds = decor.getKeyDispatcherState();
                  if (ds != null) {
                     ds.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            w = this.dialog.getWindow();
            if (w != null) {
               View decor = w.getDecorView();
               if (decor != null) {
                  ds = decor.getKeyDispatcherState();
                  if (ds != null && ds.isTracking(event)) {
                     this.menu.close(true);
                     dialog.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      // Other keys, and menu or back events not handled above, are tried as menu shortcuts.
      return this.menu.performShortcut(keyCode, event, 0);
   }
}
