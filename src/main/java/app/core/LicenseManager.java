/*
 * Clears flat-license cloud settings and resets stored account identifiers, bringing the app back
 * to the free license state.
 */
package app.core;

import com.jaldavik.smob.android.data.FeatureManager;

import app.nativebridge.StringDecoder;

public class LicenseManager {
   public KeyValueStore preferences;

   public LicenseManager() {
      this.preferences = KeyValueStore.getInstance();
   }

   /**
    * Does nothing unless a CloudSync instance exists and the current license state is FLAT. In
    * that case it resets the cloud settings when authorized, then turns off a stored flag, account
    * sync, the NTP check and auto sync.
    */
   public void disableFlatLicense() {
      CloudSync cloudSync = CloudSync.getInstance();
      if (cloudSync != null && AppState.licenseInfo.getLicenseState() == FeatureManager.LICENSE_STATE.FLAT) {
         if (cloudSync.isAuthorized()) {
            cloudSync.resetCloudSettings();
         }

         CloudSettings2 settings = cloudSync.syncConfig;
         try {
            // If this write fails, the error is ignored so the remaining sync flags below are
            // still turned off.
            settings.settings.putBoolean(StringDecoder.decode(1060), false);
         } catch (HinweisException e) {
            // ignored, the remaining settings are still reset
         }
         cloudSync.syncConfig.setAccountsSync(false);
         cloudSync.ntpChecked = false;
         cloudSync.setAutoSync(false);
      }

   }

   public void resetAccountData() {
      try {
         // This must run before the state is switched to FREE, because disableFlatLicense only
         // acts while the state is still FLAT.
         this.disableFlatLicense();
         AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FREE);
         // Four stored account identifier and password keys are overwritten with empty strings.
         // Any exception in this method is swallowed, so a failure part way can leave some of them
         // unchanged.
         KeyValueStore.getInstance().putString("techstarmoneyid", "");
         KeyValueStore.getInstance().putString("starmoneyValidId", "");
         KeyValueStore.getInstance().putString("starmoneyid", "");
         KeyValueStore.getInstance().putString("smidpassword", "");
      } catch (Exception e) {
      }

   }
}
