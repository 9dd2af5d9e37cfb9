package app.core;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * The end of the backup made before a restore, under the name SicherungenListe gives it;
 * BackupRestoreHandler handles it.
 */
public class RestoreBackupDoneHandler extends BackupRestoreHandler {
    public RestoreBackupDoneHandler(SicherungenListe activity) {
        super(activity);
    }
}
