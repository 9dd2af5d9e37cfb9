/*
 * Wraps access to FingerprintManager. On devices below API 23 (M), both queries return false and
 * getFingerprintManager returns null. On exactly M, the manager is fetched directly. Above M, the
 * manager is returned only if the package manager reports a required system feature. CryptoWrapper
 * holds exactly one of a Signature, a Cipher or a Mac.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintHelper {

	public final Context context;

	public FingerprintHelper(Context context) {
		this.context = context;
	}

	public boolean hasEnrolledFingerprints() {
		boolean result = false;

		// FingerprintManager exists only from API 23, so the check prevents a class lookup failure
		// on older devices.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = getFingerprintManager(context);
			// A null manager, returned below M or when the feature is absent, is reported as false
			// rather than thrown.
			if (fingerprintManager != null) {
				result = fingerprintManager.hasEnrolledFingerprints();
			}
		}

		return result;
	}

	public boolean isHardwareDetected() {
		boolean result = false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = getFingerprintManager(context);
			if (fingerprintManager != null) {
				result = fingerprintManager.isHardwareDetected();
			}
		}

		return result;
	}

	public static FingerprintManager getFingerprintManager(Context context) {
		// On API 23 itself, no feature check is made before returning the service.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
			return context.getSystemService(FingerprintManager.class);
		}

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			PackageManager packageManager = context.getPackageManager();
			// Builds the 28-character feature name one char at a time. Each entry after the first
			// is derived from ones already set, so the order of these assignments matters. The
			// interned string is then passed to hasSystemFeature.
			char[] chars = new char[28];
			chars[16] = (char) (0x41f1 ^ 0x41df);
			chars[22] = (char) (chars[16] ^ 0x5c);
			chars[26] = (char) (chars[22] ^ 0x1c);
			chars[3] = (char) (chars[22] ^ 0);
			chars[7] = (char) (chars[22] ^ 0x5c);
			chars[6] = (char) (chars[22] ^ 0x16);
			chars[19] = (char) (chars[3] ^ 0x1c);
			chars[15] = (char) (chars[3] ^ 0x17);
			chars[18] = (char) (chars[3] ^ 0x1b);
			chars[12] = (char) (chars[3] ^ 5);
			chars[11] = (char) (chars[16] ^ 0x4a);
			chars[10] = (char) (chars[11] ^ 0x16);
			chars[13] = (char) (chars[10] ^ 0x13);
			chars[4] = (char) (chars[22] ^ 0x1d);
			chars[8] = (char) (chars[12] ^ 0x1f);
			chars[20] = (char) (chars[18] ^ 0xe);
			chars[1] = (char) (chars[8] ^ 6);
			chars[2] = (char) (chars[12] ^ 0x13);
			chars[5] = (char) (chars[13] ^ 8);
			chars[27] = (char) (chars[3] ^ 6);
			chars[17] = (char) (chars[1] ^ 8);
			chars[23] = (char) (chars[22] ^ 2);
			chars[0] = (char) (chars[3] ^ 0x13);
			chars[25] = (char) (chars[3] ^ 0x1b);
			chars[9] = (char) (chars[13] ^ 0);
			chars[24] = (char) (chars[9] ^ 0x13);
			chars[14] = (char) (chars[24] ^ 0);
			chars[21] = (char) (chars[25] ^ 0xc);
			if (packageManager.hasSystemFeature(new String(chars).intern())) {
				return context.getSystemService(FingerprintManager.class);
			}
		}

		// Reached below M, or above M when the feature check fails.
		return null;
	}

    public abstract static class CryptoBase {
    }

	/**
	 * Each constructor sets one field and leaves the other two null, so the non-null field tells
	 * which primitive is wrapped.
	 */
	public static class CryptoWrapper {
		public final Signature signature;
		public final Cipher cipher;
		public final Mac mac;

		public CryptoWrapper(Signature signature) {
			this.signature = signature;
			cipher = null;
			mac = null;
		}

		public CryptoWrapper(Cipher cipher) {
			this.cipher = cipher;
			signature = null;
			mac = null;
		}

		public CryptoWrapper(Mac mac) {
			this.mac = mac;
			cipher = null;
			signature = null;
		}
	}

}
