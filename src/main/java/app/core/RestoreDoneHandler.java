package app.core;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * Receives the end of a restore: the work is BackupRestoreHandler2's.
 */
public class RestoreDoneHandler extends BackupRestoreHandler2 {
    public RestoreDoneHandler(SicherungenListe activity) {
        super(activity);
    }
}
