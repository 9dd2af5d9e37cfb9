/*
 * Runnable that hides the captured items by passing them to FragmentTransitions.setVisibility with
 * INVISIBLE.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class ItemsTask implements Runnable {
	public final ArrayList items;

	public ItemsTask(ArrayList items) {
		this.items = items;
	}

	@Override
	public final void run() {
		FragmentTransitions.setVisibility(this.items, View.INVISIBLE);
	}
}
