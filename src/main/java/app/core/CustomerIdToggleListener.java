/*
 * Click handler that flips the shared customer number field between digits only and text without
 * suggestions. It swaps the toggle icon to match and keeps the soft keyboard hidden.
 */
package app.core;

import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Switches the customer number field between digit and text entry; the icon shows the mode the
 * next click switches to.
 */
public class CustomerIdToggleListener implements View.OnClickListener {
	public final AccountSetupStep2Fragment owner;

	public CustomerIdToggleListener(AccountSetupStep2Fragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ImageView toggle = (ImageView) v;
		EditText field = AccountSetupStep2Fragment.customerIdField;
		owner.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Any input type other than plain number counts as text mode, including the text type set
		// below, so the next click switches back to digits.
		if (field.getInputType() == InputType.TYPE_CLASS_NUMBER) {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_numeric));
			field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		} else {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_alphanumeric));
			field.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		// Puts the cursor after the last character so typing continues at the end.
		field.setSelection(field.getText().length());
	}
}
