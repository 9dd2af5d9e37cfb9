/*
 * Keys a view's window: two keys are equal, and hash alike, when their decor views report equal
 * window ids.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

public class WindowIdKey implements AppMarker {
	public final WindowId windowId;

	public WindowIdKey(View decorView) {
		windowId = decorView.getWindowId();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WindowIdKey && ((WindowIdKey) obj).windowId.equals(windowId);
	}

	@Override
	public int hashCode() {
		return windowId.hashCode();
	}
}
