/*
 * Handles a preference click by showing a confirmation dialog on the owner's activity through
 * DateDialogHelper. The message and both button labels are read from string resources, and a
 * SettingsClickListener for the same owner is passed after the positive label, with null after the
 * negative one. It returns false on every path, so the click is never marked as handled.
 */
package app.core;

import androidx.preference.Preference;

import app.nativebridge.___8;

public class ConfirmPreferenceListener implements Preference.OnPreferenceClickListener
  {
    public final SecuritySettingsHandler owner;
    
    public ConfirmPreferenceListener(final SecuritySettingsHandler owner)
    {
      this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference)
    {
      final PreferenceBuilder smIDSettings = this.owner;
      // Without an activity the strings cannot be read, so the click is ignored.
      if (smIDSettings.getActivityOrNull() == null)
      {
        return false;
      }
      final String message = smIDSettings.getActivityOrNull().getString (StringResourceIds.smid_dialog_text);
      final String confirmPositive = this.owner.getActivityOrNull().getString (StringResourceIds.smid_dialog_ok);
      final String confirmNegative = this.owner.getActivityOrNull().getString (StringResourceIds.smid_dialog_nein);
      
      if (smIDSettings.getActivityOrNull() != null)
      {
        final DateDialogHelper popUp = new DateDialogHelper (smIDSettings.getActivityOrNull());
        final SettingsClickListener buttonListener = new SettingsClickListener(smIDSettings);
        popUp.showDialog (___8.___66(1846), message, confirmPositive, buttonListener, confirmNegative, null, true, null);
      }
      return false;
    }
  }
