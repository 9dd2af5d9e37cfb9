/*
 * Unchecks the given checkbox preference when the dialog it listens to is cancelled, so cancelling
 * leaves the option off.
 */
package app.core;

import android.content.DialogInterface;

import androidx.preference.CheckBoxPreference;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

public class CheckBoxCancelListener implements DialogInterface.OnCancelListener
{
	public final CheckBoxPreference checkBox;

	public CheckBoxCancelListener(ObisDialogHelper obisDialogHelper, CheckBoxPreference checkBox)
	{
		this.checkBox = checkBox;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		checkBox.setChecked(false);
	}
}
