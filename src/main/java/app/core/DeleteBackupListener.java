package app.core;

import android.view.View;

import com.jaldavik.smob.android.SicherungenListe;

/**
 * Deletes the backup chosen in the list and shows the list again.
 */
public class DeleteBackupListener implements View.OnClickListener {
    public final SicherungenListe activity;

    public DeleteBackupListener(SicherungenListe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedBackup != null && activity.selectedBackup.file != null) {
            activity.selectedBackup.file.delete();
            activity.selectedBackup = null;
        }
        activity.initView();
    }
}
