package app.core;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * The end of a restore, under the name SicherungenListe gives it; BackupRestoreHandler2 handles it.
 */
public class RestoreDoneHandler extends BackupRestoreHandler2 {
    public RestoreDoneHandler(SicherungenListe activity) {
        super(activity);
    }
}
