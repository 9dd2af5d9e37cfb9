/*
 * The input state is shared. The user id field is a static field of AccountSetupStep2Fragment, and
 * the owner's autoFocus flag records which mode is active.
 */
package app.core;

import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/*
 * Wechselt bei Klick auf das Icon zwischen Ziffern- und Texteingabe.
 */
public class ToggleInputModeListener implements View.OnClickListener {
	public final AccountSetupStep2Fragment owner;

	public ToggleInputModeListener(AccountSetupStep2Fragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ImageView toggle = (ImageView) v;
		// Each click first hides the soft keyboard.
		owner.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// When autoFocus is true the field switches to number input, otherwise to text without
		// suggestions. The flag is flipped each time, so clicks alternate between the two modes.
		if (owner.autoFocus == true) {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_alphanumeric));
			AccountSetupStep2Fragment.userIdField.setInputType(InputType.TYPE_CLASS_NUMBER);
			owner.autoFocus = false;
		} else {
			toggle.setImageDrawable(owner.getResources().getDrawable(ResourceIds6.btn_toggle_numeric));
			AccountSetupStep2Fragment.userIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			owner.autoFocus = true;
		}
		EditText userIdField = AccountSetupStep2Fragment.userIdField;
		// Moves the cursor after the last character, so for a 6-character id the selection is set
		// to 6.
		userIdField.setSelection(userIdField.getText().length());
		// The editor action listener is re-attached on every click, wired to the button with id
		// buttonbar_btn1 in the owner's view.
		AccountSetupStep2Fragment.userIdField.setOnEditorActionListener(new ButtonEditorActionListener((Button) owner.getView().findViewById(ResourceIds7.buttonbar_btn1)));
	}
}
