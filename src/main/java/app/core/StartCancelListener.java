/*
 * Cancelling the dialog this listens to passes the StartActivity to
 * StartActivity.exitFromActivity.
 */
package app.core;

import android.content.DialogInterface;

import com.jaldavik.smob.android.StartActivity;

public class StartCancelListener implements DialogInterface.OnCancelListener {

    public final StartActivity activity;

    public StartCancelListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        StartActivity.exitFromActivity(activity);
    }
}
