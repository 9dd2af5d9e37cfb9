package app.core;

import android.content.Context;

/**
 * The app-wide holders that every screen reads. The code reaches each holder under several
 * names; all names of one holder refer to the same object, set together by the setters.
 */
public class AppState {

    // The account and turnover data with its DAOs.
    public static AccountSync accountSync;
    public static AccountSync accountRegistry;
    public static AccountSync registry;
    public static AccountSync accountManager;
    public static AccountSync dataManager;
    public static AccountSync accounts;
    public static AccountSync accountStore;
    public static AccountSync services;

    // The runner of HBCI jobs (sync, transfers, TAN media).
    public static AccountSync2 hbciJobRunner;
    public static AccountSync2 accountSync2;
    public static AccountSync2 tanService;
    public static AccountSync2 transferSubmitter;
    public static AccountSync2 transactionHandler;
    public static AccountSync2 transferService;
    public static AccountSync2 transactionExecutor;

    // The stored settings of the app.
    public static AppPreferences preferences;
    public static AppPreferences settings;
    public static AppPreferences prefs;
    public static AppPreferences current;
    public static AppPreferences userSettings;

    public static PendingFlags pendingFlags;

    public static DatabaseManager databaseManager;

    public static void initialize(Context context) {
        AppPreferences appPreferences = new AppPreferences();
        appPreferences.init(context);
        setPreferences(appPreferences);
        setAccountSync(new AccountSync());
        setHbciJobRunner(new TransferSubmitter());
        pendingFlags = new PendingFlags();
    }

    public static void setAccountSync(AccountSync sync) {
        accountSync = sync;
        accountRegistry = sync;
        registry = sync;
        accountManager = sync;
        dataManager = sync;
        accounts = sync;
        accountStore = sync;
        services = sync;
    }

    public static void setHbciJobRunner(AccountSync2 runner) {
        hbciJobRunner = runner;
        accountSync2 = runner;
        tanService = runner;
        transferSubmitter = runner;
        transactionHandler = runner;
        transferService = runner;
        transactionExecutor = runner;
    }

    public static void setPreferences(AppPreferences appPreferences) {
        preferences = appPreferences;
        settings = appPreferences;
        prefs = appPreferences;
        current = appPreferences;
        userSettings = appPreferences;
    }
}
