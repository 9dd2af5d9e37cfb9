/*
 * Receives the completion message of a backup restore on the thread that created it and updates
 * the backup list screen. It clears the static restore task and hides progress, then on success
 * finishes with result 1003 after a tracking event, or on failure reloads the list and shows an
 * error.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.SicherungenListe;

import app.nativebridge.StringDecoder;

public class BackupRestoreHandler2 extends Handler {

    public final SicherungenListe backupListActivity;

    public BackupRestoreHandler2(SicherungenListe restoreBackupListActivity) {
        super();
        this.backupListActivity = restoreBackupListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Cleared first so the list screen no longer sees a running restore.
        SicherungenListe.restoreTask = null;
        backupListActivity.helper.hideProgress();
        // A missing flag counts as failure.
        boolean success = msg.getData().getBoolean(StringDecoder.___66(106), false);
        if (success) {
            backupListActivity.setResult(1003);
            TrackingHelper.checkEvent(TrackingEvent.DS_BACKUP_EINSPIELEN);
            backupListActivity.finish();
        } else {
            backupListActivity.initView();
            String nachricht = backupListActivity.getString(StringResourceIds.sicherung_restore_error);
            backupListActivity.helper.showInfo(nachricht);
        }
    }

}
