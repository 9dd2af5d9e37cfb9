/*
 * An editor action listener that turns the keyboard's done action into a click on the given
 * button.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

public class ButtonEditorActionListener implements TextView.OnEditorActionListener
{
	public final Button button;
	
	public ButtonEditorActionListener(Button button)
	{
		this.button = button;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// Returning true marks the action as handled; any other action returns false so the
		// default handling still runs.
		if ((actionId == EditorInfo.IME_ACTION_DONE)) { 
			this.button.performClick();
			return true;
		} else {
			return false;
		}
	}
}
