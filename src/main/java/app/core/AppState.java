package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.data.FeatureManager;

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
    public static AccountSync data;

    // The runner of HBCI jobs (sync, transfers, TAN media).
    public static AccountSync2 hbciJobRunner;
    public static AccountSync2 accountSync2;
    public static AccountSync2 tanService;
    public static AccountSync2 transferSubmitter;
    public static AccountSync2 transactionHandler;
    public static AccountSync2 transferService;
    public static AccountSync2 transactionExecutor;
    public static AccountSync2 refresher;
    public static AccountSync2 tanListener;
    public static AccountSync2 resultHandler;
    public static AccountSync2 pendingOperation;

    // The stored settings of the app.
    public static AppPreferences preferences;
    public static AppPreferences settings;
    public static AppPreferences prefs;
    public static AppPreferences current;
    public static AppPreferences userSettings;
    public static AppPreferences bankSettings;
    public static AppPreferences biometric;
    public static AppPreferences instance;
    public static AppPreferences sessionState;
    public static AppPreferences widfStatus;

    public static PendingFlags pendingFlags;

    // The features and licence state of the product.
    public static FeatureManager featureManager;
    public static FeatureManager licenseInfo;
    public static FeatureManager features;
    public static FeatureManager config;
    public static FeatureManager appInfo;
    public static FeatureManager VersionType;

    public static DatabaseManager databaseManager;

    public static void initialize(Context context) {
        AppPreferences appPreferences = new AppPreferences();
        appPreferences.init(context);
        setPreferences(appPreferences);
        setAccountSync(createAccountSync());
        databaseManager = (DatabaseManager) SFApplication.getInstance().getDbAdapter();
        setHbciJobRunner(new TransferSubmitter());
        pendingFlags = new PendingFlags();
        SessionHolder.instance.session = new DeviceIdProvider();
        if (featureManager != null) {
            try {
                featureManager.productVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the version stays unset
            }
        }
        InitFlags.initialized = true;
    }

    /**
     * Creates the account data with its DAOs and attaches every DAO to the application's
     * database adapter, which creates and upgrades their tables when the database opens.
     */
    public static AccountSync createAccountSync() {
        AccountSync sync = new AccountSync();
        sync.accountDao = new AccountDao();
        sync.accountStore = sync.accountDao;
        sync.relationDao = new RelationDao();
        sync.userDao = new BenutzerRepository();
        TransactionRepository turnovers = new TransactionRepository();
        sync.umsatzDao = turnovers;
        sync.loginHelper = turnovers;
        sync.categoryDao = new SqlCipherDatabaseHandler();
        sync.protocolDao = new SchemaHelper();
        sync.cardDao = new TurnoverQueryBuilder();
        sync.invoiceDao = new BannerLoader();
        sync.messageStore = new MessageStore();
        sync.cacheDao = new CacheDao();
        sync.settingsDao = KeyValueStore.getInstance();
        sync.syncDao = new JsonKeyValueRepository();
        CategoryTable categories = new CategoryTable();
        CategoryManager.getInstance().store = categories;
        DeletedObjectsTable deletedObjects = new DeletedObjectsTable();
        CloudSync.getInstance().database = deletedObjects;
        DatabaseSession adapter = SFApplication.getInstance().getDbAdapter();
        Transport[] daos = {KeyValueStore.getInstance(), sync.accountDao, sync.relationDao, sync.userDao,
                turnovers, sync.categoryDao, sync.protocolDao, sync.cardDao, sync.invoiceDao, sync.messageStore,
                sync.cacheDao, sync.syncDao, categories, deletedObjects};
        for (Transport dao : daos) {
            adapter.attachDatabase(dao);
        }
        return sync;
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
        data = sync;
    }

    public static void setHbciJobRunner(AccountSync2 runner) {
        hbciJobRunner = runner;
        accountSync2 = runner;
        tanService = runner;
        transferSubmitter = runner;
        transactionHandler = runner;
        transferService = runner;
        transactionExecutor = runner;
        refresher = runner;
        tanListener = runner;
        resultHandler = runner;
        pendingOperation = runner;
    }

    public static void setPreferences(AppPreferences appPreferences) {
        preferences = appPreferences;
        settings = appPreferences;
        prefs = appPreferences;
        current = appPreferences;
        userSettings = appPreferences;
        bankSettings = appPreferences;
        biometric = appPreferences;
        instance = appPreferences;
        sessionState = appPreferences;
        widfStatus = appPreferences;
    }

    public static void setFeatureManager(FeatureManager manager) {
        featureManager = manager;
        licenseInfo = manager;
        features = manager;
        config = manager;
        appInfo = manager;
        VersionType = manager;
    }

    public static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    /** The category tree, under the name the cloud sync's error handling invalidates it by. */
    public final CategoryCache categoryCache = new CategoryCache();

    public static class CategoryCache {
        /** Builds the category tree again from the category table. */
        public void invalidate() throws HinweisException {
            CategoryManager.getInstance().reload();
        }
    }

    /** A cloud is offered to this app: the linked one, or the one of its branding. */
    public boolean isCloudAvailable() {
        return CloudSync.getInstance().hasCloudInfo();
    }

    /** The app is linked to a cloud with its stored id and token. */
    public boolean isCloudActive() {
        return CloudSync.getInstance().isAuthorized();
    }

    public boolean isConnected() {
        return isCloudActive();
    }

    /** Turnovers filed under a deleted category fall back to no category, in every account. */
    public void onCategoryDeleted(TreeNode category) {
        DatabaseWrapper session = ((TransactionRepository) accountSync.umsatzDao).session;
        for (BankAccount account : accountSync.accountList) {
            UmsatzTable2 table = account.getKindDetails();
            if (table != null) {
                table.resetCategory(session, account.getId(), category.getId());
            }
        }
    }
}
