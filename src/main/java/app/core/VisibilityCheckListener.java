/*
 * Checked-change listener that hides the host FormScreen's dependentView; nothing here ever makes
 * that view visible again.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;

public class VisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final FormScreen host;

   public VisibilityCheckListener(FormScreen host) {
      this.host = host;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Hides the view on every change, checked or unchecked.
      this.host.dependentView.setVisibility(View.GONE);
   }
}
