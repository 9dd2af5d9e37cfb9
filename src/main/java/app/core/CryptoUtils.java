/*
 * Static cryptographic helpers that all request the JCA provider named SF: decoding X.509-encoded
 * public key bytes, SHA-256 hashing, and AES-CBC decryption with PKCS7 padding. decodePublicKey
 * lets its checked exceptions propagate, while sha256 and aesDecrypt catch theirs and return null,
 * so callers of those two must check for null.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.nativebridge.StringDecoder;

public final class CryptoUtils {
    /**
     * The key algorithm name comes from StringDecoder; a missing provider or malformed key bytes
     * surface as the declared exceptions.
     */
    public static PublicKey decodePublicKey(byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(1448), "SF");
        EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Returns a 32-byte digest, or null when SHA-256 or the SF provider is unavailable.
     */
    public static byte[] sha256(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256", "SF");
            return messageDigest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NoSuchProviderException e) {
            return null;
        }
    }

    /**
     * The key must be 16, 24 or 32 bytes, the IV 16 bytes, and data a whole number of 16-byte
     * blocks. Otherwise, or if the padding check fails, the result is null, so a 33-byte input
     * gives null.
     */
    public static byte[] aesDecrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "SF");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NoSuchProviderException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (BadPaddingException e) {
            return null;
        }
    }
}
