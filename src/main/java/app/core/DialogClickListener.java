/*
 * Callback for the positive and negative buttons of a dialog; each call receives the dialog and
 * the button identifier.
 */
package app.core;

import android.content.DialogInterface;

public interface DialogClickListener
{
	void onPositive(final DialogInterface dialog, final int button);
	void onNegative(final DialogInterface dialog, final int button);
}
