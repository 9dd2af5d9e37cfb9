/*
 * Click listener that calls StartActivity.exitFromActivity with its stored activity, whatever view
 * was clicked.
 */
package app.core;

import android.view.View;

import com.jaldavik.smob.android.StartActivity;

public class StartActivityClickListener implements View.OnClickListener {
	  public final StartActivity activity;

	  public StartActivityClickListener(StartActivity activity) {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View v) {
	    StartActivity.exitFromActivity(activity);
	  }
}
