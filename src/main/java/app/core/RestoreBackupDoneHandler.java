package app.core;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * Receives the end of the backup made before a restore: the work is BackupRestoreHandler's.
 */
public class RestoreBackupDoneHandler extends BackupRestoreHandler {
    public RestoreBackupDoneHandler(SicherungenListe activity) {
        super(activity);
    }
}
