/*
 * Handles the back key of a dialog by waiting for the key release and then calling the cancel
 * listener or, when there is none, the click listener with the stored button.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class DialogKeyListener implements DialogInterface.OnKeyListener {

   public final View.OnClickListener clickListener;
   public final DialogInterface.OnCancelListener cancelListener;
   public final Button button;

   public DialogKeyListener(ModalDialog dialogInterface, DialogInterface.OnCancelListener onCancelListener, View.OnClickListener clickListener, Button button) {
      this.cancelListener = onCancelListener;
      this.clickListener = clickListener;
      this.button = button;
   }

   public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         // Key-down and other non-release actions are consumed, so the dialog does not act on
         // them; only the release triggers a listener.
         if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
         }

         if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
         } else if (this.clickListener != null) {
            this.clickListener.onClick(this.button);
         }
         return true;
      } else {
         // Any other key is left to the dialog's default handling.
         return false;
      }
   }

}
