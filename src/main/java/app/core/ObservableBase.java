/*
 * Base holding an enabled flag and a copy-on-write list of Cancellable listeners, which can be
 * iterated while it changes.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableBase
{
	public boolean enabled;
	public CopyOnWriteArrayList<Cancellable> listeners = new CopyOnWriteArrayList<>();

	public ObservableBase(boolean enabled) {
		super();
		this.enabled = enabled;
	}
}
