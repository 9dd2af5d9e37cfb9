/*
 * Builds the settings preference screen in code each time the fragment resumes.
 * onCreatePreferences creates a SettingsHelper, and onAttach stores the host activity. onResume
 * then makes a new screen and hands it, with six new categories, to the helper. It fills them with
 * options that depend on licensing, cloud and account state, passes each category through
 * removeIfEmpty, and installs the screen. Finally it sets summaries for the license and cloud
 * entries by key.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.nativebridge.StringDecoder;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.preferences.EinstellungenActivity;

public class SettingsFragment extends BasePreferenceFragment {
   public SettingsHelper settingsHelper;
   public BaseFragmentActivity settingsActivity;

   @Override
   public void onCreatePreferences(Bundle bundle, String rootKey) {
      // The helper must exist before onResume runs, because onResume writes the screen and
      // categories into it.
      this.settingsHelper = new SettingsHelper(this);
   }

   @Override
   public void onAttach(Activity activity){
      super.onAttach(activity);
      // The host must be an EinstellungenActivity, or this cast throws; onResume needs this
      // activity to create the screen.
      this.settingsActivity = (EinstellungenActivity)activity;
   }

   @Override
   public void onResume(){
      super.onResume();
      // A fresh screen is built on every resume, so the options reflect the license and account
      // state at that moment.
      PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(this.settingsActivity);
      preferenceScreen.setKey(StringDecoder.___66(643));

      this.settingsHelper.screen = preferenceScreen;
      this.settingsHelper.settingsCategory = this.settingsHelper.createCategory(StringResourceIds.option_titel_einstellungen);
      this.settingsHelper.maintenanceCategory = this.settingsHelper.createCategory(StringResourceIds.option_titel_wartung);
      this.settingsHelper.supportCategory = this.settingsHelper.createCategory(StringResourceIds.support);
      this.settingsHelper.legalCategory = this.settingsHelper.createCategory(StringResourceIds.option_title_legal_aspects);
      this.settingsHelper.infoCategory = this.settingsHelper.createCategory(StringResourceIds.option_titel_info);
      this.settingsHelper.licenseCategory = this.settingsHelper.createCategory(StringResourceIds.option_titel_license);
      // Categories appear in the order they are added here, with the license category second, not
      // in the order they were created.
      this.settingsHelper.screen.addPreference(this.settingsHelper.settingsCategory);
      this.settingsHelper.screen.addPreference(this.settingsHelper.licenseCategory);
      this.settingsHelper.screen.addPreference(this.settingsHelper.maintenanceCategory);
      this.settingsHelper.screen.addPreference(this.settingsHelper.supportCategory);
      this.settingsHelper.screen.addPreference(this.settingsHelper.legalCategory);
      this.settingsHelper.screen.addPreference(this.settingsHelper.infoCategory);

      // Both branches add settings, maintenance, support and info options; only the licensing
      // branch adds the cloud, cloud info and account recall entries to the license category.
      if(AppState.licenseInfo.isLicensingEnabled()) {
         this.settingsHelper.addSettingsOptions();
         // The cloud entry needs the cloud feature licensed and cloud available; its key is used
         // below to set its summary.
         if (AppState.licenseInfo.isCloudEnabled() && AppState.getInstance().isCloudAvailable()) {
            PreferenceGroup licenseCategory = this.settingsHelper.licenseCategory;
            Preference cloudPreference = this.settingsHelper.createPreference(StringResourceIds.cloud_settings);
            cloudPreference.setKey("KEY_CLOUD_STATE");
            cloudPreference.setOnPreferenceClickListener(new CloudSettingsClickListener(this.settingsHelper));
            licenseCategory.addPreference(cloudPreference);
         }

         // The cloud info entry is added only when an activity is attached and its package name
         // contains the given substring.
         if (this.settingsHelper.getActivityOrNull() != null) {
            if (this.settingsHelper.getActivityOrNull().getPackageName().contains("ueqs")) {
               PreferenceGroup licenseCategory = this.settingsHelper.licenseCategory;
               Preference cloudInfoPreference = this.settingsHelper.createPreference(StringResourceIds.cloud_settings_info);
               cloudInfoPreference.setKey("KEY_CLOUD_INFO");
               cloudInfoPreference.setOnPreferenceClickListener(new CloudConfigClickListener(this.settingsHelper));
               licenseCategory.addPreference(cloudInfoPreference);
            }
         }

         if (LicenseHolder.current.account.isLinked() || LicenseHolder.current.account.isAvailable()){
            PreferenceGroup licenseCategory = this.settingsHelper.licenseCategory;
            Preference recallPreference = this.settingsHelper.createPreference(StringResourceIds.starmoney_zuruck);
            recallPreference.setKey("SMID_ZURUCK");
            recallPreference.setOnPreferenceClickListener(new RecallClickListener(this.settingsHelper));
            licenseCategory.addPreference(recallPreference);
         }

         this.settingsHelper.addMaintenanceOptions();
         this.settingsHelper.addSupportOptions();
         this.settingsHelper.addInfoOptions();

      } else {
         this.settingsHelper.addSettingsOptions();
         this.settingsHelper.addMaintenanceOptions();
         this.settingsHelper.addSupportOptions();
         this.settingsHelper.addInfoOptions();
      }

      // Each of the six categories goes through removeIfEmpty only after all options are added, so
      // the check sees their final contents.
      this.settingsHelper.removeIfEmpty(this.settingsHelper.settingsCategory);
      this.settingsHelper.removeIfEmpty(this.settingsHelper.maintenanceCategory);
      this.settingsHelper.removeIfEmpty(this.settingsHelper.supportCategory);
      this.settingsHelper.removeIfEmpty(this.settingsHelper.infoCategory);
      this.settingsHelper.removeIfEmpty(this.settingsHelper.legalCategory);
      this.settingsHelper.removeIfEmpty(this.settingsHelper.licenseCategory);
      this.setPreferenceScreen(this.settingsHelper.screen);

      // The switch uses enum ordinals: ordinal 2 shows the full license text and 3 the flat text.
      // Any other state except NONE falls to default and shows the free text, so reordering
      // LICENSE_STATE would change which summary appears.
      if(AppState.licenseInfo.getLicenseState() != FeatureManager.LICENSE_STATE.NONE) {
         switch (AppState.licenseInfo.getLicenseState().ordinal()) {
            default:
               PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_LICENSE_STATE", this.settingsHelper.getStringOrEmpty(StringResourceIds.license_type_free));
               break;

            case 2:
               PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_LICENSE_STATE", this.settingsHelper.getStringOrEmpty(StringResourceIds.license_type_full));
               break;

            case 3:
               PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_LICENSE_STATE", this.settingsHelper.getStringOrEmpty(StringResourceIds.license_type_flat));
         }
      }


      // Only the FLAT state gives the cloud entry a summary, chosen by whether cloud is active;
      // every other state sets it to an empty string.
      if (AppState.licenseInfo.getLicenseState() == FeatureManager.LICENSE_STATE.FLAT) {
         if (AppState.getInstance().isCloudActive()) {
            PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_CLOUD_STATE", this.settingsHelper.getStringOrEmpty(StringResourceIds.cloud_settings_summary_2));
         } else {
            PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_CLOUD_STATE", this.settingsHelper.getStringOrEmpty(StringResourceIds.cloud_settings_summary_1));
         }
      } else {
         PreferenceBuilder.setSummary(this.settingsHelper.screen, "KEY_CLOUD_STATE", "");
      }
   }
}
