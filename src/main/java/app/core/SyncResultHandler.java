/*
 * Handles the completion message of a backup run for the SicherungenListe screen. It clears the
 * static backupTask, hides progress, reads the result flags from the message bundle, shows exactly
 * one outcome and then re-initialises the view.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.SicherungenListe;

import app.nativebridge.___8;

public class SyncResultHandler extends Handler {
	public final SicherungenListe activity;

	public SyncResultHandler(SicherungenListe activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SicherungenListe.backupTask = null;
		activity.helper.hideProgress();
		// Missing keys default to false, so a bundle without the completion flag counts as a
		// failed run.
		boolean completed = msg.getData().getBoolean(___8.___66(97), false);
		boolean brokenVersion = msg.getData().getBoolean("MSG_BROKEN_UPDATE", false);
		boolean noExternalStorage = msg.getData().getBoolean("MSG_NO_STORAGE", false);
		// A missing MSG_FILECOUNT counts as zero files.
		boolean noFiles = msg.getData().getInt("MSG_FILECOUNT", 0) == 0;
		// Checks run in priority order: failure (no storage, else manual backup hint), then zero
		// files, then a broken update, then success with hint and tracking event. Only the first
		// match acts.
		if (!completed) {
			if (noExternalStorage) {
				activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_broken_no_sd_card));
			} else {
				activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_broken_man_backup));
			}
		}
		else if (noFiles)
		{
			activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_no_files));
		}
		else if (brokenVersion)
		{
			// brokenVersion is always true in this branch, so a refresh is requested.
			BackupManager.setRefreshNeeded(brokenVersion);
		}
		else
		{
			MessageToaster.showHinweis(activity.getApplicationContext(), HinweisCode.MANUELLE_SICHERUNG);
			TrackingHelper.checkEvent(TrackingEvent.DS_MANUELLES_BACKUP);
		}

		// The view is rebuilt in every branch, including failures.
		activity.initView();
	}
}
