/*
 * Click listener that turns the Obis option off: it unchecks the preference, then stores the
 * disabled setting and marks the communication hint as displayed.
 */
package app.core;

import android.view.View;

import androidx.preference.CheckBoxPreference;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

public class ObisToggleListener implements View.OnClickListener {

	public final ObisDialogHelper obisHelper;
	public final CheckBoxPreference preference;

	public ObisToggleListener(final ObisDialogHelper obisHelper, final CheckBoxPreference preference) {
		this.obisHelper = obisHelper;
		this.preference = preference;
	}

	@Override
	public void onClick(final View v) {
		preference.setChecked(false);
		try {
			AppState.settings.setObisEnabled(false);
			AppState.settings.setObisCommunicationHintDisplayed(true);
		} catch (final HinweisException e) {
			// The checkbox was unchecked before the save, so a HinweisException leaves it
			// unchecked and skips the second setting; its hint is shown only while the helper
			// still has an activity.
			if (obisHelper.getActivity() != null) {
				final DateDialogHelper errorHandler = new DateDialogHelper(obisHelper.getActivity());
				errorHandler.showHinweis(e.getHinweisCode());
			}
		}
	}
}
