/*
 * Handles changes to the OBIS communication checkbox. Turning it on stores nothing: it shows a
 * confirmation dialog and returns false, so the checkbox keeps its old state until the dialog's
 * listeners act. Turning it off saves the setting, shows a hint, records a tracking event and
 * unchecks the box.
 */
package app.core;

import android.content.Context;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.obis.ObisDialogHelper;

public class ObisPreferenceListener implements Preference.OnPreferenceChangeListener {

  public final SecuritySettingsHandler owner;

  public final CheckBoxPreference checkBox;

  public ObisPreferenceListener(final SecuritySettingsHandler securitySettingsHandler, final CheckBoxPreference checkBoxPreference) {
    this.owner = securitySettingsHandler;
    this.checkBox = checkBoxPreference;
  }

  @Override
  public boolean onPreferenceChange(final Preference preference, final Object newValue) {
    // newValue must be a Boolean, as a CheckBoxPreference supplies.
    final boolean checked = (Boolean)newValue;

    if(checked) {
      final ObisDialogHelper obisHelper = new ObisDialogHelper(this.owner.mFragment);

      final CheckBoxPreference checkboxToResetToFalse = this.checkBox;

      final Context activity = obisHelper.getContext();
      // Without a context no dialog appears, yet false is still returned, so the box stays
      // unchecked.
      if (activity != null) {
        final ResultDialog resultDialog = new ResultDialog(activity);

        // The yes, no and cancel actions each get the checkbox so they can set its final state.
        final ObisYesAction eventListener = new ObisYesAction(obisHelper, checkboxToResetToFalse, activity);

        final ObisToggleListener answerNo = new ObisToggleListener(obisHelper, checkboxToResetToFalse);

        final CheckBoxCancelListener cancelListener = new CheckBoxCancelListener(obisHelper, checkboxToResetToFalse);

        resultDialog.showDialogWithButtons(activity.getString(StringResourceIds.dialog_title_info), activity.getString(StringResourceIds.obis_communication_hint), activity.getString(StringResourceIds.obis_communication_hint_answer_yes), eventListener, activity.getString(StringResourceIds.obis_communication_hint_answer_no), answerNo, true, cancelListener);
      }
      return false;
    } else {
      try {
        AppState.settings.setObisEnabled(false);
        this.owner.showHint(HinweisCode.OBIS_KOMMUNIKATION_DEAKTIVIERT);
        TrackingHelper.checkEvent(TrackingEvent.EI_OBIS_AUS);
        this.checkBox.setChecked(false);
      } catch (HinweisException e) {
        this.owner.showError(e.getHinweisCode());
      }
      return true;
    }
  }
}
