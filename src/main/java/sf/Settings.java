/*
 * Keeps the app's settings as cached fields on each instance and saves them either straight to an
 * Android SharedPreferences file or through the KeyValueStore singleton. init(Context) must run
 * before any method that uses prefs or store directly, because init binds both statics; only
 * getPreferences and getFilteredPreferences fill prefs by themselves. Most setters compare the new
 * value with the cached field and write only when it changes. Each direct preference write holds a
 * lock on prefs, and all but the password removal use commit(). The static initializer builds its
 * key strings at class load from small char-array helpers, and the three keys it stores in
 * hiddenKeys are removed from the map that getFilteredPreferences returns.
 */
package sf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.Arrays;
import java.util.Map;

import app.core.AppState;
import app.core.HinweisException;
import app.core.KeyValueStore;
import app.core.SettingsContract;
import app.nativebridge.Bootstrap;
import app.nativebridge.StringDecoder;

/**
 * Settings for the whole app. Some values are written straight to the SharedPreferences in prefs
 * and others through KeyValueStore. appContext, prefs, store and hiddenKeys are static and
 * shared by every instance, while the flags and cached values belong to each instance.
 */
public class Settings implements SettingsContract {
    public static int[] intBuffer;
    /**
     * Assigned only in init() from KeyValueStore.getInstance(), so every setter that writes
     * through store throws NullPointerException if it runs before init on any instance.
     */
    public static KeyValueStore store;
    // Keys left out of getFilteredPreferences()
    public static final String[] hiddenKeys;
    /**
     * Null after class load; init() replaces it on every call, and the two lazy getters fill it
     * from SFApplication.getContext() only while it is still null.
     */
    public static Context appContext;
    /**
     * Also serves as the lock object for every direct preference read-modify-write, so code that
     * synchronizes on it needs init() or one of the lazy getters to have run first, because
     * synchronizing on null throws.
     */
    public static SharedPreferences prefs;
    /**
     * Set once by the first init() on this instance, so later init() calls rebind the statics but
     * do not reload buildVersion, widgetId or buildVersionName.
     */
    public boolean initialized = false;
    public boolean checkedOnce = false;
    public boolean dirty = false;
    public boolean firstRun = true;
    public boolean lockedFlag = false;
    public boolean obisCommunicationEnabled = false;
    public boolean giniPrivacyAccepted = false;
    public String lastError = null;
    public boolean notifyOnChange = true;
    /**
     * Starts as the same four-char string the constructor assigns to starMoneyIdWidfStatus, and
     * becomes the literal "null" if a store write fails.
     */
    public String lmsInformedPendingSmid;
    public String starMoneyIdWidfStatus;
    public boolean pendingSync;
    public boolean channelAusgaben;
    public int retryCount;
    public boolean lmsInformedKAPdsPending;
    public boolean lmsInformedOSRdsPending;
    public boolean syncRequested;
    public String supportEmailAddress;
    public int timeoutA;
    public int timeoutB;
    public String lastId;
    /**
     * Both the constructor and init() use -1 when no widget id is stored, so -1 means none
     * recorded.
     */
    public int widgetId;
    /**
     * Last version code saved in prefs, or -1 from init() when none is stored; updateBuildVersion
     * compares it with versionCode.
     */
    public int buildVersion;
    /**
     * Version code of the installed package, read from the PackageManager in init(); it stays 0 if
     * the package lookup fails.
     */
    public int versionCode;
    /**
     * Stored counterpart of versionName; updateBuildVersionName copies versionName into it and
     * saves it.
     */
    public String buildVersionName;
    public String versionName;
    public long lastRequestTime;
    public String bankDbName;
    public boolean enabled;
    public boolean obisCommunicationHintDisplayed;

    static {
        // Runs first in the static initializer, once per class load, before any key string or
        // hiddenKeys is assigned.
        Bootstrap.init();
        // Obfuscated key strings, decoded at class load
        String[] ss = new String[21];
        // Each helper gets a seed computed from constant int arithmetic, XORs it with its own
        // constant to fill one slot, and derives the other slots from that slot; intern() makes
        // equal strings share one pooled instance.
        char[] cs = keyListChars0((0x4c5dae2b ^ 0x641e1e27) - 52);
        ss[0] = new String(cs).intern();
        char[] cs1 = keyListChars1((0x70d20f63 ^ 0x71fbffa1) - 123);
        ss[1] = new String(cs1).intern();
        char[] cs2 = keyListChars2((0xcc3bb84 ^ 0x217cffa3) + 76);
        ss[2] = new String(cs2).intern();
        char[] cs3 = keyListChars3(868555291 - 760634588 - 110);
        ss[3] = new String(cs3).intern();
        char[] cs4 = keyListChars4((0x665e33ac ^ 0x2f192b07) + 14);
        ss[4] = new String(cs4).intern();
        char[] cs5 = keyListChars5(312093351 + 241522382 - 32);
        ss[5] = new String(cs5).intern();
        char[] cs6 = keyListChars6(1356986308 - -430265668 - 38);
        ss[6] = new String(cs6).intern();
        char[] cs7 = keyListChars7((0x496f802a ^ 0x6ed4fb10) + 88);
        ss[7] = new String(cs7).intern();
        char[] cs8 = keyListChars8(-101 - 611001099 ^ 0xfdd84dd0);
        ss[8] = new String(cs8).intern();
        char[] cs9 = keyListChars9(-96 - 1641642145 ^ 0xdd71d99d);
        ss[9] = new String(cs9).intern();
        char[] cs10 = keyListChars10(59 - 552177409 ^ 0xa8789527);
        ss[10] = new String(cs10).intern();
        char[] cs11 = keyListChars11(661362302 - 254368890 + 43);
        ss[11] = new String(cs11).intern();
        char[] cs12 = keyListChars12(961754832 - -1133556979 + 76);
        ss[12] = new String(cs12).intern();
        char[] cs13 = keyListChars13((0x100ca9ea ^ 0x10bb7959) + 124);
        ss[13] = new String(cs13).intern();
        char[] cs14 = keyListChars14(-6 - 997256316 ^ 0xfb517a49);
        ss[14] = new String(cs14).intern();
        char[] cs15 = keyListChars15(87 - 335233544 ^ 0x8c8be043);
        ss[15] = new String(cs15).intern();
        char[] cs16 = keyListChars16((0xf6a6e7d ^ 0x1349961e) + 12);
        ss[16] = new String(cs16).intern();
        char[] cs17 = keyListChars17(1008824031 - 715645416 + 51);
        ss[17] = new String(cs17).intern();
        char[] cs18 = keyListChars18(11 - 644645508 ^ 0xee206b67);
        ss[18] = new String(cs18).intern();
        char[] cs19 = keyListChars19((0x10d81383 ^ 0x816ea4a) + 52);
        ss[19] = new String(cs19).intern();
        char[] cs20 = keyListChars20(1896276566 - 1648670967 + 6);
        ss[20] = new String(cs20).intern();
        Arrays.asList(ss);
        // The three strings built here are the only values that reach a field: hiddenKeys is
        // assigned this array just below.
        String[] ss1 = new String[3];
        char[] cs21 = hiddenKeyChars0(551369116 + 1015779493 - 50);
        ss1[0] = new String(cs21).intern();
        char[] cs22 = hiddenKeyChars1(-6 - 1386760682 ^ 0x8c5852aa);
        ss1[1] = new String(cs22).intern();
        char[] cs23 = hiddenKeyChars2(1500708351 - 61684592 + 67);
        ss1[2] = new String(cs23).intern();
        hiddenKeys = ss1;
        // Setting these to null explicitly means the first init() or lazy getter call has to bind
        // them before use.
        appContext = null;
        prefs = null;
    }

    /**
     * Every instance starts with the same defaults; values stored in prefs are loaded later by
     * init(), not here.
     */
    public Settings() {
        // The four chars all derive from cs[3]: cs[3] comes from a fixed XOR, cs[1] from cs[3],
        // cs[2] from cs[1] and cs[0] from cs[3].
        char[] cs = new char[4];
        cs[3] = (char) (0x58dc ^ 0x58b0);
        cs[1] = (char) (cs[3] ^ 0x19);
        cs[2] = (char) (cs[1] ^ 0x19);
        cs[0] = (char) (cs[3] ^ 2);
        // The chained assignment gives both fields the same interned instance, so they start
        // equal, including under equalsIgnoreCase.
        starMoneyIdWidfStatus = lmsInformedPendingSmid = new String(cs).intern();
        pendingSync = false;
        channelAusgaben = false;
        retryCount = 5;
        lmsInformedKAPdsPending = false;
        lmsInformedOSRdsPending = false;
        syncRequested = false;
        supportEmailAddress = "";
        timeoutA = 140;
        timeoutB = 140;
        lastId = null;
        widgetId = -1;
        buildVersion = 0;
        versionCode = 0;
        buildVersionName = null;
        versionName = null;
        lastRequestTime = 0L;
        // All eight slots are derived from cs2[7] by XOR with small constants; the ^ 0 step makes
        // cs2[5] a copy of cs2[7].
        char[] cs2 = new char[8];
        cs2[7] = (char) (0xffffc167 ^ 0xffffc156);
        cs2[6] = (char) (cs2[7] ^ 1);
        cs2[2] = (char) (cs2[7] ^ 6);
        cs2[0] = (char) (cs2[6] ^ 1);
        cs2[5] = (char) (cs2[7] ^ 0);
        cs2[4] = (char) (cs2[7] ^ 1);
        cs2[3] = (char) (cs2[5] ^ 1);
        cs2[1] = (char) (cs2[7] ^ 8);
        bankDbName = new String(cs2).intern();
        enabled = true;
        obisCommunicationHintDisplayed = false;
    }

    /**
     * Fills the shared context and preferences lazily, and the file name comes from
     * StringDecoder.decode(239). Once prefs is set, this call and getFilteredPreferences return
     * whatever instance was bound first, whether by init() or by either getter.
     */
    public static SharedPreferences getPreferences() {
        if (appContext == null) {
            appContext = SFApplication.getContext();
        }
        if (prefs == null) {
            prefs = appContext.getSharedPreferences(StringDecoder.decode(239), Context.MODE_PRIVATE);
        }
        synchronized (prefs) {
            return prefs;
        }
    }

    /**
     * Rebinds appContext, prefs and store on every call, then loads cached values only the first
     * time for this instance. Example: on a fresh install prefs has no "buildVersion", so
     * buildVersion becomes -1, while versionCode comes from the package (say 42), and
     * updateBuildVersion later stores 42.
     */
    public void init(Context context) {
        appContext = context;
        prefs = context.getSharedPreferences("StarMoneyPrefs", Context.MODE_PRIVATE);
        store = KeyValueStore.getInstance();
        // The lock is the new prefs instance assigned just above, the same object the other
        // methods synchronize on afterwards.
        synchronized (prefs) {
            if (!initialized) {
                initialized = true;
                buildVersion = prefs.getInt("buildVersion", -1);
                widgetId = prefs.getInt("widgetId", -1);
                buildVersionName = prefs.getString("buildVersionName", null);
                prefs.getString("bankDb", "");
                prefs.getBoolean("disableRootCheck", true);
                try {
                    // Flags 0 requests only the basic PackageInfo, which is enough for versionCode
                    // and versionName.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionCode = packageInfo.versionCode;
                    this.versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
        }
    }

    /**
     * Writes only when the value changes. The field is set before the store call, so if putBoolean
     * throws HinweisException the field already holds the new value as the exception propagates.
     */
    public void setGiniPrivacyAccepted(boolean accepted) throws HinweisException {
        if (this.giniPrivacyAccepted != accepted) {
            this.giniPrivacyAccepted = accepted;
            store.putBoolean("giniPrivacyAccepted", accepted);
        }
    }

    /**
     * Same change-only pattern as the privacy flag: a repeated call with the current value makes
     * no store write.
     */
    public void setObisCommunicationEnabled(boolean enabled) throws HinweisException {
        if (this.obisCommunicationEnabled != enabled) {
            this.obisCommunicationEnabled = enabled;
            store.putBoolean("obisCommunicationEnabled", enabled);
        }
    }

    // True unless the pending SMID matches the stored valid id; false if the lookup fails.
    public boolean isPendingSmidInvalid() {
        try {
            // The pending id must be neither "null" (any case) nor empty and must match the stored
            // valid id without regard to case. Example: pending "ab12" with stored "AB12" returns
            // false; pending "" returns true; a null pending id throws inside the try and ends in
            // the catch, which returns false.
            if (!this.lmsInformedPendingSmid.equalsIgnoreCase("null") && !this.lmsInformedPendingSmid.isEmpty() && this.lmsInformedPendingSmid.equalsIgnoreCase(store.getStringWithDefault("starmoneyValidId", "null"))) {
                return false;
            }
            return true;
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Copies versionCode into buildVersion and commits it only when they differ, so after an app
     * update this writes once and later calls do nothing until the version changes again.
     */
    public void updateBuildVersion() {
        int i = this.versionCode;
        if (i != this.buildVersion) {
            this.buildVersion = i;
            synchronized (prefs) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("buildVersion", this.buildVersion);
                edit.commit();
            }
        }
    }

    public void updateBuildVersionName() {
        String storedName = this.buildVersionName;
        String currentName = this.versionName;
        // Skips the write when the installed name is unknown (null) or already stored. Example:
        // stored null and current "2.1" makes a write; current null leaves the stored name as it
        // is.
        if (!(currentName == null || currentName.equals(storedName))) {
            this.buildVersionName = this.versionName;
            synchronized (prefs) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("buildVersionName", this.buildVersionName);
                edit.commit();
            }
        }
    }

    /**
     * The comparison ignores case, so a change in letter case alone is neither cached nor stored.
     * If the store write throws, the field falls back to the literal "null" instead of keeping the
     * new value.
     */
    public void setStarMoneyIdWidfStatus(String str) {
        if (!this.starMoneyIdWidfStatus.equalsIgnoreCase(str)) {
            this.starMoneyIdWidfStatus = str;
            try {
                store.putString("starMoneyIdWidfStatus", str);
            } catch (Exception unused) {
                this.starMoneyIdWidfStatus = "null";
            }
        }
    }

    // The stored password is only handed out while fingerprint login is active; otherwise it is removed.
    public String getPassword() {
        // Reads the flag and the password from prefs on each call; no password is cached in a
        // field.
        if (prefs.getBoolean("fingerActivated", false)) {
            return prefs.getString("passwort", null);
        }
        // Removes a leftover password once fingerprint login is off, so later calls find nothing
        // to remove.
        if (prefs.getString("passwort", null) != null) {
            clearPassword();
        }
        return null;
    }

    /**
     * The store key differs from the field name, so code reading the store directly must use the
     * longer key shown here.
     */
    public void setObisCommunicationHintDisplayed(boolean displayed) throws HinweisException {
        if (this.obisCommunicationHintDisplayed != displayed) {
            this.obisCommunicationHintDisplayed = displayed;
            store.putBoolean("obisCommunicationHintAlreadyDisplayed", displayed);
        }
    }

    /**
     * Writes on every call with no change check and no cached field, so repeated calls each commit
     * to disk.
     */
    public void setBackgroundTime(long time) {
        synchronized (prefs) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("backgroundtime", time);
            edit.commit();
        }
    }

    /**
     * Null or empty input is ignored, so the stored address can never be cleared through this
     * setter; an equal address also causes no write.
     */
    public void setSupportEmailAddress(String address) throws HinweisException {
        if (address != null && address.length() > 0 && !address.equals(this.supportEmailAddress)) {
            this.supportEmailAddress = address;
            store.putString("supportEmailAddress", address);
        }
    }

    /**
     * Lazily binds the context and preferences like getPreferences, but opens the file by the
     * literal name also used in init(). Each hiddenKeys entry is then removed from the map from
     * getAll(); a key missing from the map has no effect.
     */
    public Map<String, ?> getFilteredPreferences() {
        if (appContext == null) {
            appContext = SFApplication.getContext();
        }
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("StarMoneyPrefs", Context.MODE_PRIVATE);
        }
        synchronized (prefs) {
            Map<String, ?> map = prefs.getAll();
            for (String key : hiddenKeys) {
                map.remove(key);
            }
            return map;
        }
    }

    /**
     * Unlike the other setters this writes on every call, even with an unchanged value. If the
     * write throws, the field becomes "null", which makes isPendingSmidInvalid return true.
     */
    public void setLmsInformedPendingSmid(String str) {
        this.lmsInformedPendingSmid = str;
        try {
            store.putString("lmsInformedPendingSmid", str);
        } catch (Exception unused) {
            this.lmsInformedPendingSmid = "null";
        }
    }

    /**
     * Without a license the field is forced to true whatever is passed. Example: field false, z
     * true, unlicensed gives true and a store write; field true, z false, unlicensed keeps true
     * but still writes true; field false, z false makes no write at all.
     */
    public void setChannelAusgaben(boolean z) throws HinweisException {
        if (this.channelAusgaben != z) {
            if (!AppState.licenseInfo.licensed) {
                this.channelAusgaben = true;
            } else {
                this.channelAusgaben = z;
            }
            store.putBoolean("channelAusgaben", this.channelAusgaben);
        }
    }

    /**
     * Uses apply(), which updates the in-memory preferences at once and writes to disk in the
     * background, so a getPassword call right after already sees no password.
     */
    public void clearPassword() {
        synchronized (prefs) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove("passwort");
            edit.apply();
        }
    }

    /**
     * Compares with the cached id first, so setting the current id again makes no commit.
     */
    public void setWidgetId(int widgetId) {
        if (this.widgetId != widgetId) {
            this.widgetId = widgetId;
            synchronized (prefs) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("widgetId", widgetId);
                edit.commit();
            }
        }
    }

    /**
     * Only the preference is written; the lastRequestTime field keeps its value.
     */
    public void setLastSfmRequest(long time) {
        synchronized (prefs) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("lastSfmRequest", time);
            edit.commit();
        }
    }

    /**
     * Slot 12 is the only one built from the seed; every other slot is XORed from a slot already
     * set, so the result depends only on the argument. The (char) cast keeps the low 16 bits, so
     * the leading ffff bits of the constant play no part.
     */
    private static char[] keyListChars8(int i) {
        char[] cs = new char[13];
        cs[12] = (char) (0xffff912e ^ i);
        cs[10] = (char) (cs[12] ^ 1);
        cs[8] = (char) (cs[12] ^ 0x3d);
        cs[1] = (char) (cs[10] ^ 0x1d);
        cs[4] = (char) (cs[1] ^ 0x3a);
        cs[3] = (char) (cs[1] ^ 0x14);
        cs[2] = (char) (cs[10] ^ 0xa);
        cs[6] = (char) (cs[2] ^ 0xb);
        cs[7] = (char) (cs[6] ^ 0x1a);
        cs[11] = (char) (cs[8] ^ 0x24);
        cs[9] = (char) (cs[4] ^ 0x20);
        cs[5] = (char) (cs[2] ^ 0xc);
        cs[0] = (char) (cs[6] ^ 0x1e);
        return cs;
    }

    /**
     * Builds 14 chars from slot 5; each step reads only slots filled by an earlier step, so the
     * statement order cannot be rearranged freely.
     */
    private static char[] keyListChars9(int i) {
        char[] cs = new char[14];
        cs[5] = (char) (0x5f10 ^ i);
        cs[10] = (char) (cs[5] ^ 0x13);
        cs[11] = (char) (cs[10] ^ 0x14);
        cs[9] = (char) (cs[10] ^ 0x3e);
        cs[7] = (char) (cs[5] ^ 0x1c);
        cs[6] = (char) (cs[10] ^ 0x14);
        cs[1] = (char) (cs[10] ^ 8);
        cs[13] = (char) (cs[6] ^ 0x1a);
        cs[3] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[11] ^ 0x10);
        cs[2] = (char) (cs[6] ^ 0x16);
        cs[0] = (char) (cs[9] ^ 0x2c);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[12] = (char) (cs[8] ^ 0x13);
        return cs;
    }

    /**
     * Here the seed fills slot 0, and slots 5 and 11 both come from slot 0 XOR 1, so they are
     * equal.
     */
    private static char[] keyListChars10(int i) {
        char[] cs = new char[13];
        cs[0] = (char) (0xffffe46e ^ i);
        cs[11] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[11] ^ 0x1b);
        cs[9] = (char) (cs[1] ^ 0x36);
        cs[6] = (char) (cs[11] ^ 7);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[5] = (char) (cs[0] ^ 1);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[10] = (char) (cs[2] ^ 0xc);
        cs[12] = (char) (cs[11] ^ 6);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[4] = (char) (cs[10] ^ 0xa);
        return cs;
    }

    private static char[] keyListChars11(int i) {
        char[] cs = new char[13];
        cs[6] = (char) (0x3a5d ^ i);
        cs[9] = (char) (cs[6] ^ 0x1b);
        cs[5] = (char) (cs[9] ^ 0xc);
        cs[8] = (char) (cs[9] ^ 0x1e);
        cs[12] = (char) (cs[9] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x1b);
        cs[3] = (char) (cs[6] ^ 0x11);
        cs[4] = (char) (cs[8] ^ 0x1c);
        cs[1] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[8] ^ 0x11);
        cs[11] = (char) (cs[0] ^ 0x12);
        cs[7] = (char) (cs[12] ^ 0x37);
        cs[10] = (char) (cs[5] ^ 1);
        return cs;
    }

    /**
     * Slots 11 and 5 both equal slot 9 XOR 0x15, so the result has those two characters the same.
     */
    private static char[] keyListChars12(int i) {
        char[] cs = new char[13];
        cs[9] = (char) (0xffffec7f ^ i);
        cs[11] = (char) (cs[9] ^ 0x15);
        cs[2] = (char) (cs[11] ^ 0xc);
        cs[5] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[9] ^ 0x16);
        cs[8] = (char) (cs[9] ^ 3);
        cs[12] = (char) (cs[2] ^ 0xd);
        cs[3] = (char) (cs[0] ^ 5);
        cs[4] = (char) (cs[9] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0x34);
        cs[1] = (char) (cs[9] ^ 0x1c);
        cs[10] = (char) (cs[12] ^ 1);
        return cs;
    }

    /**
     * The ^ 0 step copies slot 9 into slot 8, so those two characters match.
     */
    private static char[] keyListChars13(int i) {
        char[] cs = new char[14];
        cs[10] = (char) (0xffffd14a ^ i);
        cs[12] = (char) (cs[10] ^ 0x2c);
        cs[6] = (char) (cs[10] ^ 0x27);
        cs[9] = (char) (cs[10] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0x2e);
        cs[8] = (char) (cs[9] ^ 0);
        cs[7] = (char) (cs[10] ^ 4);
        cs[13] = (char) (cs[7] ^ 5);
        cs[2] = (char) (cs[12] ^ 0x26);
        cs[5] = (char) (cs[10] ^ 1);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[10] ^ 6);
        cs[11] = (char) (cs[2] ^ 0x1d);
        cs[3] = (char) (cs[6] ^ 0x31);
        return cs;
    }

    private static char[] keyListChars14(int i) {
        char[] cs = new char[16];
        cs[5] = (char) (0x695b ^ i);
        cs[10] = (char) (cs[5] ^ 0x18);
        cs[13] = (char) (cs[5] ^ 9);
        cs[4] = (char) (cs[13] ^ 7);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[8] = (char) (cs[10] ^ 0x1b);
        cs[14] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[1] ^ 0xc);
        cs[12] = (char) (cs[4] ^ 0xa);
        cs[7] = (char) (cs[8] ^ 0x3d);
        cs[9] = (char) (cs[7] ^ 0x3d);
        cs[15] = (char) (cs[8] ^ 4);
        cs[0] = (char) (cs[10] ^ 0x10);
        cs[2] = (char) (cs[7] ^ 0x21);
        cs[3] = (char) (cs[14] ^ 2);
        cs[11] = (char) (cs[0] ^ 0x27);
        return cs;
    }

    /**
     * Only seven chars; slot 1 is a copy of slot 6 through the ^ 0 step.
     */
    private static char[] keyListChars15(int i) {
        char[] cs = new char[7];
        cs[3] = (char) (0x5e48 ^ i);
        cs[6] = (char) (cs[3] ^ 0x21);
        cs[1] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[6] ^ 0x11);
        cs[4] = (char) (cs[3] ^ 0x25);
        cs[0] = (char) (cs[5] ^ 0x10);
        cs[2] = (char) (cs[0] ^ 2);
        return cs;
    }

    /**
     * Longest helpers after 19 and 20; slot 7 copies slot 11 through ^ 0, and every slot traces
     * back to slot 11.
     */
    private static char[] keyListChars16(int i) {
        char[] cs = new char[19];
        cs[11] = (char) (0xfffff806 ^ i);
        cs[8] = (char) (cs[11] ^ 7);
        cs[7] = (char) (cs[11] ^ 0);
        cs[0] = (char) (cs[7] ^ 0xe);
        cs[2] = (char) (cs[7] ^ 0x1b);
        cs[14] = (char) (cs[11] ^ 5);
        cs[3] = (char) (cs[14] ^ 3);
        cs[18] = (char) (cs[7] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 6);
        cs[17] = (char) (cs[14] ^ 9);
        cs[9] = (char) (cs[3] ^ 0x1b);
        cs[12] = (char) (cs[3] ^ 0x1c);
        cs[15] = (char) (cs[14] ^ 0xd);
        cs[6] = (char) (cs[2] ^ 0x3a);
        cs[4] = (char) (cs[6] ^ 0xf);
        cs[5] = (char) (cs[4] ^ 0x28);
        cs[10] = (char) (cs[0] ^ 0x23);
        cs[16] = (char) (cs[9] ^ 0xd);
        cs[13] = (char) (cs[11] ^ 0x19);
        return cs;
    }

    private static char[] keyListChars17(int i) {
        char[] cs = new char[15];
        cs[8] = (char) (0xffff8d43 ^ i);
        cs[2] = (char) (cs[8] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x1d);
        cs[4] = (char) (cs[14] ^ 0x1f);
        cs[6] = (char) (cs[14] ^ 0x12);
        cs[3] = (char) (cs[6] ^ 5);
        cs[5] = (char) (cs[8] ^ 0x26);
        cs[7] = (char) (cs[14] ^ 0x12);
        cs[13] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[7] ^ 0x13);
        cs[9] = (char) (cs[14] ^ 0x17);
        cs[10] = (char) (cs[1] ^ 0x10);
        cs[12] = (char) (cs[9] ^ 0xa);
        cs[11] = (char) (cs[9] ^ 0x2b);
        cs[0] = (char) (cs[9] ^ 0x12);
        return cs;
    }

    /**
     * Ten chars built from slot 6; slots 6 and 8 end up equal because slot 2 is XORed with 6 and
     * then with 6 again.
     */
    private static char[] keyListChars18(int i) {
        char[] cs = new char[10];
        cs[6] = (char) (0x1685 ^ i);
        cs[2] = (char) (cs[6] ^ 6);
        cs[8] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[2] ^ 0x28);
        cs[1] = (char) (cs[7] ^ 0x22);
        cs[5] = (char) (cs[1] ^ 0x1a);
        cs[0] = (char) (cs[8] ^ 9);
        cs[9] = (char) (cs[8] ^ 0x1c);
        cs[4] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[0] ^ 9);
        return cs;
    }

    /**
     * Slots 3, 8, 14 and 20 are all slot 17 XOR 0x21, and slot 6 copies slot 14, so five
     * characters are the same.
     */
    private static char[] keyListChars19(int i) {
        char[] cs = new char[21];
        cs[17] = (char) (0xfffff9b9 ^ i);
        cs[7] = (char) (cs[17] ^ 0xf);
        cs[4] = (char) (cs[7] ^ 0x25);
        cs[14] = (char) (cs[17] ^ 0x21);
        cs[18] = (char) (cs[14] ^ 4);
        cs[20] = (char) (cs[17] ^ 0x21);
        cs[8] = (char) (cs[17] ^ 0x21);
        cs[3] = (char) (cs[17] ^ 0x21);
        cs[0] = (char) (cs[4] ^ 2);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[1] = (char) (cs[13] ^ 0x1b);
        cs[12] = (char) (cs[0] ^ 0xa);
        cs[15] = (char) (cs[1] ^ 0x1a);
        cs[19] = (char) (cs[0] ^ 0x18);
        cs[5] = (char) (cs[4] ^ 0x1d);
        cs[9] = (char) (cs[18] ^ 0x18);
        cs[2] = (char) (cs[18] ^ 2);
        cs[11] = (char) (cs[0] ^ 9);
        cs[10] = (char) (cs[8] ^ 0x37);
        cs[16] = (char) (cs[18] ^ 9);
        cs[6] = (char) (cs[14] ^ 0);
        return cs;
    }

    /**
     * At 24 chars this is the longest helper; every slot still traces back to slot 23 and so to
     * the one argument.
     */
    private static char[] keyListChars20(int i) {
        char[] cs = new char[24];
        cs[23] = (char) (0x2921 ^ i);
        cs[22] = (char) (cs[23] ^ 1);
        cs[7] = (char) (cs[23] ^ 0xb);
        cs[14] = (char) (cs[7] ^ 0xb);
        cs[5] = (char) (cs[7] ^ 6);
        cs[21] = (char) (cs[5] ^ 0x1e);
        cs[20] = (char) (cs[22] ^ 0xa);
        cs[8] = (char) (cs[20] ^ 0x7b);
        cs[9] = (char) (cs[21] ^ 0x11);
        cs[12] = (char) (cs[23] ^ 1);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[16] = (char) (cs[8] ^ 0x6b);
        cs[13] = (char) (cs[22] ^ 0xb);
        cs[4] = (char) (cs[16] ^ 0x18);
        cs[0] = (char) (cs[23] ^ 0xf);
        cs[15] = (char) (cs[20] ^ 0x1c);
        cs[19] = (char) (cs[14] ^ 8);
        cs[3] = (char) (cs[13] ^ 0x11);
        cs[6] = (char) (cs[15] ^ 1);
        cs[11] = (char) (cs[6] ^ 0x1b);
        cs[18] = (char) (cs[0] ^ 7);
        cs[1] = (char) (cs[16] ^ 0x1a);
        cs[17] = (char) (cs[3] ^ 0x1e);
        cs[10] = (char) (cs[21] ^ 5);
        return cs;
    }

    /**
     * First of the three hidden-key builders; its output becomes hiddenKeys[0], one of the entries
     * that getFilteredPreferences removes.
     */
    private static char[] hiddenKeyChars0(int i) {
        char[] cs = new char[15];
        cs[1] = (char) (0xffffca66 ^ i);
        cs[0] = (char) (cs[1] ^ 0xf);
        cs[11] = (char) (cs[0] ^ 7);
        cs[14] = (char) (cs[0] ^ 2);
        cs[10] = (char) (cs[11] ^ 0x17);
        cs[4] = (char) (cs[0] ^ 3);
        cs[13] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[1] ^ 0xe);
        cs[5] = (char) (cs[13] ^ 0x17);
        cs[9] = (char) (cs[11] ^ 8);
        cs[12] = (char) (cs[5] ^ 6);
        cs[8] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[11] ^ 0x20);
        cs[7] = (char) (cs[11] ^ 2);
        cs[2] = (char) (cs[5] ^ 0x1c);
        return cs;
    }

    /**
     * Three chars chained in order, each from the one before, all from slot 0.
     */
    private static char[] hiddenKeyChars1(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffe4c9 ^ i);
        cs[1] = (char) (cs[0] ^ 0x15);
        cs[2] = (char) (cs[1] ^ 0x54);
        return cs;
    }

    /**
     * Slot 1 is filled first here, and both neighbours are XORed from it.
     */
    private static char[] hiddenKeyChars2(int i) {
        char[] cs = new char[3];
        cs[1] = (char) (0xffffc2b4 ^ i);
        cs[0] = (char) (cs[1] ^ 0x15);
        cs[2] = (char) (cs[1] ^ 0x52);
        return cs;
    }

    /**
     * Shortest helper: two chars, the second being the first XOR 0xd.
     */
    private static char[] keyListChars0(int i) {
        char[] cs = new char[2];
        cs[0] = (char) (0xffffafb1 ^ i);
        cs[1] = (char) (cs[0] ^ 0xd);
        return cs;
    }

    private static char[] keyListChars1(int i) {
        char[] cs = new char[6];
        cs[2] = (char) (0xfffff029 ^ i);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[2] ^ 0xc);
        cs[4] = (char) (cs[2] ^ 0x2a);
        cs[3] = (char) (cs[4] ^ 0x2f);
        cs[1] = (char) (cs[5] ^ 3);
        return cs;
    }

    private static char[] keyListChars2(int i) {
        char[] cs = new char[12];
        cs[10] = (char) (0x4401 ^ i);
        cs[3] = (char) (cs[10] ^ 0x16);
        cs[5] = (char) (cs[10] ^ 7);
        cs[9] = (char) (cs[5] ^ 0x14);
        cs[0] = (char) (cs[10] ^ 0);
        cs[6] = (char) (cs[3] ^ 2);
        cs[2] = (char) (cs[0] ^ 0x1c);
        cs[1] = (char) (cs[9] ^ 0x14);
        cs[4] = (char) (cs[3] ^ 0x16);
        cs[7] = (char) (cs[4] ^ 1);
        cs[8] = (char) (cs[10] ^ 6);
        cs[11] = (char) (cs[4] ^ 6);
        return cs;
    }

    /**
     * Slots 11 and 2 are equal through ^ 0, and slots 5 and 13 are both slot 2 XOR 4.
     */
    private static char[] keyListChars3(int i) {
        char[] cs = new char[15];
        cs[2] = (char) (0xffffbcb0 ^ i);
        cs[0] = (char) (cs[2] ^ 2);
        cs[1] = (char) (cs[2] ^ 9);
        cs[5] = (char) (cs[2] ^ 4);
        cs[8] = (char) (cs[1] ^ 0x1d);
        cs[12] = (char) (cs[5] ^ 7);
        cs[11] = (char) (cs[2] ^ 0);
        cs[9] = (char) (cs[11] ^ 0x12);
        cs[13] = (char) (cs[2] ^ 4);
        cs[14] = (char) (cs[2] ^ 0xf);
        cs[7] = (char) (cs[1] ^ 0x29);
        cs[3] = (char) (cs[12] ^ 0xc);
        cs[4] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[11] ^ 6);
        cs[6] = (char) (cs[13] ^ 9);
        return cs;
    }

    /**
     * Slots 0 and 6 are both slot 5 XOR 1, so the first and last characters match.
     */
    private static char[] keyListChars4(int i) {
        char[] cs = new char[7];
        cs[5] = (char) (0x18cc ^ i);
        cs[2] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[5] ^ 0x1a);
        cs[3] = (char) (cs[4] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1d);
        return cs;
    }

    private static char[] keyListChars5(int i) {
        char[] cs = new char[19];
        cs[9] = (char) (0xffff8134 ^ i);
        cs[18] = (char) (cs[9] ^ 0x12);
        cs[11] = (char) (cs[18] ^ 0x1f);
        cs[3] = (char) (cs[11] ^ 0x1c);
        cs[16] = (char) (cs[3] ^ 0x15);
        cs[10] = (char) (cs[3] ^ 0x19);
        cs[1] = (char) (cs[18] ^ 6);
        cs[12] = (char) (cs[10] ^ 0x28);
        cs[2] = (char) (cs[16] ^ 0x15);
        cs[15] = (char) (cs[3] ^ 2);
        cs[17] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[2] ^ 0x35);
        cs[0] = (char) (cs[10] ^ 0x1a);
        cs[4] = (char) (cs[9] ^ 0xe);
        cs[8] = (char) (cs[10] ^ 4);
        cs[13] = (char) (cs[5] ^ 0x16);
        cs[14] = (char) (cs[2] ^ 0x14);
        return cs;
    }

    /**
     * Slots 1 and 9 are copies, of slot 2 and slot 12, through ^ 0 steps.
     */
    private static char[] keyListChars6(int i) {
        char[] cs = new char[13];
        cs[3] = (char) (0x4cac ^ i);
        cs[4] = (char) (cs[3] ^ 0x2b);
        cs[7] = (char) (cs[3] ^ 0x27);
        cs[11] = (char) (cs[3] ^ 0x3d);
        cs[2] = (char) (cs[3] ^ 0x2d);
        cs[5] = (char) (cs[3] ^ 0x39);
        cs[12] = (char) (cs[5] ^ 0x12);
        cs[6] = (char) (cs[3] ^ 2);
        cs[0] = (char) (cs[6] ^ 0x2d);
        cs[1] = (char) (cs[2] ^ 0);
        cs[8] = (char) (cs[11] ^ 0x10);
        cs[9] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[1] ^ 0xd);
        return cs;
    }

    /**
     * Slots 10 and 17 are both slot 5 XOR 0x1d, and slot 15 copies slot 12, so repeated characters
     * come from shared parents.
     */
    private static char[] keyListChars7(int i) {
        char[] cs = new char[18];
        cs[4] = (char) (0x7be7 ^ i);
        cs[5] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[4] ^ 0x38);
        cs[10] = (char) (cs[5] ^ 0x1d);
        cs[8] = (char) (cs[6] ^ 0x2a);
        cs[7] = (char) (cs[4] ^ 0x1c);
        cs[17] = (char) (cs[5] ^ 0x1d);
        cs[12] = (char) (cs[5] ^ 0x1c);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[15] = (char) (cs[12] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x14);
        cs[0] = (char) (cs[17] ^ 1);
        cs[16] = (char) (cs[2] ^ 0x27);
        cs[14] = (char) (cs[6] ^ 0x25);
        cs[9] = (char) (cs[10] ^ 0x27);
        cs[13] = (char) (cs[5] ^ 0x20);
        cs[3] = (char) (cs[1] ^ 0x1f);
        cs[11] = (char) (cs[3] ^ 0xa);
        return cs;
    }
}
