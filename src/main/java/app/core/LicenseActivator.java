/*
 * Starts a license check. It shows a dialog message, stores the product name and password in the
 * KeyValueStore, reads the app's version code, and passes resource strings, the handler and the
 * version to the license callbacks. A HinweisException at any of these steps dismisses the dialog.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.jaldavik.smob.android.license.CallingLicencePosition;

import app.nativebridge.StringDecoder;

public class LicenseActivator {

   public void requestLicense(DialogController dialog, Context context, String kindOfProduct, String onlyCloud, String password, Handler handler) {
      try {
         dialog.showMessage(context.getString(StringResourceIds.license_dialog_message));
         KeyValueStore store = KeyValueStore.getInstance();
         String productName;
         // kindOfProduct takes priority; onlyCloud is used only when kindOfProduct is null.
         if(kindOfProduct == null) {
            productName = onlyCloud;
         } else {
            productName = kindOfProduct;
         }

         store.putString(StringDecoder.decode(520), productName);
         store.putString("smidpassword", password);
         String settings = "";

         // A failed package lookup leaves the version as an empty string, and the license check
         // still goes ahead.
         try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            settings = String.valueOf(packageInfo.versionCode);
         } catch (PackageManager.NameNotFoundException e) {
            // the version code stays empty
         }

         LicenseHolder.instance.callbacks.checkLicense(context.getString(StringResourceIds.server_type), handler, context.getString(StringResourceIds.cloud_product_name_short), settings, CallingLicencePosition.ONCLOUDCONNECTION);
      } catch (HinweisException e) {
         dialog.dismiss();
      }

   }
}
