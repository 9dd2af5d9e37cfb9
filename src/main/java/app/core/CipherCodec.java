/*
 * Encrypts text with a cipher that the subclass builds from a mode and an IV. It packs a fresh
 * random 12-byte IV with the ciphertext into one Base64 string, and decrypt unpacks that same
 * layout. Modes 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
 */
package app.core;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public abstract class CipherCodec {

	public CipherCodec() {
	}

	// Layout: one length byte, the IV, then the ciphertext
	public final byte[] packPayload(byte[] iv, byte[] ciphertext) {
		byte[] buffer = new byte[ciphertext.length + iv.length + 1];
		// The IV length is held in one byte. With a 12-byte IV, byte 0 is 12, the IV fills bytes 1
		// to 12 and the ciphertext starts at byte 13.
		buffer[0] = (byte)(iv.length);
		System.arraycopy(iv, 0, buffer, 1, iv.length);
		System.arraycopy(ciphertext, 0, buffer, (iv.length + 1), ciphertext.length);
		return buffer;
	}

	public String encrypt(String plaintext) throws CryptoException {
		try {
			SecureRandom random = new SecureRandom();
			byte[] iv = new byte[12];
			random.nextBytes(iv);
			Cipher cipher = createCipher(1, iv);
			// getBytes here and new String in decrypt both use the platform default charset, so
			// text round-trips only where that default matches.
			byte[] ciphertext = cipher.doFinal(plaintext.getBytes());
			byte[] payload = this.packPayload(iv, ciphertext);
			return Base64.encodeToString(payload, Base64.DEFAULT);
		} catch(IllegalBlockSizeException e) {
			throw new CryptoException(e);
		} catch(BadPaddingException e) {
			throw new CryptoException(e);
		}
	}

	public String decrypt(String encrypted) throws CryptoException {
		try {
			byte[] packed = Base64.decode(encrypted, Base64.DEFAULT);
			byte[] iv = new byte[packed[0]];
			System.arraycopy(packed, 1, iv, 0, packed[0]);
			Cipher cipher = createCipher(2, iv);
			byte[] ciphertext = cipher.doFinal(packed, (iv.length + 1), packed.length - (iv.length + 1));
			String plaintext = new String(ciphertext);
			return plaintext;
		} catch(IllegalBlockSizeException e) {
			throw new CryptoException(e);
		} catch(BadPaddingException e) {
			throw new CryptoException(e);
		}
	}

	public abstract Cipher createCipher(int mode, byte[] iv) throws CryptoException;

}
