/*
 * Does nothing when the app is licensed; otherwise it sets the host's dialog text before opening
 * the update dialog that shows it.
 */
package app.core;

import android.view.View;

public class LicenseClickListener implements View.OnClickListener {

   public LicenseClickListener(LicenseScreen host) {
      this.host = host;
   }

   public void onClick(View v) {
      if (AppState.instance.isLicensed()) {
         return;
      }
      host.viewModel.dialogMessage.set(host.getString(R.string.license_update_dialog_message));
      host.dialogLauncher.show(host.new UpdateDialogListener());
   }

   public final LicenseScreen host;

}
