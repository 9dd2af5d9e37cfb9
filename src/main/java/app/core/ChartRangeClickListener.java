/*
 * On click, opens a date dialog for the chart's start time, prefilled with the activity's current
 * from-date. It passes end-time, chart and dismiss listeners, all built from the same activity and
 * picker.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.charting.ChartingActivity;

import app.nativebridge.StringDecoder;

public class ChartRangeClickListener implements View.OnClickListener
{
  public final ChartingActivity activity;
  public final DateDialogHelper picker;
  
  public ChartRangeClickListener(ChartingActivity activity, DateDialogHelper picker)
  {
    this.activity = activity;
    this.picker = picker;
  }
  
  public void onClick(View view)
  {
    this.picker.showDateDialog(StringDecoder.decode(116), this.activity.showFromDate, "Bitte geben Sie ein Startzeitpunkt für die Auswertung ein.", new EndTimeClickListener(this.activity, this.picker), new ChartClickListener(this.activity, this.picker), new ChartDismissListener(this.activity), null);
  }
}
