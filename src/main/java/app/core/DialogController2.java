/*
 * Declares the dialog operations a host implements. The only default, showConfirmDialog, forwards
 * all eight arguments unchanged to the two-text showDialog, so overriding that method changes
 * both.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

public interface DialogController2 {
	void dismiss();

	void setCancelListener(DialogInterface.OnCancelListener listener);

	void setTitle2(String text);

	/**
	 * Each text is paired with the click listener that follows it, and cancel goes with the
	 * cancelable flag.
	 */
	void showDialog(String title, String message, String msg1Text,
			View.OnClickListener msg1OnClick, String msg2Text,
			View.OnClickListener msg2OnClick, boolean cancelable,
			DialogInterface.OnCancelListener cancel);

	default void showConfirmDialog(String title, String message, String msg1Text,
			View.OnClickListener msg1OnClick, String msg2Text,
			View.OnClickListener msg2OnClick, boolean cancelable,
			DialogInterface.OnCancelListener cancel) {
		showDialog(title, message, msg1Text, msg1OnClick, msg2Text, msg2OnClick, cancelable, cancel);
	}

	void showDialog(String message);

	void showError(String error);

	void showMessage(String message);

	void showProgress();

}
