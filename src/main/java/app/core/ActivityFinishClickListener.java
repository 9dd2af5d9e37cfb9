/*
 * A click listener that closes the given activity by calling finish on it each time the view it is
 * attached to is clicked.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.phototransfer.SpaeterenFreigabeActivity;

public class ActivityFinishClickListener
  implements View.OnClickListener
{
  public final SpaeterenFreigabeActivity activity;
  
  public ActivityFinishClickListener(SpaeterenFreigabeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
