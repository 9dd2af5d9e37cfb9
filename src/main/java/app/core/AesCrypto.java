package app.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import app.nativebridge.StringDecoder;

import com.jaldavik.mobile.android.library.nativetools.NativeTools;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
	// Printable ASCII characters from '!' to '~'
	public static char[] printables;

	static {
		AesCrypto.printables = new char[94];
		int i = 0;
		while(i < 94) {
			AesCrypto.printables[i] = ((char)(i + 33));
			i = i + 1;
		}
	}

	public static String decrypt(String value) {
		try {
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(0x376));
			cipher.init(Cipher.DECRYPT_MODE, BiometricSupport.secretKey);
			String decoded = new String(cipher.doFinal(Base64Util.decode(value)));
			return decoded;
		} catch(Exception e) {
			Log.e("AESCrypto", new StringBuilder().append("Error while decrypting: ").append(e.toString()).toString());
			return null;
		}
	}

	public static char[] generateRandomChars(int count) {
		if(count > 0) {
			char[] result = new char[count];
			SecureRandom random = new SecureRandom();
			int i = 0;
			while(i < count) {
				result[i] = AesCrypto.printables[random.nextInt(AesCrypto.printables.length)];
				i = i + 1;
			}
			return result;
		}
		return null;
	}

	@TargetApi(Build.VERSION_CODES.M)
	public static javax.crypto.Cipher createKeyStoreCipher(String keyStoreAlias) throws WrappedException3 {
		try {
			KeyStore keysStore = AesCrypto.getKeyStore();
			keysStore.load(null);
			android.security.keystore.KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(keyStoreAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(new String[]{"CBC"}).setEncryptionPaddings(new String[]{"PKCS7Padding"}).setUserAuthenticationRequired(true).setKeySize(256).build();
			KeyGenerator keyGen = AesCrypto.getKeyGenerator();
			keyGen.init(keySpec);
			keyGen.generateKey();
			javax.crypto.SecretKey secKey = (SecretKey)keysStore.getKey(keyStoreAlias, null);
			javax.crypto.Cipher cipher = AesCrypto.getCipher();
			cipher.init(Cipher.ENCRYPT_MODE, secKey);
			return cipher;
		} catch(NoSuchAlgorithmException e) {
			throw new WrappedException3(e);
		} catch(InvalidAlgorithmParameterException e) {
			throw new WrappedException3(e);
		} catch(CertificateException e) {
			throw new WrappedException3(e);
		} catch(IOException e) {
			throw new WrappedException3(e);
		} catch(KeyStoreException e) {
			throw new WrappedException3(e);
		} catch(InvalidKeyException e) {
			throw new WrappedException3(e);
		} catch(UnrecoverableKeyException e) {
			throw new WrappedException3(e);
		}
	}

	public static byte[] crypt(boolean encrypt, byte[] data, char[] secret, byte[] salt) throws WrappedException3 {
		byte[] secretBytes = AesCrypto.charsToBytes(secret);
		byte[] derivedKeyBytes = NativeTools.encode(secretBytes, salt);
		try {
			javax.crypto.spec.SecretKeySpec secretKey = new SecretKeySpec(derivedKeyBytes, "AES");
			javax.crypto.Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(encrypt ? 1 : 2, secretKey, new IvParameterSpec(salt));
			return cipher.doFinal(data);
		} catch(NoSuchAlgorithmException e) {
			throw new WrappedException3(e);
		} catch(NoSuchPaddingException e) {
			throw new WrappedException3(e);
		} catch(InvalidAlgorithmParameterException e) {
			throw new WrappedException3(e);
		} catch(InvalidKeyException e) {
			throw new WrappedException3(e);
		} catch(BadPaddingException e) {
			throw new WrappedException3(e);
		} catch(IllegalBlockSizeException e) {
			throw new WrappedException3(e);
		} catch(IllegalArgumentException e) {
			throw new WrappedException3(e);
		}
	}

	public static byte[] generateRandomBytes(int count) {
		if(count > 0) {
			byte[] result = new byte[count];
			SecureRandom random = new SecureRandom();
			random.nextBytes(result);
			return result;
		}
		return null;
	}

	public static javax.crypto.Cipher getCipher() throws WrappedException3 {
		try {
			javax.crypto.Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			return cipher;
		} catch(NoSuchAlgorithmException e) {
			throw new WrappedException3(e);
		} catch(NoSuchPaddingException e) {
			throw new WrappedException3(e);
		}
	}

	public static KeyGenerator getKeyGenerator() throws WrappedException3 {
		try {
			KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
			return generator;
		} catch(NoSuchAlgorithmException e) {
			throw new WrappedException3(e);
		} catch(NoSuchProviderException e) {
			throw new WrappedException3(e);
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	public static javax.crypto.Cipher getKeyStoreDecryptCipher(String keyStoreAlias, byte[] iv) throws WrappedException3 {
		try {
			KeyStore keysStore = AesCrypto.getKeyStore();
			keysStore.load(null);
			javax.crypto.SecretKey secKey = (SecretKey)keysStore.getKey(keyStoreAlias, null);
			javax.crypto.Cipher cipher = AesCrypto.getCipher();
			cipher.init(Cipher.DECRYPT_MODE, secKey, new IvParameterSpec(iv));
			return cipher;
		} catch(NoSuchAlgorithmException e) {
			throw new WrappedException3(e);
		} catch(InvalidAlgorithmParameterException e) {
			throw new WrappedException3(e);
		} catch(CertificateException e) {
			throw new WrappedException3(e);
		} catch(IOException e) {
			throw new WrappedException3(e);
		} catch(KeyStoreException e) {
			throw new WrappedException3(e);
		} catch(InvalidKeyException e) {
			throw new WrappedException3(e);
		} catch(UnrecoverableKeyException e) {
			throw new WrappedException3(e);
		}
	}

	public static KeyStore getKeyStore() throws WrappedException3 {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			return keyStore;
		} catch(KeyStoreException e) {
			throw new WrappedException3(e);
		}
	}

	public static byte[] charsToBytes(char[] chars) {
		java.nio.CharBuffer cbuf = CharBuffer.wrap(chars);
		java.nio.ByteBuffer bbuf = Charset.forName("UTF-8").encode(cbuf);
		byte[] bytes = Arrays.copyOfRange(bbuf.array(), bbuf.position(), bbuf.limit());
		Arrays.fill(bbuf.array(), ((byte)0));
		return bytes;
	}

	public static char[] bytesToChars(byte[] bytes) {
		java.nio.ByteBuffer bbuf = ByteBuffer.wrap(bytes);
		java.nio.CharBuffer cbuf = Charset.forName("UTF-8").decode(bbuf);
		char[] chars = Arrays.copyOfRange(cbuf.array(), cbuf.position(), cbuf.limit());
		Arrays.fill(cbuf.array(), '\u0000');
		return chars;
	}
}
