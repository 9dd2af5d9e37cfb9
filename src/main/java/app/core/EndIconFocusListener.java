package app.core;

import android.view.View;

/** Activates the end icon while the view has focus. */
public class EndIconFocusListener implements View.OnFocusChangeListener {
	public final TextInputLayout2 layout;

	/**
	 * 
	 * @param layout
	 */
	public EndIconFocusListener(TextInputLayout2 layout) {
		this.layout = layout;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The end icon is active exactly while the view has focus.
		layout.textInputLayout.setEndIconActivated(hasFocus);

		// Losing focus also resets the end icon state and clears focusPending.
		if (!hasFocus) {
			TextInputLayout2.setEndIconState(layout,false);

			layout.focusPending = false;

		}
	}
}
