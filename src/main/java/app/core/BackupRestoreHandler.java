/*
 * Handles the message that ends a backup task. It clears the activity's static backup task, hides
 * the progress display and starts a restore. If the bundle's boolean flag is missing or false, it
 * first shows a yes/no dialog, and the restore runs only when the user taps yes.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaldavik.smob.android.SicherungenListe;

import app.nativebridge.StringDecoder;

public class BackupRestoreHandler extends Handler
{
  public final SicherungenListe activity;
  
  public BackupRestoreHandler(SicherungenListe activity)
  {
    this.activity = activity;
  }
  
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // Cleared before either branch, so the static field is reset whether or not the confirmation
    // dialog is shown.
    SicherungenListe.backupTask = null;
    this.activity.helper.hideProgress();
    if (!message.getData().getBoolean(StringDecoder.decode(93), false))
    {
      SicherungenListe listActivity = this.activity;
      listActivity.showDialog(listActivity.getString(StringResourceIds.dialog_sicherung_wiederherstellen_titel), this.activity.getString(StringResourceIds.sicherung_broken_restore), this.activity.getString(StringResourceIds.dialog_button_text_ja), new View.OnClickListener()
      {
        public void onClick(View view)
        {
          SicherungenListe.startRestore(BackupRestoreHandler.this.activity);
        }
      }, this.activity.getString(StringResourceIds.dialog_button_text_nein), null, true, null);
      return;
    }
    SicherungenListe.startRestore(this.activity);
  }
}
