/*
 * Bundles a request code and its result Intent; label stays null unless a caller sets it.
 */
package app.core;

import android.content.Intent;

public class ActivityResultHolder {

	public String label = null;
	public int requestCode;
	public Intent data;

	public ActivityResultHolder(int requestCode, Intent data) {
		this.requestCode = requestCode;
		this.data = data;
	}
}
