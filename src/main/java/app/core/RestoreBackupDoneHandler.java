package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * Receives the end of the backup made before a restore: once the current data is saved (or there
 * was none to save), the restore of the chosen backup starts; a failed backup stops it.
 */
public class RestoreBackupDoneHandler extends Handler {
    public final SicherungenListe activity;

    public RestoreBackupDoneHandler(SicherungenListe activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        SicherungenListe.backupTask = null;
        activity.helper.hideProgress();
        boolean success = msg.getData().getBoolean("MSG_SUCCESS", false);
        boolean noFiles = msg.getData().getInt("MSG_FILECOUNT", 0) == 0;
        if (success || noFiles) {
            SicherungenListe.startRestore(activity);
        } else if (msg.getData().getBoolean("MSG_NO_STORAGE", false)) {
            activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_broken_no_sd_card));
        } else {
            activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_broken_man_backup));
        }
    }
}
