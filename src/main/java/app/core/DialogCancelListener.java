/*
 * Whenever the dialog it is attached to is cancelled, the listener cancels the operation held in
 * the shared AppState.pendingOperation.
 */
package app.core;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener
{
	
    public DialogCancelListener(final AccountSetupTanFragment tanVerifyWaitFragment) {
	}

	@Override
    public void onCancel(final DialogInterface dialog) {
        AppState.pendingOperation.cancel();
    }
}
