/*
 * Click handler that switches a date picker between its year and day modes.
 */
package app.core;

import android.view.View;

public class YearDayToggleListener implements View.OnClickListener {
   public final DatePickerState picker;

   public YearDayToggleListener(DatePickerState picker) {
      this.picker = picker;
   }

   @Override
   public void onClick(View v) {
      DatePickerState.Mode mode = this.picker.mode;
      // Any other mode is left unchanged, so a click in that state does nothing.
      if (mode == DatePickerState.Mode.YEAR) {
         this.picker.setMode(DatePickerState.Mode.DAY);
      } else if (mode == DatePickerState.Mode.DAY) {
         this.picker.setMode(DatePickerState.Mode.YEAR);
      }
   }
}
