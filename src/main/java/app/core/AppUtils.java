/*
 * Provides static helpers for app setup and integrity. It decodes resource strings with a key
 * built from the package name and version, checks the signing certificate and bundled native
 * libraries against expected SHA-1 hashes, and keeps persisted ids and settings in KeyValueStore.
 * getDecryptedString feeds xorDecode and serves getCloudMobileToken and verifyNativeLibs, which
 * compares its results with fileSha1 output. The static appContext is captured once when the class
 * loads and is shared by the signature, library and restart helpers. The remaining methods cover
 * window and action bar setup, store navigation and small string utilities.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

import app.nativebridge.___8;

public class AppUtils {

    /**
     * Set as a side effect of applyScreenshotPolicy; the other methods fetch their own
     * KeyValueStore instance instead of reading this field.
     */
    public static KeyValueStore preferences;

    public static final String[] defaultKeys = {___8.___66(1865), "", ""};
    /**
     * Read once at class initialization; if SFApplication has no context yet this stays null, and
     * verifySignature then returns false.
     */
    public static Context appContext = SFApplication.getContext();
    /**
     * File names looked up in the app's native library directory by hasRequiredLibs;
     * verifyNativeLibs takes its own array parameter instead.
     */
    public static final String[] requiredLibs = {"libsqlcipher.so", "libnativetools.so"};
    /**
     * Replaced on every verifyNativeLibs call with the lowercase expected hashes it managed to
     * decode.
     */
    public static Set<String> nativeLibHashes;

    /**
     * Streams the file through SHA-1 in 1024-byte chunks and returns 40 lowercase hex characters;
     * a missing or unreadable file surfaces as IOException.
     */
    public static String fileSha1(File file) throws NoSuchAlgorithmException, IOException {
        InputStream input = new BufferedInputStream(new FileInputStream(file));
        MessageDigest digester = MessageDigest.getInstance("SHA-1");
        byte[] bytes = new byte[1024];
        int byteCount;

        while ((byteCount = input.read(bytes)) != -1) {
            digester.update(bytes, 0, byteCount);
        }
        byte[] digest = digester.digest();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, leaving
            // a zero-padded pair: byte 0x0a gives 266, then "10a", then "0a".
            sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
        }

        String hash = sb.toString().toLowerCase();
        return hash;
    }

    public static String getCloudMobileToken() {
        try {
            // A failed lookup becomes an empty string, so callers cannot tell a failed decode from
            // an empty token.
            return getDecryptedString(StringResourceIds.KEY_CLOUD_MOBILE_TOKEN);
        } catch (StringLookupException e) {
            return "";
        }
    }

    /**
     * Blocks screenshots unless the stored flag screenshotsAllowed is true; a missing flag counts
     * as false, and a null store leaves the window unchanged.
     */
    public static void applyScreenshotPolicy(Activity activity) throws HinweisException {
        preferences = KeyValueStore.getInstance();

        if (preferences != null) {
            if (!preferences.getBoolean("screenshotsAllowed", false)) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Returns the persisted install id and creates and stores a random UUID on first use; if the
     * store throws, the value held so far is returned, which may be empty or a new id that was not
     * saved.
     */
    public static String getMatomoUniqueId() {
        String matomoId = "";
        KeyValueStore preferenceStore = KeyValueStore.getInstance();
        try {
            matomoId = preferenceStore.getStringWithDefault("MATOMO.UNIQUE_ID", "");
            if (matomoId.isEmpty()) {
                matomoId = UUID.randomUUID().toString();
                preferenceStore.putString("MATOMO.UNIQUE_ID", matomoId);
            }
        } catch (HinweisException e) {
            // ignored
        }
        return matomoId;
    }

    /**
     * The installation's tracking id, made on the first start.
     */
    public static String getStartupInfo() {
        return getMatomoUniqueId();
    }

    public static String getSku() {
        return SFApplication.getInstance().getString(StringResourceIds.SKU);
    }

    public static void scheduleRatingPrompt() {
        try {
            KeyValueStore preferenceStore = KeyValueStore.getInstance();
            // in 30 days prompt user for rating
            long ratingInMillis = System.currentTimeMillis() + 30 * 24 * 60 * 60 * 1000L;
            // 30 * 24 * 60 * 60 is 2,592,000 as an int, and the final 1000L lifts the product to
            // long; 2,592,000,000 ms exceeds Integer.MAX_VALUE, so a product of ints alone would
            // overflow. The deadline is stored together with the store's current session value.
            preferenceStore.putLongRow("minAppRatingTimeMs", ratingInMillis, preferenceStore.session);
        } catch (HinweisException e) {
            // ignored
        }
    }

    /**
     * Null becomes "", so callers never get null back.
     */
    public static String trimOrEmpty(final String str) {
        if (str == null) {
            return "";
        } else {
            return str.trim();
        }
    }

    public static void openAppStorePage(final Activity activity) {
        if (activity != null) {
            try {
                Uri uri;

                // Only the Test server type opens a fixed package id; every other type opens this
                // app's own listing.
                ServerType serverType = ServerType.getType(SFApplication.getContext().getString(StringResourceIds.server_type));
                if (serverType != ServerType.Test) {
                    uri = Uri.parse("market://details?id=" + activity.getPackageName());
                } else {
                    uri = Uri.parse("market://details?id=org.example.mobileapp");
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException anfe) {
                // Reached when no app handles the market scheme; this web fallback always uses the
                // app's own package name, even for Test builds.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }

    public static String getDeviceId(Context context) {
        // Returns the platform's ANDROID_ID for this device, read from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Same lazy create-and-store pattern as getMatomoUniqueId, but under its own key, so the two
     * ids are independent.
     */
    public static String getLmsUniqueId() {
        String lmsId = "";
        KeyValueStore preferenceStore = KeyValueStore.getInstance();
        try {
            lmsId = preferenceStore.getStringWithDefault("LMS.UNIQUE_ID", "");
            if (lmsId.isEmpty()) {
                lmsId = UUID.randomUUID().toString();
                preferenceStore.putString("LMS.UNIQUE_ID", lmsId);
            }
        } catch (HinweisException e) {
            // ignored
        }
        return lmsId;
    }

    /**
     * Returns true only when oldSignature equals the digest text of the first signing certificate;
     * a null context, an empty package name, missing package info, or a hashing or certificate
     * error all give false.
     */
    public static boolean verifySignature(final String oldSignature) {
        if (appContext == null) {
            return false;
        }
        try {
            String packageName = AppUtils.appContext.getPackageName();
            if (packageName != null && packageName.length() > 0) {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);
                // Only signatures[0] is compared, so any further signing certificates are ignored.
                byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
                X509Certificate signedApp = X509Certificate.getInstance(signatureBytes);
                byte[] encodedApp = signedApp.getEncoded();
                // hash the certificate of the app to verify its origin
                String hashBase64 = hashSha1Base64(encodedApp);
                if (oldSignature.equals(hashBase64)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | CertificateException e) {
            return false;
        }
        return false;
    }

    /**
     * Hashes the whole array with SHA-1 and turns the 20-byte digest into text with
     * HexUtils.toHex; verifySignature compares this text directly, so changing the encoding here
     * changes what every expected signature must look like.
     */
    public static String hashSha1Base64(final byte[] data) throws NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-1");
        instance.update(data);
        return new String(HexUtils.toHex(instance.digest()));
    }

    /**
     * Returns true at once when InitFlags.initialized is set. Otherwise, with restartIfNeeded
     * true, it marks the restart, relaunches the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP
     * and ends the process with System.exit(0), so the call does not return; with false it just
     * returns false.
     */
    public static boolean restartIfRequested(Context context,
                                             boolean restartIfNeeded) {
        if (InitFlags.initialized)
            return true;
        if (restartIfNeeded == true) {
            InitFlags.restartInProgress = true;

            Intent intent = appContext.getPackageManager()
                    .getLaunchIntentForPackage(appContext.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            System.exit(0);
        }
        return false;
    }

    public static boolean isTablet(Activity activity) {
        // A null activity counts as not a tablet; otherwise the boolean resource decides.
        return activity != null && activity.getResources().getBoolean(ResourceIds4.is_tablet);
    }

    /**
     * Does nothing unless the device is a tablet or the feature manager enables up navigation. It
     * then sets both home-as-up and the home button to actionBarUpdate, using the framework action
     * bar and falling back to the AppCompat support bar when the framework bar is null.
     */
    public static void configureActionBar(boolean actionBarUpdate, Activity activity) {
        if (isTablet(activity) || SFApplication.getInstance().getFeatureManager().isUpNavigationEnabled()) {
            android.app.ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(actionBarUpdate);
                bar.setHomeButtonEnabled(actionBarUpdate);
            } else if (activity instanceof AppCompatActivity) {
                androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setHomeButtonEnabled(actionBarUpdate);
                    actionBar.setDisplayHomeAsUpEnabled(actionBarUpdate);
                }
            }
        }
    }

    /**
     * This method and the next two overloads only forward to configureActionBar(boolean,
     * Activity), reordering the arguments where needed.
     */
    public static void configureWindow(boolean actionBarUpdate, Activity activity) {
        configureActionBar(actionBarUpdate, activity);
    }

    public static void configureActionBar(Activity activity, boolean actionBarUpdate) {
        configureActionBar(actionBarUpdate, activity);
    }

    public static void applyActionBarSettings(Activity activity, boolean actionBarUpdate) {
        configureActionBar(actionBarUpdate, activity);
    }

    /**
     * Decodes a string resource whose value is hex text. The key is the SHA-256 of the package
     * name plus versionName, turned into text by HexUtils.toHex, and the resource is XOR-decoded
     * with it. Because the key includes versionName, every encoded resource must be regenerated
     * when the version changes. Any failure, including bad hex, is wrapped in
     * StringLookupException.
     */
    public static String getDecryptedString(int keyField) throws StringLookupException {
        String subkey;
        try {
            Application sfApp = SFApplication.getInstance();
            String appKey = sfApp.getString(keyField);
            // Get app versionName
            PackageInfo packInfo = sfApp.getPackageManager().getPackageInfo(sfApp.getPackageName(), 0);
            subkey = sfApp.getPackageName() + packInfo.versionName;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(subkey.getBytes());
            subkey = new String(HexUtils.toHex(hashBytes));
            return xorDecode(appKey, subkey);
        } catch (Exception ex) {
            throw new StringLookupException("Error while getting string ", ex);
        }
    }

    /**
     * Parses encoded as hex pairs into bytes and builds a String from them with the platform
     * default charset. It then XORs each char with key char i % key length, so the key cycles.
     * Odd-length input throws RuntimeException, and an empty key with non-empty data throws
     * ArithmeticException from the modulo.
     */
    public static String xorDecode(String encoded, String key) {
        char[] keyBytes = key.toCharArray();
        final char[] data = encoded.toCharArray();
        final int hexLength = data.length;
        if ((hexLength & 0x01) != 0) {
            throw new RuntimeException("Odd number of characters.");
        }
        final byte[] encodeBytes = new byte[hexLength >> 1];
        int stringIndex = 0;
        int arrayIndex = 0;
        while (stringIndex < hexLength) {
            // The high nibble is shifted up four bits and ORed with the low one: "4" and "1" give
            // (4 << 4) | 1 = 0x41.
            final int f = HexUtils.hexDigitValue(data[stringIndex], stringIndex) << 4;
            ++stringIndex;
            encodeBytes[arrayIndex++] = (byte) (f | HexUtils.hexDigitValue(data[stringIndex], stringIndex) & 0xff);
            ++stringIndex;
        }

        // xor
        String stringDecoded = new String(encodeBytes);
        StringBuilder out = new StringBuilder();
        int stringLen = stringDecoded.length();
        int keyLen = keyBytes.length;
        for (int i = 0; i < stringLen; i++) {
            // Example: char 0x41 XOR key char 0x33 gives 0x72; the key repeats every keyLen chars.
            char c = (char) (stringDecoded.charAt(i) ^ keyBytes[i % keyLen]);
            out.append(c);
        }
        return out.toString();
    }

    /**
     * Returns false only when a listed library file exists and its SHA-1 is not among the decoded
     * expected hashes. A missing file, a read error, a null library directory or an empty hash set
     * all lead to true.
     */
    public static boolean verifyNativeLibs(String[] requiredLibs) {
        HashSet<String> nativeLibSet = new HashSet<>();
        try {
            // Each expected hash is lowercased to match fileSha1 output; if one lookup fails, the
            // hashes already added are kept and the rest are skipped.
            nativeLibSet.add(getDecryptedString(StringResourceIds.CIPHER_KEY_LIBSQLCIPHER_ARM).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CIPHER_KEY_LIBSQLCIPHER_ARM_V7).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CIPHER_KEY_LIBSQLCIPHER_X86).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CIPHER_KEY_LIBSQLCIPHER_X86_64).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_ARM).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_ARM_V7).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_X86).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_X86_64).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.NATIVE_TOOLS_ARM_V7).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.NATIVE_TOOLS_ARM64_V8A).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.NATIVE_TOOLS_X86).toLowerCase());
            nativeLibSet.add(getDecryptedString(StringResourceIds.NATIVE_TOOLS_X86_64).toLowerCase());
        } catch (StringLookupException e) {
            // ignored
        }

        nativeLibHashes = nativeLibSet;
        // Compare with hashes of native libs
        String nativeLibraryDir = appContext.getApplicationInfo().nativeLibraryDir;
        if (nativeLibraryDir != null && !nativeLibHashes.isEmpty()) {
            File libDir = new File(nativeLibraryDir);
            for (String requiredLib : requiredLibs) {
                File nativeLibFile = new File(libDir, requiredLib);
                try {
                    // fileSha1 runs before the exists check, so a missing file throws here and is
                    // passed over by the empty catch.
                    String nativeLibHash = fileSha1(nativeLibFile);
                    // if file exists, its hash must be a known one
                    if (nativeLibFile.exists() && !nativeLibHashes.contains(nativeLibHash)) {
                        return false;
                    }
                } catch (NoSuchAlgorithmException | IOException ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Returns false as soon as any name in the requiredLibs field is absent from the native
     * library directory; it checks presence only, not content.
     */
    public static boolean hasRequiredLibs() {
        boolean libsFound = true;
        File libDir = new File(appContext.getApplicationInfo().nativeLibraryDir);
        for (String requiredLib : requiredLibs) {
            File nativeLibFile = new File(libDir, requiredLib);
            if (!nativeLibFile.exists()) {
                libsFound = false;
                break;
            }
        }
        return libsFound;
    }

}
