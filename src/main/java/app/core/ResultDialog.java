/*
 * Shows a title-less, modal message dialog with up to two buttons. Every show variant ends in
 * showDialogWithButtons, which sets the base_dialog layout, fills in the title and message, and
 * hides any button without a label. It also wraps each listener so the dialog is dismissed before
 * the caller's code runs. showHinweis maps a HinweisCode to a message resource and can append an
 * error count to the title.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.nativebridge.StringDecoder;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class ResultDialog extends Dialog {

	/**
	 * Used to resolve every string resource that the show methods display.
	 */
	public Context context;

	public ResultDialog(Context context) {
		super(context);

		this.context = null;

		this.context = context;
		// Touches outside the dialog never cancel it; only back press can, and only when the show
		// call passes cancelable as true.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Dismisses the dialog and then calls the wrapped listener, which may be null.
	 */
	public class ClickListenerWrapper implements View.OnClickListener {

		public Dialog dialog;
		public View.OnClickListener listener;

		public ClickListenerWrapper(Dialog dialog, View.OnClickListener listener) {
			super();
			this.dialog = null;
			this.listener = null;
			this.dialog = dialog;
			this.listener = listener;
		}

		@Override
		public void onClick(View view) {
			// Runs only while the dialog is showing, so a second tap after dismissal does nothing
			// and the listener fires at most once per showing.
			if(this.dialog != null && this.dialog.isShowing()) {
				this.dialog.dismiss();
				if(this.listener != null) {
					this.listener.onClick(view);
				}
			}
		}

	}

	/**
	 * Dismisses on cancel before forwarding to the wrapped listener; a null dialog interface skips
	 * both.
	 */
	public class CancelListenerWrapper implements DialogInterface.OnCancelListener {

		public DialogInterface.OnCancelListener listener;

		public CancelListenerWrapper(DialogInterface.OnCancelListener listener) {
			super();
			this.listener = null;
			this.listener = listener;
		}

		@Override
		public void onCancel(DialogInterface dialogInterface) {
			if(dialogInterface != null) {
				dialogInterface.dismiss();
				if(this.listener != null) {
					this.listener.onCancel(dialogInterface);
				}
			}
		}

	}

	// Public methods
	public void showError(String message) {
		// Uses the error title and an OK button, is cancelable, and has no click or cancel
		// listener.
		showDialog(context.getString(StringIds.dialog_title_error), message, context.getString(StringIds.ok), null, true, null);
	}

	public void showHinweis(HinweisCode errorCode, int errorCount, View.OnClickListener listener, boolean cancelable) {
		int resourceId;
		// A null code falls back to UNBEKANNT, so the switch below never dereferences null.
		if(errorCode == null) {
			errorCode = HinweisCode.UNBEKANNT;
		}

		// The switch keys on ordinal(), so it depends on the declaration order of HinweisCode;
		// reordering its constants changes which message appears. Ordinals not listed fall back to
		// the unknown-error text, and 43 and 53 share the try-again-later message.
		switch(errorCode.ordinal()) {
			case 1:
				resourceId = StringIds.hinweis_fehler_unbekannt;
				break;
			case 2:
				resourceId = StringIds.hinweis_database_error;
				break;
			case 29:
				resourceId = StringIds.hinweis_database_full;
				break;
			case 31:
				resourceId = StringIds.hinweis_database_io_error;
				break;
			case 32:
				resourceId = StringIds.hinweis_database_corrupt;
				break;
			case 33:
				resourceId = StringIds.hinweis_database_file_not_found;
				break;
			case 34:
				resourceId = StringIds.apk_fehler;
				break;
			case 39:
				resourceId = StringIds.cloud_client_must_reset_sync;
				break;
			case 42:
				resourceId = StringIds.connector_error_user_already_logged_in;
				break;
			case 43:
				resourceId = StringIds.connector_error_try_again_later;
				break;
			case 44:
				resourceId = StringIds.connector_error_request_failed;
				break;
			case 45:
				resourceId = StringIds.connector_error_contact_support;
				break;
			case 46:
				resourceId = StringIds.connector_error_credentials;
				break;
			case 47:
				resourceId = StringIds.connector_error_confirm_emailadress;
				break;
			case 48:
				resourceId = StringIds.connector_error_email_invalid;
				break;
			case 49:
				resourceId = StringIds.connector_error_defect_client;
				break;
			case 50:
				resourceId = StringIds.connector_error_outdated_client;
				break;
			case 51:
				resourceId = StringIds.connector_error_otp_invalid;
				break;
			case 52:
				resourceId = StringIds.connector_error_store_local_data_failed;
				break;
			case 53:
				resourceId = StringIds.connector_error_try_again_later;
				break;
			case 54:
				resourceId = StringIds.connector_error_document_not_available_anymore;
				break;
			case 55:
				resourceId = StringIds.connector_error_clientname_already_in_use;
				break;
			case 56:
				resourceId = StringIds.connector_error_defect_authorization;
				break;
			case 57:
				resourceId = StringIds.connector_error_registration_duplicate;
				break;
			default:
				resourceId = StringIds.hinweis_fehler_unbekannt;
				break;
		}

		String errorMessage = context.getString(resourceId);
		String title = context.getString(StringIds.dialog_title_error);
		// The count is appended after the decoded separator only when it is positive; zero or a
		// negative count leaves the plain error title.
		if(errorCount > 0) {
			title = new StringBuilder().append(title).append(StringDecoder.decode(0x27c)).append(errorCount).toString();
		}
		showDialog(title, errorMessage, context.getString(StringIds.ok), listener, cancelable, null);
	}

	public void showInfo(int messageId) {
		showDialog(context.getString(StringIds.dialog_title_info), context.getString(messageId), context.getString(StringIds.ok), null, true, null);
	}

	/**
	 * show(int) and showMessage(int) both just call showInfo; show(int) is an overload, not
	 * Dialog.show().
	 */
	public void show(int messageId) {
		showInfo(messageId);
	}

	public void showMessage(int messageId) {
		showInfo(messageId);
	}

	public void showDialog(String title, String message, String confirmText, View.OnClickListener confirmListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		// Only the right button is shown, because the left label is null.
		showDialogWithButtons(title, message, confirmText, confirmListener, null, null, cancelable, cancelListener);
	}

	public void showMessage(String title, String message, String confirmText, View.OnClickListener confirmListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		showDialog(title, message, confirmText, confirmListener, cancelable, cancelListener);
	}

	public void showDialogWithButtons(String title, String message, String rightLabel, View.OnClickListener rightListener, String leftLabel, View.OnClickListener leftListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		// Setting the content view on each call replaces the previous views, so buttons and
		// listeners from an earlier call do not carry over.
		setContentView(R.layout.base_dialog);

		Button rightButton = (Button)findViewById(ResourceIds8.dialog_button_right);
		Button leftButton = (Button)findViewById(ResourceIds8.dialog_button_left);

		// A null or empty title is shown as empty text rather than left at the layout's default.
		if(title != null && !title.isEmpty()) {
			((TextView)findViewById(ResourceIds8.dialog_title)).setText(title);
		}
		else {
			((TextView)findViewById(ResourceIds8.dialog_title)).setText("");
		}
		((TextView)findViewById(ResourceIds8.dialog_message)).setText(message);

		// A button with a null or empty label is hidden with GONE, so it takes no space and its
		// listener is never set.
		if(rightLabel != null && rightLabel.length() > 0) {
			rightButton.setText(rightLabel);
			rightButton.setOnClickListener(new ResultDialog.ClickListenerWrapper(this, rightListener));
		}
		else {
			rightButton.setVisibility(View.GONE);
		}

		if(leftLabel != null && leftLabel.length() > 0) {
			leftButton.setText(leftLabel);
			leftButton.setOnClickListener(new ResultDialog.ClickListenerWrapper(this, leftListener));
		}
		else {
			leftButton.setVisibility(View.GONE);
		}

		setCancelable(cancelable);
		// The cancel wrapper is installed only for cancelable dialogs; otherwise cancelListener is
		// ignored.
		if(cancelable) {
			setOnCancelListener(new ResultDialog.CancelListenerWrapper(cancelListener));
		}
		// This is the inherited no-argument Dialog.show(), which displays the dialog.
		show();
	}

}
