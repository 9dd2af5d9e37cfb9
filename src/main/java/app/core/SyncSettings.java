/*
 * Settings holding a sync flag, off by default, and a 5000 ms interval.
 */
package app.core;

public class SyncSettings implements SettingsModel {
	public final static String TAG = TagFactory.tagFor(SyncSettings.class);

	public long pollIntervalMillis = 5000L;

	public boolean syncEnabled = false;
}
