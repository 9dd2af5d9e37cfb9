/*
 * Supplies AES-GCM ciphers backed by a key held in the Android keystore. createCipher asks
 * loadSecretKey for the key, which generates it under a fixed alias the first time it is missing
 * and then reads it back from a freshly loaded keystore. Every checked keystore or cipher failure
 * is rethrown as CryptoException.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import app.nativebridge.___8;

public class KeystoreCipherProvider extends CipherCodec {

    @Override
    public Cipher createCipher(int mode, byte[] nonce) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance(___8.___66(1615));
            // Uses GCM with a 128-bit authentication tag. The caller's nonce becomes the IV, so
            // decryption must use the same nonce that encryption used.
            cipher.init(mode, loadSecretKey(), new GCMParameterSpec(128, nonce));
            return cipher;
        } catch (NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException
                | NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }
    }

    public KeyStore loadKeyStore()
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with a null parameter is how the Android keystore is opened; it takes no file or
        // password.
        keyStore.load(null);
        return keyStore;
    }

    public Key loadSecretKey() throws CryptoException {
        try {
            if (!keyExists()) {
                createKey();
            }
            KeyStore keyStore = loadKeyStore();
            // Keystore keys have no password, so null is passed.
            return keyStore.getKey("GiniCryptoKey", null);
        } catch (IOException | CertificateException | UnrecoverableKeyException
                | NoSuchAlgorithmException | NoSuchProviderException
                | InvalidAlgorithmParameterException | KeyStoreException e) {
            throw new CryptoException(e);
        }
    }

    public final boolean keyExists()
            throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        return ks.containsAlias("GiniCryptoKey");
    }

    public final void createKey()
            throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyGenerator keyGenerator = KeyGenerator
                .getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("GiniCryptoKey",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false).build());
        keyGenerator.generateKey();
    }

}
