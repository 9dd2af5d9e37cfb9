/*
 * Extends the settings base class with app-wide setting fields and thin methods that forward to
 * base-class setters and getters under other names. init stores the context and the key-value
 * store in static fields that every instance shares, so the last init call wins. The logged-in
 * flag lives in that store rather than in the SharedPreferences. Its methods check for the store,
 * because the store is null until init has run.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;

import java.util.Map;

/**
 * The app's settings: those kept in the SharedPreferences (see {@link sf.Settings}) and those
 * that StartupRunner loads from the keyValue table once the database is open.
 */
public class AppPreferences extends sf.Settings {
    /**
     * Static, so every init call writes it and all instances read it.
     */
    public static Context context;
    public static KeyValueStore keyValueStore;
    /**
     * After init, this field and keyValueStore hold the same object.
     */
    public static KeyValueStore storage;
    public static int[] timeoutValues;

    public boolean loaded;
    public String startupInfo;
    public boolean rundrufStart;
    public boolean trackingActivated = true;
    public boolean screenshotsAllowed;
    public boolean lizenzContainerStatus = true;
    public String flatPrice;
    public boolean tanBtUsed;
    public boolean sicherungAuto;
    public boolean prefHintShown;
    public boolean osPlusMigInfoShown;
    public int flickerWidth = 140;
    public int flickerSpeed = 80;
    public String blankKeyValue = "";
    public boolean showScreenshotsAllowedHint = true;
    public boolean obisCommunicationHintAlreadyDisplayed;
    public boolean includeTemplates;
    public long closedBannerId;
    public boolean bannerEnabled = true;
    public boolean showVerwahrart = true;
    public int timeout = 5;
    // The app's id and its wish for promotion banners in channel requests.
    public String clientId;
    public boolean promotionsWanted = true;

    public static SharedPreferences getInstance() {
        return getPreferences();
    }

    @Override
    public void init(Context context) {
        // The base class is set up first, then the statics; if super.init throws, the store fields
        // keep their earlier values.
        super.init(context);
        AppPreferences.context = context;
        keyValueStore = KeyValueStore.getInstance();
        storage = keyValueStore;
    }

    public void initialize(Context context) {
        init(context);
    }

    public Map<String, ?> getPreferenceMap() {
        return getFilteredPreferences();
    }

    public void setSupportEmail(String address) throws HinweisException {
        setSupportEmailAddress(address);
    }

    public void setGiniAccepted(boolean accepted) throws HinweisException {
        setGiniPrivacyAccepted(accepted);
    }

    public void setObisEnabled(boolean enabled) throws HinweisException {
        setObisCommunicationEnabled(enabled);
    }

    /**
     * Whether the StarMoney ID is logged in at the licence service; kept in the keyValue table.
     */
    public boolean isLoggedIn() {
        // Returns false before init, while the store is null, and also when the read throws
        // HinweisException. A read error therefore looks the same as being logged out.
        try {
            return keyValueStore != null && keyValueStore.getBoolean("smidLoggedIn", false);
        } catch (HinweisException e) {
            return false;
        }
    }

    public void setLoggedIn(boolean loggedIn) throws HinweisException {
        // Before init the value is dropped without any error; a HinweisException from the store
        // reaches the caller.
        if (keyValueStore != null) {
            keyValueStore.putBoolean("smidLoggedIn", loggedIn);
        }
    }

    /**
     * setStatus, setError and update all write the same status through one base-class setter; none
     * of them records an error separately.
     */
    public void setStatus(String widfStatus) {
        setStarMoneyIdWidfStatus(widfStatus);
    }

    public void setError(String widfStatus) {
        setStarMoneyIdWidfStatus(widfStatus);
    }

    /**
     * Whether the app is linked with its cloud account.
     */
    public boolean isConnected() {
        CloudSync cloudSync = CloudSync.getInstance();
        // A null instance counts as not connected.
        return cloudSync != null && cloudSync.isAuthorized();
    }

    public void update(String widfStatus) {
        setStarMoneyIdWidfStatus(widfStatus);
    }

    /**
     * Whether the app is built for the test server.
     */
    public boolean isTestMode() {
        // Reads the server_type string resource through the application context on every call.
        return ServerType.getType(SFApplication.getContext().getString(StringResourceIds.server_type)) == ServerType.Test;
    }

    public void saveLastSfmRequest(long time) {
        setLastSfmRequest(time);
    }

    public void clear() {
        // Hands on to clearPassword alone; the other settings stay as they are.
        clearPassword();
    }

    public String getSavedPassword() {
        return getPassword();
    }

    public boolean needsNewStarMoneyId() {
        return isPendingSmidInvalid();
    }

    public void setLmsPendingSmid(String smid) throws HinweisException {
        setLmsInformedPendingSmid(smid);
    }

    public void setLastActivity(long time) {
        // Stored as the background time.
        setBackgroundTime(time);
    }
}
