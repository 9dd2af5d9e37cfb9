/*
 * Runs the user-facing side of a cloud sync request. The request holder's DateDialogHelper shows a
 * sync message while work runs, and handleSyncResult dismisses it and reacts to the Attachment
 * result. Success shows a toast, and a successful upload also starts ChannelSync when no channel
 * task is running. A failure is mapped to an ErrorCode, which picks one of three dialogs.
 */
package app.core;

import android.app.Application;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class CloudSyncHelper {
	public static final CloudSyncHelper INSTANCE = new CloudSyncHelper();
	/**
	 * Returns a new HashMap with the same entries, so later changes to the copy leave the argument
	 * untouched; null in gives null out.
	 */
	public static Map<String, Long> copyMap(Map<String, Long> map) {
        return (((map != null) ? (new HashMap<>(map)) : (null)));
    }
	/**
	 * Expects the holder's request to be a DateDialogHelper; any other type fails with
	 * ClassCastException. The cancel listener is cleared before the message is shown.
	 */
	public void showSyncMessage(final RequestHolder requestHolder) {
		Application application = SFApplication.getInstance();
		
        ((DateDialogHelper)requestHolder.getRequest()).setCancelListener(null);
        
        int message = StringResourceIds.cloud_settings_sync_dialog_message;

		((DateDialogHelper)requestHolder.getRequest()).showMessage(StringDecoder.___66(336), application.getString(message));
	}
	
	public final void handleSyncResult(final RequestHolder requestHolder, final Attachment attachment, boolean isDownload) {
		Application application = SFApplication.getInstance();
		DateDialogHelper dialogHelper = (DateDialogHelper)requestHolder.getRequest();
		// The progress dialog is closed first, and the same helper is then reused for any
		// follow-up dialog.
		dialogHelper.dismiss();
		if (attachment.isSuccess()) {
			if (isDownload) {
				Toast.makeText(SFApplication.getContext(), StringResourceIds.cloud_toast_download_success, Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(SFApplication.getContext(), StringResourceIds.cloud_toast_sync_success, Toast.LENGTH_SHORT).show();
				// A null status means no channel task has been started yet; otherwise a new
				// request is sent only when the previous one is not RUNNING. Downloads never
				// trigger it.
				if(ChannelSync.getTaskStatus() == null || ChannelSync.getTaskStatus() != AsyncTask.Status.RUNNING) {
					ChannelSync.sendIkeaRequest(SFApplication.getContext(), null);
				}
			}
		}
		else {
			ErrorCode errorCode = ConnectorErrorCodes.fromResponse(attachment);
			if (errorCode.equals(ConnectorErrorCodes.clientMustResetSync)) {
				// The deleted-objects table is rebuilt before the user chooses. The positive
				// button restarts the account sync with the same holder, and the negative one
				// resets the cloud settings.
				CloudSync.getInstance().recreateDeletedObjectsTable();
				String message = application.getString(StringResourceIds.cloud_client_must_reset_sync);		
				dialogHelper.showDialog(application.getString(StringResourceIds.dialog_title_info), message, application.getString(StringResourceIds.cloud_client_must_reset_sync_positiv), new View.OnClickListener() {
					public void onClick(View view) {
						CloudSync.getInstance().startAccountSync(requestHolder);
					}
				}, application.getString(StringResourceIds.cloud_client_must_reset_sync_negativ), new View.OnClickListener() {
					public void onClick(View view) {
						CloudSync.getInstance().resetCloudSettings();
					}
				}, false, (DialogInterface.OnCancelListener)null);
			}
			else if (errorCode.equals(ConnectorErrorCodes.inconsistentData) || errorCode.equals(ConnectorErrorCodes.errorSavingData)) {
				CloudSync cloudSync = CloudSync.getInstance();
  
				// Resets the category and document last-sync values and the push marker to 0. A
				// HinweisException stops the remaining resets, but the dialog below is still
				// shown.
				try {
					CategoryManager.getInstance();
					KeyValueStore prefs = KeyValueStore.getInstance();
				    prefs.putLongRow("CATEGORY_LASTSYNC", 0L, prefs.session); 
					AppState.INSTANCE.categoryCache.invalidate();
  
					DocumentSyncManager.getInstance();
					prefs = KeyValueStore.getInstance();
				    prefs.putLongRow("DOCUMENT_LASTSYNC", 0L, prefs.session); 
				
					cloudSync.lastRequest = 0L;
				}
				catch (HinweisException e) {
					;
				}
	   		  
				String message = application.getString(StringResourceIds.cloud_client_reset_timestamps);
				// The title joins the generic error title with the code's text. The positive
				// button starts a new account sync with the same holder.
				dialogHelper.showDialog(application.getString(StringResourceIds.dialog_title_error) + " " +  errorCode.text, message, application.getString(StringResourceIds.cloud_client_reset_timestamps_positiv), new View.OnClickListener() {
					public void onClick(View view) {
						CloudSync.getInstance().startAccountSync(requestHolder);
					}
				}, application.getString(StringResourceIds.cloud_client_reset_timestamps_negativ), (View.OnClickListener)null, false, (DialogInterface.OnCancelListener)null);
			}
			else {
				// Any other error code shows its own title and text.
				dialogHelper.showMessage(errorCode.title, errorCode.text);
			}
		}
	}
  }
