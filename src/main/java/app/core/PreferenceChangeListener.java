/*
 * Handles a change of the user preference for the current account. The new value is parsed as a
 * user id, the account switches to that user when it differs, and the preference summary and TAN
 * medium are then refreshed.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.hbci.model.Benutzer;

public class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
   public final AccountSettingsPresenter settings;

   public PreferenceChangeListener(AccountSettingsPresenter settings) {
      this.settings = settings;
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object newValue) {
      // The value must be a numeric string; any other text makes Long.parseLong throw
      // NumberFormatException.
      long userKey = Long.parseLong((String)newValue);
      BankAccount account = AppState.registry.getCurrentAccount();
      if(account.user.getId() != userKey) {
         account.setUser(AppState.registry.getUserById(userKey));
         // If the new user's current method is not among its methods and at least one exists, the
         // first method becomes current. With an empty method list the current method stays as it
         // is.
         if(!account.user.hbciBenutzer.getVerfahren().contains(account.user.hbciBenutzer.getAktuellesVerfahren()) && account.user.hbciBenutzer.getVerfahren().size() > 0) {
            Benutzer benutzer = account.user.hbciBenutzer;
            benutzer.setAktuellesVerfahren(benutzer.getVerfahren().get(0));
         }
      }

      preference.setSummary((CharSequence)account.user.getDisplayName());
      AccountSettingsPresenter.applyTanMediumChange(this.settings, account);
      return true;
   }
}
