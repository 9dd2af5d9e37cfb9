package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

public class PreferenceHelper {
	/**
	 * Eine allgemeine Schnittstelle für diverse Aufgaben mit Preferences.
	 */
	public static interface PreferenceListener {
		/**
		 * Behandelt diverse Aktionen mit einem Preference.
		 * 
		 * @param p
		 *            Das Preference, auf das die Aktion angewendet wird.
		 */
		void onPreferenceAction(final Preference p);
	}

	/**
	 * Behandelt eine PreferenceScreen-Umschaltung.
	 */
	public static interface ScreenListener {
		/**
		 * Behandelt das Umschalten auf ein Preference Screen.
		 * 
		 * @param pScreen
		 *            Das Screen, das angezeigt werden soll.
		 */
		void onNavigateToScreen(final PreferenceScreen pScreen);
	}

	/**
	 * Behandelt einen Klick auf ein Preference-Element.
	 */
	public static interface PreferenceClickListener {
		/**
		 * Behandelt das Klicken auf ein Preference.
		 * 
		 * @param preference
		 *            Das angeklickte Preference-Element.
		 */
		boolean onPreferenceClick(final Preference preference);
	}

	public Context context;
	public String prefsName;
	public SharedPreferences prefs;
	public PreferenceListener preferenceListener;
	public PreferenceClickListener clickListener;
	public ScreenListener screenListener;
	public PreferenceScreen screen;
	public long idCounter = 0;
	
	// 1 = geräteverschlüsselter Speicher
	public int mode = 0;
	
	public PreferenceHelper(Context context) {
		this.context = context;
		String packageName = context.getPackageName();
		char[] cs = new char[12];
		cs[11] = (char) (0xfffff12f ^ 0xfffff15c);
		cs[1] = (char) (cs[11] ^ 3);
		cs[9] = (char) (cs[1] ^ 0x13);
		cs[2] = (char) (cs[1] ^ 2);
		cs[3] = (char) (cs[1] ^ 0x15);
		cs[0] = (char) (cs[11] ^ 0x2c);
		cs[10] = (char) (cs[2] ^ 0x17);
		cs[8] = (char) (cs[0] ^ 0x31);
		cs[4] = (char) (cs[10] ^ 3);
		cs[7] = (char) (cs[2] ^ 0x17);
		cs[6] = (char) (cs[3] ^ 0x17);
		cs[5] = (char) (cs[4] ^ 3);
		// The preferences file name is the package name plus a fixed 12-character suffix. Changing
		// either part makes the helper read and write a different file.
		this.prefsName = packageName + new String(cs).intern();
		// Preferences are opened lazily in getPrefs, so mode can still be set after construction.
		this.prefs = null;
	}
	
	public PreferenceScreen createScreen(Context context) {
		PreferenceManager manager = new PreferenceManager(context);
		manager.setSharedPreferencesName(prefsName);
		return manager.createPreferenceScreen(context);
	}
	
	/**
	 * Synchronized so that concurrent callers never receive the same id. Ids start at 0 and rise
	 * by one per call.
	 */
	public long generateId() {
		synchronized (this) {
			return idCounter++;
		}
	}

	public SharedPreferences getPrefs() {
		// The preferences are opened once and then cached. Changing mode after the first call does
		// not switch the storage.
		if (prefs == null) {
			final Context context;
			// Mode 1 uses the device-protected storage context; every other value uses the context
			// given to the constructor.
			if (mode == 1) context = ContextHelper.createDeviceProtectedStorageContext(this.context);
			else context = this.context;
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		return prefs;
	}

	public SharedPreferences.Editor getEditor() {
		// Each call returns a new editor, and its changes take effect only once that editor is
		// committed or applied.
		return getPrefs().edit();
	}
}
