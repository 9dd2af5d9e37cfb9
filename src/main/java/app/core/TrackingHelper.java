/*
 * Static helpers around the application's tracker. initTracker builds and attaches the analytics
 * tracker. sendCustomDimensions fills the tracker's dimensions from accounts, stored data, package
 * info, license, ads and cloud state, then dispatches them. disableTracking reports tracking as
 * off, dispatches and opts out. disableTracking throws while appTracker.matomoTracker is still
 * null, so initTracker has to run first. Each helper casts
 * SFApplication.getInstance().getTracker() to AppTracker, so a tracker of another type fails with
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingDimension;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.tracking.TrackingScreen;
import com.jaldavik.smob.android.data.FeatureManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public final class TrackingHelper {
    
    public static final  void checkScreen(final TrackingScreen screen) {
        AppTracker appTracker = (AppTracker) SFApplication.getInstance().getTracker();
        // getClass() on the cast tracker throws NullPointerException when no tracker is set,
        // before the argument is checked.
        appTracker.getClass();

        if (screen == null) {
            ErrorReporter.throwParameterIsNull("screen");
            // If the reporter helper returns, throw null raises a NullPointerException, so the
            // method never continues with a null argument.
            throw null;
        }
    }

    public static final  void checkEvent(final TrackingEvent event) {
        AppTracker appTracker = (AppTracker) SFApplication.getInstance().getTracker();
        appTracker.getClass();

        if (event == null) {
            ErrorReporter.throwParameterIsNull("event");
            throw null;
        }
    }

    public static final  void sendCustomDimensions(final Context context) {
        Vector<BankAccount> accounts;
        long creationTimeMs;
        String versionName;
        int versionNumber;
        String licenseType;

        if (context == null) {
            ErrorReporter.throwParameterIsNull("context");
            throw null;
        }

        AppTracker appTracker = (AppTracker) SFApplication.getInstance().getTracker();

        TrackingDimension dimension = TrackingDimension.InstallationUuid;
        String uniqueId = AppUtils.getMatomoUniqueId();
        appTracker.setDimension(dimension, uniqueId);

        TrackingDimension dimension2 = TrackingDimension.DbCreationTime;
        KeyValueStore instance = KeyValueStore.getInstance();
        ErrorReporter.checkNotNullExpressionValue(instance, "DefaultKeyValueDbAdapter.getInstance()");

        try {
            long longRow = instance.getLong("creationTimeMs", -1L);

            // A missing or negative value (default -1) is replaced by 0 in storage and reported as
            // 0; a HinweisException also reports 0.
            if (longRow < 0) {
                instance.putLongRow("creationTimeMs", 0L, instance.session);
                creationTimeMs = 0L;
            } else {
                creationTimeMs = longRow;
            }
        } catch (HinweisException e) {
            creationTimeMs = 0;
        }
        appTracker.setDimension(dimension2, String.valueOf(creationTimeMs));

        TrackingDimension dimension3 = TrackingDimension.VisitorBankCount;

        accounts = AppState.accountSync.activeAccounts;

        HashSet<String> bankCodes = new HashSet<>();
        // Counts distinct bank codes: three accounts at two banks give "2".
        for (BankAccount account : accounts) {

            bankCodes.add(account.getBankCode());
	    }

        appTracker.setDimension(dimension3, String.valueOf(bankCodes.size()));

        TrackingDimension dimension4 = TrackingDimension.VisitorBankAccountsCount;
        appTracker.setDimension(dimension4, String.valueOf(AppState.accountSync.activeAccounts.size()));

        TrackingDimension dimension5 = TrackingDimension.VisitorBankAccountTypes;
        String accountTypes = "";
        Vector<BankAccount> accountList;

        HashMap<Integer, Integer> accountTypeMap = new HashMap<>();

        AccountSync accountSync = AppState.accountSync;
        accountList = accountSync.activeAccounts;

        // Counts accounts per kind; kinds 1, 1 and 5 give {1=2, 5=1}.
        for (BankAccount account : accountList) {
            int accountType = account.getAccountKind();
            Integer num = accountTypeMap.get(accountType);
            if (num == null) {
                num = 0;
            }
            accountTypeMap.put(accountType, num + 1);
        }

        accountTypes = "[";

        List list = MapUtils.toPairList(accountTypeMap);

        // Joins pairs as kind,count separated by |, so the example becomes [1,2|5,1] in the order
        // MapUtils.toPairList returns; no accounts give [].
        for (int j = 0, count2 = list.size(); j < count2; j++) {

            if (j > 0) {
                accountTypes = accountTypes + "|";
            }

            Pair4 pair = (Pair4) list.get(j);

            String entry = ((Number) pair.first).intValue() + "," + ((Number) pair.second).intValue();
            accountTypes = accountTypes + entry;
        }

        accountTypes = accountTypes + ']';

        ErrorReporter.checkNotNullExpressionValue(accountTypes, "stringbuf.toString()");

        appTracker.setDimension(dimension5, accountTypes);

        TrackingDimension dimension6 = TrackingDimension.ProductKey;
        appTracker.setDimension(dimension6, context.getString(StringResourceIds.cloud_product_name_short));

        TrackingDimension dimension7 = TrackingDimension.StarMoneyVersionBuild;
        StringBuilder sb = new StringBuilder();
        try {
            // Builds versionName followed by the build code in parentheses; if the package lookup
            // fails, the builder stays empty and an empty string is sent.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            versionNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            sb.append(versionName);
            sb.append(" (Build ");
            sb.append(versionNumber);
            sb.append(")");
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        String toString = sb.toString();
        ErrorReporter.checkNotNullExpressionValue(toString, "buf.toString()");
        appTracker.setDimension(dimension7, toString);

        TrackingDimension dimension8 = TrackingDimension.StarMoneyLicenseType;
        FeatureManager.LICENSE_STATE licenseState = AppState.featureManager.getLicenseState();
        if (licenseState != null) {
            // Maps the license state by ordinal: 2 sends "2", 3 sends "1", and any other ordinal
            // or a null state sends "0".
            switch (licenseState.ordinal()) {
                case 2:
                    licenseType = "2";
                    break;
                case 3:
                    licenseType = "1";
                    break;
                default:
                    licenseType = "0";
                    break;
            }
        } else {
            licenseType = "0";
        }
        appTracker.setDimension(dimension8, licenseType);

        TrackingDimension dimension9 = TrackingDimension.StarMoneyFlat;
        // Sends "1" only when the license state is FLAT, else "0"; licenseType is reused as a
        // scratch value for this and later dimensions.
        int i2 = ((AppState.featureManager.getLicenseState() == FeatureManager.LICENSE_STATE.FLAT) ? 1 : 0);
        licenseType = (i2 == 1) ? "1" : (i2 == 0) ? "0" : "";
        appTracker.setDimension(dimension9, licenseType);

        TrackingDimension dimension10 = TrackingDimension.TrackingActivated;
        appTracker.setDimension(dimension10, "1");

        TrackingDimension dimension11 = TrackingDimension.GeneralAdsEnabled;
        if (AppState.config.adsEnabled) {
            licenseType = "1";
        } else {
            licenseType = "0";
        }

        appTracker.setDimension(dimension11, licenseType);

        TrackingDimension dimension12 = TrackingDimension.TransactionSyncEnabled;
        boolean dStatus = false;
        // Sync is reported as "1" only when featureManager.isLoading() is true, the cloud instance
        // is authorized and its syncConfig has cloudEnabled; any false step leaves "0".
        if (AppState.featureManager.isLoading()) {
            CloudSync cloudManager = CloudSync.getInstance();
            ErrorReporter.checkNotNullExpressionValue(cloudManager, "CloudManager.getInstance()");

            if (cloudManager.isAuthorized()) {

                CloudSettings2 cloudProvider = CloudSync.getInstance().syncConfig;
                ErrorReporter.checkNotNullExpressionValue(cloudProvider, "CloudManager.getInstance().cloudProvider");

                if (cloudProvider.cloudEnabled) {
                    dStatus = true;
                }
            }
        }
        if (dStatus == true) {
            licenseType = "1";
        } else {
            licenseType = "0";
        }
        appTracker.setDimension(dimension12, licenseType);

        // Dispatches once, after every dimension above has been set.
        appTracker.dispatch();
    }

    public static final   void disableTracking() {
        AppTracker appTracker = (AppTracker) SFApplication.getInstance().getTracker();
        TrackingDimension dimension = TrackingDimension.TrackingActivated;
        // Reports TrackingActivated as "0" and dispatches it before the tracker is opted out.
        appTracker.setDimension(dimension, "0");

        appTracker.dispatch();

        MatomoTracker matomoTracker = appTracker.matomoTracker;
        // Throws when initTracker has not yet attached a tracker.
        if (matomoTracker == null) {
            ErrorReporter.throwUninitializedProperty("matomoTracker");
            throw null;
        }
        matomoTracker.setOptOut(true);
    }

    public static final   void initTracker(final Context context) {
        AppTracker appTracker = (AppTracker) SFApplication.getInstance().getTracker();
        String trackApiUrl;
        int trackApiSiteId;
        String trackEventCategory;
        MatomoConfig config;

        appTracker.getClass();

        if (context == null) {
            ErrorReporter.throwParameterIsNull("context");
            throw null;
        }

        boolean isDebugBuild = SFApplication.getInstance().getFeatureManager().isDebugVersion();

        // isTestStage is true only for a non-debug build whose server type equals LIVE, ignoring
        // case; a null server type counts as not LIVE.
        boolean isTestStage = !isDebugBuild && (context.getString(StringResourceIds.server_type) != null? context.getString(StringResourceIds.server_type).equalsIgnoreCase("LIVE") : false);

        boolean useRelease = !isDebugBuild && isTestStage;

        if (isDebugBuild) {
            Logger3.plant(new Logger3.DebugTree());
        }

        // useRelease picks the release endpoint with site id 2; a debug build or any non-LIVE
        // server type uses the beta endpoint with site id 5.
        if (useRelease) {

            trackApiUrl = "https://stats.example/appstats/app/matomo.php";
            trackApiSiteId = 2;
            trackEventCategory = "Default Tracker";

            config = new MatomoConfig(trackApiUrl, trackApiSiteId, trackEventCategory);

        } else {
            trackApiUrl = "https://beta.stats.example/appstats/app/matomo.php";
            trackApiSiteId = 5;
            trackEventCategory = "Default Tracker";

            config = new MatomoConfig(trackApiUrl, trackApiSiteId, trackEventCategory);
        }

        MatomoInstance instance = MatomoInstance.getInstance(context);

        // When the config has no base URL, one is formed from the https scheme, the app's package
        // name and a trailing slash.
        if (config.baseUrl == null) {

            String baseUrl = String.format("https://%s/", instance.context.getPackageName());
            config.baseUrl = baseUrl;
        }

        MatomoTracker matomoTracker = new MatomoTracker(instance, config);

        appTracker.matomoTracker = matomoTracker;

        TrackerDispatcher dispatcher = matomoTracker.dispatcher;
        // The interval is 30000 ms (30 s); since it was just set and is not -1, the dispatcher is
        // always started here.
        dispatcher.dispatchIntervalMs = 30000L;

        if (dispatcher.dispatchIntervalMs != -1L) {
            dispatcher.start();
        }

        MatomoTracker matomoTracker2 = appTracker.matomoTracker;
        if (matomoTracker2 == null) {
            ErrorReporter.throwUninitializedProperty("matomoTracker");
            throw null;
        }

        // The dimension registry is built over the newly attached tracker.
        appTracker.dimensions = new DimensionRegistry(matomoTracker2);

        MatomoTracker matomoTracker3 = appTracker.matomoTracker;
        if (matomoTracker3 == null) {
            ErrorReporter.throwUninitializedProperty("matomoTracker");
            throw null;
        }
        // Initialization ends with the tracker opted out; nothing in this class turns opt-out off
        // again.
        matomoTracker3.setOptOut(true);

        MatomoTracker matomoTracker4 = appTracker.matomoTracker;
        if (matomoTracker4 != null) {
            TrackingPayloadLogger listener = TrackingPayloadLogger.INSTANCE;

            // Registers the shared payload logger as a listener on the new tracker.
            matomoTracker4.listeners.add(listener);
        } else {
            ErrorReporter.throwUninitializedProperty("matomoTracker");
            throw null;
        }
    }
}
