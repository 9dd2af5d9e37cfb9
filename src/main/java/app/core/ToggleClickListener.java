package app.core;

import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/**
 * Switches the bank code field of the first account setup step between digit and text entry;
 * the icon shows the mode the next click switches to.
 */
public class ToggleClickListener implements View.OnClickListener {
	public final AccountSetupStep1Fragment owner;

	public ToggleClickListener(AccountSetupStep1Fragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ImageView toggle = (ImageView) v;
		AutoCompleteTextView field = (AutoCompleteTextView) owner.getView().findViewById(ResourceIds7.kea1_autocompletetextview_blz);
		if (field.getInputType() == InputType.TYPE_CLASS_NUMBER) {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_numeric));
			field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		} else {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_alphanumeric));
			field.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		field.setSelection(field.getText().length());
	}
}
