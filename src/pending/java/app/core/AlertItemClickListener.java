/*
 * Handles list item clicks by passing dialog.b and the clicked position to builder.s through
 * onClick, then calling dismiss on dialog.b unless builder.y is true.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {

   public final AlertController.b builder;
   public final AlertController dialog;

   public AlertItemClickListener(
	   AlertController.b builder,
	   AlertController dialog
   ) {
      this.builder = builder;
      this.dialog = dialog;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.builder.s.onClick(this.dialog.b, position);
      // Runs after onClick, so the callback always executes before any dismiss call.
      if (!this.builder.y) this.dialog.b.dismiss();
   }
   
}
