/*
 * Reacts to the screenshot switch in the security settings. It stores the new value when it
 * differs from the cached preference, shows an activated or deactivated notice, and on first run
 * also opens an info dialog. A storage failure is reported through the callback, but the notice
 * still appears and the change is still accepted, since the method always returns true.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

public class ScreenshotPreferenceListener implements Preference.OnPreferenceChangeListener {
   public final SecuritySettingsHandler callback;

   public ScreenshotPreferenceListener(SecuritySettingsHandler callback) {
      this.callback = callback;
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object value) {
      boolean checked = (Boolean)value;

      try {
         AppPreferences preferences = AppState.preferences;
         // Writes only when the value differs from the cached flag, updating the cached flag first
         // and then persisting it under a decoded key.
         if(preferences.screenshotsAllowed != checked) {
            preferences.screenshotsAllowed = checked;
            AppPreferences.storage.putBoolean(StringDecoder.decode(2158), checked);
         }
      } catch (HinweisException hinweisException) {
         this.callback.showError(hinweisException.getHinweisCode());
      }

      if(checked) {
         this.callback.showHinweis(HinweisCode.SCREENSHOTS_AKTIVIERT);
         if(AppState.preferences.firstRun) {
            // OK only closes the dialog. The neutral button clears firstRun in memory and in
            // storage, so the hint does not appear on later activations.
            View.OnClickListener positiveListener = new View.OnClickListener() {
               @Override
               public void onClick(View v) {
               }
            };
            View.OnClickListener neutralListener = new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  try {
                     AppPreferences preferences = AppState.preferences;
                     if(preferences.firstRun) {
                        preferences.firstRun = false;
                        AppPreferences.storage.putBoolean(StringDecoder.decode(419), false);
                     }
                  } catch (HinweisException hinweisException) {
                     ScreenshotPreferenceListener.this.callback.showError(hinweisException.getHinweisCode());
                  }

               }
            };
            // Cancelling runs an empty listener, so firstRun stays set and the hint appears again
            // the next time screenshots are enabled.
            new ResultDialog(this.callback.getHostContext()).showDialogWithButtons(this.callback.getHostContext().getString(StringIds.dialog_title_info), this.callback.getHostContext().getString(StringResourceIds.screenshots_allowed_hint), this.callback.getHostContext().getString(StringIds.ok), positiveListener, this.callback.getHostContext().getString(StringResourceIds.nicht_mehr_anzeigen), neutralListener, true, new DialogInterface.OnCancelListener() {
               @Override
               public void onCancel(DialogInterface dialog) {
               }
            });
         }
      } else {
         this.callback.showHinweis(HinweisCode.SCREENSHOTS_DEAKTIVIERT);
      }

      return true;
   }
}
