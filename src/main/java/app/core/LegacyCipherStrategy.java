/*
 * Builds AES-GCM ciphers from one 256-bit key that is generated the first time it is needed and
 * then read back from the preferences as Base64. createCipher asks loadSecretKey for the key on
 * every call, so each cipher it builds, for either mode, uses the same key. The caller supplies
 * the IV and must pass the same one to decrypt what was encrypted with it.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ciphers for devices without an Android Keystore AES key (API level below 23): one AES key,
 * made on first use and kept in the app's private preferences.
 */
public class LegacyCipherStrategy extends CipherCodec {
    private static final String KEY_SECRET = "GiniLegacyCryptoKey";

    public final SharedPreferences prefs;
    public final Context context;

    public LegacyCipherStrategy(SharedPreferences prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public Cipher createCipher(int mode, byte[] iv) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128 is the GCM authentication tag length in bits.
            cipher.init(mode, loadSecretKey(), new GCMParameterSpec(128, iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Synchronized, so two calls on this instance cannot both find no stored key and each generate
     * one.
     */
    public synchronized SecretKey loadSecretKey() throws GeneralSecurityException {
        String stored = prefs.getString(KEY_SECRET, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        // apply writes to disk in the background; the key is returned at once, and later reads of
        // the same preferences already see it in memory.
        prefs.edit().putString(KEY_SECRET, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
        return key;
    }
}
