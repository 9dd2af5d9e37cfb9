/*
 * Keeps one key/value pair in SharedPreferences through LegacyPreferenceStore, encrypting both
 * parts on save and decrypting both on load. The cipher is chosen once in the constructor by SDK
 * level. select saves, getSelected loads and hasNext clears, and crypto failures become false or
 * null instead of exceptions.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.nativebridge.StringDecoder;

public class EncryptedPreferenceStore implements Navigator {
	public final SharedPreferences prefs;
	public final LegacyPreferenceStore legacyStore;
	public final CipherCodec cipher;
	
	public EncryptedPreferenceStore(final SharedPreferences prefs, final Context context) {
		this.prefs = prefs;
		this.legacyStore = new LegacyPreferenceStore(prefs);
		// API 23 and above uses KeystoreCipherProvider; older versions use LegacyCipherStrategy,
		// which is given the preferences and context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.cipher = new KeystoreCipherProvider();
		} else {
			this.cipher = new LegacyCipherStrategy(prefs, context);
		}
	}
	
	@Override
	public boolean select(final KeyValuePair keyValuePair) {
		try {
			final boolean saved = this.legacyStore.save(new KeyValuePair(this.cipher.encrypt(keyValuePair.key), this.cipher.encrypt(keyValuePair.value)));
			if (saved) {
				// The int marker 1 is written only after legacyStore reports a successful save.
				this.prefs.edit().putInt(StringDecoder.___66(386), 1).apply();
			}
			return saved;
		}
		catch (CryptoException ex) {
			return false;
		}
	}
	
	/**
	 * Stores a pair kept unencrypted by an older version in the encrypted form.
	 */
	public boolean migrate(final KeyValuePair legacyPair) {
		return select(legacyPair);
	}

	@Override
	public boolean hasNext() {
		// This clears rather than iterates: it removes a fixed preference key and then returns the
		// result of legacyStore.clear().
		this.prefs.edit().remove("GiniEncryptionVersion").apply();
		return this.legacyStore.clear();
	}
	
	@Override
	public KeyValuePair getSelected() {
		final KeyValuePair stored = this.legacyStore.load();
		if (stored != null) {
			try {
				// A decryption failure returns null, the same result as when nothing is stored, so
				// a caller cannot tell the two apart.
				return new KeyValuePair(this.cipher.decrypt(stored.key), this.cipher.decrypt(stored.value));
			} catch (CryptoException ex) {
				return null;
			}
		}
		return null;
	}
}
