package app.core;

import android.widget.CompoundButton;

public class VisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final FormScreen host;

   public VisibilityCheckListener(FormScreen host) {
      this.host = host;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Hides the view on every change, checked or unchecked; 8 is View.GONE.
      this.host.dependentView.setVisibility(8);
   }
}
