/*
 * End-icon delegate whose initialize removes both the click and the long-click listener from the
 * layout's end icon.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconReset extends TextInputEndIconDelegate {

   public EndIconReset(TextInputLayout layout) {
      super(layout);
   }

   @Override
   public void initialize() {
      textInputLayout.setEndIconOnClickListener(null);
      textInputLayout.setEndIconOnLongClickListener(null);
   }
}
