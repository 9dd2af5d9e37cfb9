/*
 * Startup runs as one pass with a fixed order: preference load, one-time content session setup,
 * account store registration, version migration of stored data, category reload, optional clock
 * sync, and cloud sync wiring. Most state is shared statics in AppState, AppPreferences,
 * KeyValueStore and singleton services rather than fields of this class. Stored-data sync and
 * migration run only when a _benutzer table exists in the settings database. Each versioned
 * migration step fires only when the stored build version is below its threshold and the running
 * version reaches it. Progress text goes to the caller's Handler through
 * PendingFlags.notifyProgress, and the completion listeners run only after the cloud sync wiring
 * is done.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Handler;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.data.model.JsonKeyValueEntity;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.Sicherung;
import com.jaldavik.smob.android.model.Umsatz;
import com.jaldavik.smob.android.widf.WIDFStates;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Runs the startup sequence: loads the stored preferences, migrates stored data
 * between app versions and initialises category, time and cloud sync services.
 */
public class StartupRunner implements LoginController.ILockCallback {

    /**
     * Supplies the application context, repository, category and feature managers, and the
     * daoContainer that runStartup fills at its end.
     */
    public final BankingApplication application;
    public final Activity activity;
    /**
     * Each callback gets onDone in list order at the end of runStartup; none is called if an
     * earlier step throws or native library verification fails, so callbacks must be in this list
     * before runStartup is called.
     */
    public List<LoginController.CompletionCallback> listeners;

    /**
     * Starts with an empty listener list.
     */
    public StartupRunner(BankingApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
        this.listeners = new ArrayList<LoginController.CompletionCallback>();
    }

    /**
     * Throws ConfigException when the stored build is between 1 and below V2_5, and an unchecked
     * HinweisLinkageError when native library verification fails; progressHandler gets status text
     * during the backup and document steps and null when a stage ends.
     */
    public void runStartup(Handler progressHandler) throws HinweisException, ConfigException {
        AppPreferences preferences = AppState.preferences;
        Context applicationContext = this.application.getApplicationContext();
        Cursor cursor = null;
        if (preferences == null) {
            throw null;
        }
        // The timeout resource lookup below reads this static context, so it must be set before
        // the load block.
        AppPreferences.context = applicationContext;
        // Preferences load once: the load is skipped once loaded is set, and also while the
        // key-value store has no session, in which case loaded stays false and a later call loads
        // them.
        boolean loadPreferences = !preferences.loaded && AppPreferences.keyValueStore.session != null;
        // Shared fallback for the support email address and for the cloud client name and
        // description.
        String defaultText = StringDecoder.decode(619);

        if (loadPreferences) {
            // The flag is set before the reads, so if a read below throws it stays set and a later
            // call does not load again.
            preferences.loaded = true;
            preferences.startupInfo = AppUtils.getStartupInfo();
            preferences.rundrufStart = AppPreferences.keyValueStore.getBoolean("rundrufstart", false);
            preferences.trackingActivated = AppPreferences.keyValueStore.getBoolean("trackingActivated", true);
            preferences.screenshotsAllowed = AppPreferences.keyValueStore.getBoolean("screenshotsAllowed", false);
            preferences.obisCommunicationEnabled = AppPreferences.keyValueStore.getBoolean("obisCommunicationEnabled", false);
            preferences.giniPrivacyAccepted = AppPreferences.keyValueStore.getBoolean("giniPrivacyAccepted", false);
            preferences.lizenzContainerStatus = AppPreferences.keyValueStore.getBoolean("lizenzContainerStatus", true);
            preferences.starMoneyIdWidfStatus = AppPreferences.keyValueStore.getStringWithDefault("starMoneyIdWidfStatus", "null");
            preferences.flatPrice = AppPreferences.keyValueStore.getStringWithDefault("flatPrice", (String) null);
            preferences.tanBtUsed = AppPreferences.keyValueStore.getBoolean("tanBtUsed", false);
            preferences.lmsInformedPendingSmid = AppPreferences.keyValueStore.getStringWithDefault("lmsInformedPendingSmid", "null");
            AppPreferences.keyValueStore.getBoolean("isDialogDisplayed", false);
            // With nothing stored, auto backup follows the feature manager's default.
            preferences.sicherungAuto = AppPreferences.keyValueStore.getBoolean("sicherung_auto",
                    AppState.featureManager.autoBackupDefault);
            preferences.supportEmailAddress = AppPreferences.keyValueStore.getStringWithDefault("supportEmailAddress", defaultText);
            preferences.prefHintShown = AppPreferences.keyValueStore.getBoolean("prefHintShown", false);
            preferences.osPlusMigInfoShown = AppPreferences.keyValueStore.getBoolean("osPlusMigInfoShown", false);
            preferences.flickerWidth = AppPreferences.keyValueStore.getInt("flicker_width", 140);
            preferences.flickerSpeed = AppPreferences.keyValueStore.getInt("flicker_speed", 80);
            preferences.blankKeyValue = AppPreferences.keyValueStore.getStringWithDefault("", "");
            preferences.showScreenshotsAllowedHint = AppPreferences.keyValueStore.getBoolean("showScreenshotsAllowedHint", true);
            preferences.obisCommunicationHintAlreadyDisplayed = AppPreferences.keyValueStore
                    .getBoolean("obisCommunicationHintAlreadyDisplayed", false);
            AppPreferences.keyValueStore.getBoolean("quickOfficeHint", true);
            // Without the channelAusgaben feature the flag is forced on, whatever value is stored.
            if (AppState.featureManager.channelAusgabenAvailable) {
                preferences.channelAusgaben = AppPreferences.keyValueStore.getBoolean("channelAusgaben", false);
            } else {
                preferences.channelAusgaben = true;
            }
            preferences.closedBannerId = AppPreferences.keyValueStore.getLong("closedBannerId", 0L);
            AppPreferences.timeoutValues = AppPreferences.context.getApplicationContext().getResources()
                    .getIntArray(ArrayResourceIds.option_timeout_werte);
            int defaultTimeout = AppPreferences.context.getApplicationContext().getResources()
                    .getInteger(ResourceIds9.option_timeout_default_wert);
            // A resource default of 0 becomes 5. Example: resource default 0 and nothing stored
            // gives timeout 5, which is kept only if 5 is among the offered values.
            preferences.timeout = AppPreferences.keyValueStore.getInt("timeout", defaultTimeout == 0 ? 5 : defaultTimeout);
            // a stored timeout that is not one of the offered values falls back to the first one
            int[] timeoutValues = AppPreferences.timeoutValues;
            boolean validTimeout = false;
            // Full scan with no early exit; duplicate entries in the array do not change the
            // result.
            for (int timeoutValue : timeoutValues) {
                if (timeoutValue == preferences.timeout) {
                    validTimeout = true;
                }
            }
            if (!validTimeout) {
                // Example: offered values {5, 10, 15} and a stored 7 give timeout 5; with an empty
                // array nothing matches and this index access throws
                // ArrayIndexOutOfBoundsException.
                preferences.timeout = AppPreferences.timeoutValues[0];
            }
        }

        // When addSeenToken returns true for this token, the static ContentSession context and
        // store are set from the application, but only if it has a content listener.
        if (LoginController.instance.addSeenToken("RUN_ONCE_FETCH_SFP_CONTENT")) {
            BankingApplication bankingApp = this.application;
            ContentListener contentListener = bankingApp.sfpContentListener;
            if (contentListener != null) {
                Context contentContext = bankingApp.getApplicationContext();
                // the listener must be a ServiceWrapper
                ServiceWrapper serviceWrapper = (ServiceWrapper) contentListener;
                // A null application context ends startup with IllegalArgumentException before
                // ContentSession is changed.
                if (contentContext == null) {
                    throw new IllegalArgumentException("no context");
                }
                ContentSession.context = contentContext;
                ContentSession.store = KeyValueStore.getInstance();
            }
        }

        if ((NullCallback) BankingApplication.getRepository(this.application) == null) {
            throw null;
        }

        AccountSync accountSync = AppState.accountSync;
        // The initialized flag keeps repeated startups from registering the same AccountSync on
        // the default event bus twice.
        if (!accountSync.initialized) {
            EventBus.getDefault().register(accountSync, false, 0);
            accountSync.initialized = true;
        }

        // Whether the _benutzer table exists decides if stored-data sync and migration run at all;
        // a missing settings DAO, a null or closed database, an empty result or an SQLException
        // all count as absent.
        boolean usersTableExists = false;
        AbstractDbStep settingsStep = accountSync.settingsDao;
        if (settingsStep != null) {
            DatabaseWrapper database = settingsStep.session;
            if (database != null && database.isOpen()) {
                int tableCount;
                try {
                    String[] selectionArgs = {"table", "_benutzer"};
                    // Parameterised count on sqlite_master; the finally block closes the cursor
                    // whether the query succeeds or throws.
                    cursor = ((DbHolder) database.holder).sqliteDatabase
                            .rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", selectionArgs);
                    tableCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } catch (SQLException e) {
                    tableCount = 0;
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                usersTableExists = tableCount > 0;
            }
        }

        if (usersTableExists) {
            // The dirty flag limits this first load of users, accounts and categories to once per
            // AccountSync; the same five calls run again after a migration below, without the flag
            // check.
            if (!accountSync.dirty) {
                accountSync.dirty = true;
                accountSync.saveUserList();
                accountSync.saveAccounts();
                accountSync.reconcileAccounts();
                accountSync.rebuildActiveAccounts();
                accountSync.refreshSortedCategories();
                Vector<Benutzer> users = accountSync.users;
                if (users != null && users.size() > 0) {
                    // Counts users with a non-empty stored PIN to choose one of three tracking
                    // events. Example: 3 users and 2 stored PINs give the event for some; 0 gives
                    // deactivated; 3 gives activated for all.
                    int storedPinCount = 0;
                    for (int index = 0; index < accountSync.users.size(); index++) {
                        if (accountSync.users.get(index).getPin() != null
                                && accountSync.users.get(index).getPin().length() > 0) {
                            storedPinCount++;
                        }
                    }
                    TrackingHelper.checkEvent(storedPinCount == 0
                            ? TrackingEvent.PI_PIN_SPEICHERN_DEAKTIVIERT
                            : (accountSync.users.size() == storedPinCount
                                    ? TrackingEvent.PI_PIN_SPEICHERN_AKTIVIERT_FUER_ALLE
                                    : TrackingEvent.PI_PIN_SPEICHERN_AKTIVIERT_FUER_MANCHE));
                }
            }

            PendingFlags pendingFlags = AppState.pendingFlags;
            Context appContext = SFApplication.getContext().getApplicationContext();
            // Migration job info is fetched once and cached in pendingFlags; the upgrade path
            // below requires it before it creates the backup.
            if (pendingFlags.migrationJobInfo == null) {
                pendingFlags.migrationJobInfo = SFApplication.getInstance().getMigrationJobInfo();
            }
            AppPreferences appPrefs = AppState.preferences;
            // The code treats buildVersion as the previously recorded version, with -1 marking a
            // first install, and versionCode as the running one; the chain below picks first
            // install, same version, too-old rejection or the migration path.
            int buildVersion = appPrefs.buildVersion;
            int versionCode = appPrefs.versionCode;
            String buildVersionName = appPrefs.buildVersionName;
            String versionName = appPrefs.versionName;
            // Both versions are mapped to AppVersionCode values so the repository migrations get
            // the old and new version as enum constants.
            AppVersionInfo.AppVersionCode previousVersionCode = AppVersionInfo.findAppVersionCode(buildVersionName, buildVersion);
            AppVersionInfo.AppVersionCode currentVersionCode = AppVersionInfo.findAppVersionCode(versionName, versionCode);

            // Set only at the end of the full migration path, so the account data is reloaded
            // afterwards.
            boolean reloadData = false;
            // No recorded version: flag a first install, record the current version and report
            // completion without migrating anything.
            if (buildVersion == -1) {
                pendingFlags.firstInstall = true;
                pendingFlags.migrationPerformed = false;
                pendingFlags.versionChecked = true;
                pendingFlags.storeVersion();
                pendingFlags.notifyProgress(progressHandler, null);
            } else if (versionCode == buildVersion) {
                pendingFlags.storeVersion();
            } else if (buildVersion > 0 && buildVersion < AppVersionInfo.AppVersionCode.V2_5.version) {
                throw new ConfigException(appContext.getString(StringResourceIds.migration_alte_version));
            } else {
                // A backup labelled Migration plus the old build version is made before any data
                // changes, only on an upgrade; a downgrade skips it but still reaches the checks
                // below.
                if (buildVersion < versionCode) {
                    if (pendingFlags.migrationJobInfo == null) {
                        throw null;
                    }
                    pendingFlags.notifyProgress(progressHandler, appContext.getString(StringResourceIds.dbmigration_status_text_step0));
                    new BackupTask(appContext).createBackup(appContext, Sicherung.Type.manually,
                            StringHelper.newBuilder("Migration").append(AppState.preferences.buildVersion).toString());
                }
                // Every step below runs only when the stored version is under its threshold and
                // the running version reaches it, so one upgrade crossing several thresholds runs
                // each crossed step in ascending order.
                int v2_6Version = AppVersionInfo.AppVersionCode.V2_6.version;
                if (buildVersion < v2_6Version && currentVersionCode.version >= v2_6Version) {
                    // The sync DAO is cast to JsonKeyValueRepository, so any other implementation
                    // throws ClassCastException here.
                    JsonKeyValueRepository syncRepository = (JsonKeyValueRepository) AppState.accountSync.syncDao;
                    syncRepository.saveBanner();
                    syncRepository.saveMessages();
                    syncRepository.migrateContentTeaser();
                    syncRepository.migrateContentMenu();
                }
                int v3_0Version = AppVersionInfo.AppVersionCode.V3_0.version;
                if (buildVersion < v3_0Version && currentVersionCode.version >= v3_0Version) {
                    // Removes the category sync key and sets the bestandskunde flag in the
                    // key-value store.
                    KeyValueStore.getInstance().remove("KEY_SYNC_CATEGORIES");
                    KeyValueStore.getInstance().putBoolean("bestandskunde", true);

                    pendingFlags.notifyProgress(progressHandler, appContext.getString(StringResourceIds.dbmigration_status_text_step6));
                    BankingApplication bankingApp = BankingApplication.getInstance();
                    // Each pending document is relinked from its old account id and turnover key
                    // to UUIDs; a document whose account or turnover is not found, whose save
                    // fails or whose turnover save throws is not counted.
                    Vector<DocumentRefDtoImpl> documents = (Vector) DocumentService.getInstance(bankingApp).getPendingDocuments();
                    int savedCount = 0;
                    for (DocumentRefDtoImpl document : documents) {
                        long oldAccountId = document.refAccountId;
                        BankAccount bankAccount = AppState.accountSync.findAccountInList(oldAccountId);
                        String oldUmsatzKey = document.refReferenceId;
                        Umsatz umsatz = AppState.accountSync.findUmsatzByKey(oldAccountId, oldUmsatzKey);
                        if (bankAccount != null && umsatz != null) {
                            document.refAccountUuid = bankAccount.getUuid();
                            document.refUuid = umsatz.getUuid();
                            document.refReferenceId = umsatz.referenceCode;
                            document.umsatzTimestamp = Long.valueOf(umsatz.data.timestamp.longValue());
                            Long imageSize = Long.valueOf(document.data.length);
                            document.size = imageSize;
                            // Example: a timestamp of 1000 ms and a 2048-byte image give the
                            // filename 1000_2048.jpg.
                            document.filename = String.valueOf(Calendar.getInstance().getTimeInMillis()) + "_"
                                    + String.valueOf(imageSize) + ".jpg";
                            document.kind = "any";
                            document.refKind = "turnover";
                            // The turnover gets the document as a sub-entry and is saved only
                            // after the document itself was saved.
                            if (DocumentSyncManager.getInstance().saveDocument(document)) {
                                umsatz.addSubEntry(document);
                                try {
                                    AppState.accountSync.saveUmsatz(umsatz);
                                    savedCount++;
                                } catch (HinweisException ignored) {
                                }
                            }
                        }
                    }
                    // The pending list is cleared only when every document was saved, so one
                    // failure keeps the whole list, including entries already migrated; an empty
                    // list is cleared at once.
                    if (savedCount == documents.size()) {
                        DocumentService.getInstance(bankingApp).clearPendingDocuments();
                    }
                    pendingFlags.notifyProgress(progressHandler, null);
                }
                // Unlike the other steps this one has no lower bound on the stored version, so the
                // drop runs on every migration into V3_2 or later; IF EXISTS keeps repeated runs
                // from failing.
                if (currentVersionCode.version >= AppVersionInfo.AppVersionCode.V3_2.version) {
                    DbHolder dbHolder = (DbHolder) BankingApplication.getInstance().getDbAdapter()
                            .getDatabase().holder;
                    dbHolder.sqliteDatabase.execSQL("DROP TABLE IF EXISTS girogokarten");
                }
                int v3_4Version = AppVersionInfo.AppVersionCode.V3_4.version;
                if (buildVersion < v3_4Version && currentVersionCode.version >= v3_4Version) {
                    // Deletes every row of the branding table, since there is no where clause,
                    // then clears the brand shared preferences and removes their XML file from the
                    // app's data directory.
                    DatabaseWrapper db = BankingDatabase.getInstance().getDatabase();
                    if (db != null) {
                        try {
                            db.delete(BankingDatabase.brandingTable, (String) null, (String[]) null);
                        } catch (net.sqlcipher.SQLException e) {
                            AbstractDbStep.rethrowDbError(e);
                            throw null;
                        }
                    }
                    SharedPreferences prefs = SFApplication.getContext().getSharedPreferences("brand", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    editor.apply();
                    File prefsDir = new File(SFApplication.getInstance().getApplicationInfo().dataDir,
                            "shared_prefs");
                    if (prefsDir.exists() && prefsDir.isDirectory()) {
                        new File(prefsDir, "brand.xml").delete();
                    }
                }
                int v3_7Version = AppVersionInfo.AppVersionCode.V3_7.version;
                if (buildVersion < v3_7Version && currentVersionCode.version >= v3_7Version) {
                    FeatureManager.LICENSE_STATE starMoneyIdLicense = AppState.featureManager.getLicenseState();
                    // NONE and any ordinal other than 1 or 3 leave the stored widf status
                    // unchanged; reordering the LICENSE_STATE constants would change which states
                    // map here.
                    if (starMoneyIdLicense != FeatureManager.LICENSE_STATE.NONE) {
                        // positions within LICENSE_STATE
                        switch (starMoneyIdLicense.ordinal()) {
                            case 1:
                                AppState.preferences.setStarMoneyIdWidfStatus(WIDFStates.REGISTRATION.getStateText());
                                break;
                            case 3:
                                AppState.preferences.setStarMoneyIdWidfStatus(WIDFStates.VALID.getStateText());
                                break;
                            default:
                                break;
                        }
                    }
                }
                int v3_12Version = AppVersionInfo.AppVersionCode.V3_12.version;
                if (buildVersion < v3_12Version && currentVersionCode.version >= v3_12Version) {
                    // Recomputes each account's kontoMerkmal from the business transactions
                    // allowed for it and persists the account only when the value changed; entries
                    // with a null account or user are skipped.
                    Vector<BankAccount> accountList = AppState.accountSync.accountList;
                    if (accountList != null) {
                        for (BankAccount bankAccount : accountList) {
                            if (bankAccount != null && bankAccount.account != null && bankAccount.user != null) {
                                EnvelopeRecord envelope = new EnvelopeRecord();
                                envelope.messages = new Vector<VersionedRecord>();
                                // The allowed-transaction table is keyed by Account; a key matches
                                // only with equal non-null kontoNr, blz and kontoWaehrung.
                                Hashtable allowedGvByAccount = bankAccount.user.hbciBenutzer.bpdUpdHandler
                                        .getAllAccountErlaubteGv();
                                if (allowedGvByAccount != null && !allowedGvByAccount.isEmpty()) {
                                    Iterator<Account> iterator = allowedGvByAccount.keySet().iterator();
                                    Account matchingAccount = null;
                                    while (iterator.hasNext()) {
                                        Account candidate = iterator.next();
                                        if (candidate.kontoNr != null
                                                && candidate.kontoNr.equals(bankAccount.account.kontoNr)
                                                && candidate.blz != null
                                                && candidate.blz.equals(bankAccount.account.blz)
                                                && candidate.kontoWaehrung != null
                                                && candidate.kontoWaehrung
                                                        .equals(bankAccount.account.kontoWaehrung)) {
                                            // When neither side has a non-empty unterkontomerkmal
                                            // the first such key matches; otherwise the values
                                            // must be equal. Example: a key without one and an
                                            // account with 01 fail both tests, and the search goes
                                            // on.
                                            if (!((candidate.unterkontomerkmal != null && !candidate.unterkontomerkmal.isEmpty())
                                                    || (bankAccount.account.unterkontomerkmal != null
                                                            && !bankAccount.account.unterkontomerkmal.isEmpty()))) {
                                                matchingAccount = candidate;
                                                break;
                                            }
                                            if (candidate.unterkontomerkmal != null
                                                    && candidate.unterkontomerkmal.equals(
                                                            bankAccount.account.unterkontomerkmal)) {
                                                matchingAccount = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    if (matchingAccount != null) {
                                        // Each allowed segment id becomes a named message record
                                        // in the envelope that classifyHbciSegment inspects; with
                                        // no match the envelope stays empty and is still
                                        // classified.
                                        for (String segmentId : (Vector<String>) allowedGvByAccount.get(matchingAccount)) {
                                            VersionedRecord messageRecord = new VersionedRecord();
                                            messageRecord.name = segmentId;
                                            envelope.messages.add(messageRecord);
                                        }
                                    }
                                }
                                int kundenmerkmal = BankingUtils.classifyHbciSegment(envelope);
                                if (kundenmerkmal != bankAccount.getAccountFlag()) {
                                    if (bankAccount.account != null) {
                                        bankAccount.account.kontoMerkmal = kundenmerkmal;
                                    }
                                    AppState.accountSync.updateAccount(bankAccount, true);
                                }
                            }
                        }
                    }
                }
                int v3_13Version = AppVersionInfo.AppVersionCode.V3_13.version;
                if (buildVersion < v3_13Version && currentVersionCode.version >= v3_13Version) {
                    // Copies the stored MESSAGE entries into the message store, newest first by
                    // _id, skipping entries with no message, then removes the content-related keys
                    // from the key-value store.
                    MessageStore messageStore = AppState.accountSync.messageStore;
                    JsonKeyValueRepository jsonKeyValueRepository = (JsonKeyValueRepository) AppState.accountSync.syncDao;
                    if (jsonKeyValueRepository == null) {
                        throw null;
                    }
                    JsonKeyValueEntity.JsonKeyValueType messageType = JsonKeyValueEntity.JsonKeyValueType.MESSAGE;
                    ArrayList<DatabaseEntity> entries = (ArrayList<DatabaseEntity>) (ArrayList) jsonKeyValueRepository.query("type=?",
                            new String[]{"MESSAGE"}, null, null, "_id DESC");
                    for (DatabaseEntity entry : entries) {
                        if (entry instanceof JsonKeyValueEntity) {
                            NotificationItem message = ((JsonKeyValueEntity) entry).getMessageWrapper();
                            if (message != null) {
                                messageStore.saveMessage(message);
                            }
                        }
                    }
                    jsonKeyValueRepository.existsByType(JsonKeyValueEntity.JsonKeyValueType.MESSAGE);
                    KeyValueStore.getInstance().remove("KEY_CONTENT_CLOUDINFOS");
                    KeyValueStore.getInstance().remove("contactData");
                    KeyValueStore.getInstance().remove("navigationData");
                    KeyValueStore.getInstance().remove("contentUrls");
                    KeyValueStore.getInstance().remove("contentSection");
                    KeyValueStore.getInstance().remove("contentPages");
                }
                // On a version change, including a downgrade, each user's bpd and upd versions are
                // set to 0 and the user is saved; then the accounts are reloaded, the version is
                // stored and each DAO migrates.
                if (buildVersion != versionCode) {
                    AccountSync userSync = AppState.accountSync;
                    if (userSync.users != null) {
                        for (Benutzer benutzer : userSync.users) {
                            if (benutzer.hbciBenutzer != null && benutzer.hbciBenutzer.bpdUpdHandler != null) {
                                benutzer.hbciBenutzer.bpdUpdHandler.setBpdVersion(0);
                            }
                            if (benutzer.hbciBenutzer != null && benutzer.hbciBenutzer.bpdUpdHandler != null) {
                                benutzer.hbciBenutzer.bpdUpdHandler.setUpdVersion(0);
                            }
                            // Saved through BenutzerQueries on the user DAO's session; with a null
                            // session the save is skipped but the reset versions stay in memory.
                            DatabaseWrapper userDatabase = userSync.userDao.session;
                            if (userDatabase != null) {
                                try {
                                    if (BenutzerQueries.saveBenutzer(userDatabase, benutzer)
                                            && AppState.preferences == null) {
                                        throw null;
                                    }
                                } catch (net.sqlcipher.SQLException e) {
                                    AbstractDbStep.rethrowDbError(e);
                                    throw null;
                                }
                            }
                        }
                    }
                    AccountSync accountSyncForAccounts = AppState.accountSync;
                    if (accountSyncForAccounts.activeAccounts != null) {
                        AccountDao accountDao = accountSyncForAccounts.accountDao;
                        if (accountDao != null) {
                            accountDao.reloadAccounts();
                        }
                    }
                    // The version is stored before the DAO migrations below run, not after them.
                    pendingFlags.storeVersion();

                    AccountSync daoSync = AppState.accountSync;
                    BenutzerRepository benutzerDao = daoSync.userDao;
                    // Only DAOs that are RepositoryBase instances migrate, each with the old and
                    // new AppVersionCode, in this fixed order: users, accounts, relations,
                    // turnovers, protocol, categories, cache, settings, sync.
                    if (benutzerDao instanceof RepositoryBase) {
                        ((RepositoryBase) benutzerDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    AccountDao kontoDao = daoSync.accountDao;
                    if (kontoDao instanceof RepositoryBase) {
                        ((RepositoryBase) kontoDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    RelationDao kontomerkmalDao = daoSync.relationDao;
                    if (kontomerkmalDao instanceof RepositoryBase) {
                        ((RepositoryBase) kontomerkmalDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    DataSource umsatzDao = daoSync.umsatzDao;
                    if (umsatzDao instanceof RepositoryBase) {
                        ((RepositoryBase) umsatzDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    SchemaHelper protokollDao = daoSync.protocolDao;
                    if (protokollDao instanceof RepositoryBase) {
                        ((RepositoryBase) protokollDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    AbstractDbStep kategorieDao = daoSync.categoryDao;
                    if (kategorieDao instanceof RepositoryBase) {
                        ((RepositoryBase) kategorieDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    CacheDao cacheDao = daoSync.cacheDao;
                    if (cacheDao instanceof RepositoryBase) {
                        ((RepositoryBase) cacheDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    AbstractDbStep configDao = daoSync.settingsDao;
                    if (configDao instanceof RepositoryBase) {
                        ((RepositoryBase) configDao).migrate(previousVersionCode, currentVersionCode);
                    }
                    AbstractDbStep syncDao = daoSync.syncDao;
                    if (syncDao instanceof RepositoryBase) {
                        ((RepositoryBase) syncDao).migrate(previousVersionCode, currentVersionCode);
                    }

                    // Both flags and a null progress message report the finished migration;
                    // reloadData then repeats the load sequence below.
                    pendingFlags.migrationPerformed = true;
                    pendingFlags.versionChecked = true;
                    pendingFlags.notifyProgress(progressHandler, null);
                    reloadData = true;
                } else {
                    pendingFlags.storeVersion();
                    pendingFlags.notifyProgress(progressHandler, null);
                }
            }

            if (reloadData) {
                // Re-reads users, accounts and categories after the migrations changed them;
                // unlike the first load it ignores the dirty flag.
                accountSync.saveUserList();
                accountSync.saveAccounts();
                accountSync.reconcileAccounts();
                accountSync.rebuildActiveAccounts();
                accountSync.refreshSortedCategories();
            }
        }

        if (AppState.preferences == null) {
            throw null;
        }

        // A HinweisException from the category reload is swallowed so startup goes on.
        try {
            this.application.getCategoryManager().reload();
        } catch (HinweisException ignored) {
        }

        // Because of short-circuit evaluation, addSeenToken is not called while time sync is
        // disabled, so the token stays unused until the feature is on.
        if (this.application.getFeatureManager().isTimeSyncEnabled()
                && LoginController.instance.addSeenToken("RUN_ONCE_NTP_FETCH_TIME")) {
            try {
                BankingApplication app = this.application;
                if (app == null) {
                    throw null;
                }
                KeyValueStore.getInstance().getNtpOffset();
                new NtpClockSyncThread(app).start();
            } catch (HinweisException e) {
                // A HinweisException in this block shows a toast for its code instead of ending
                // startup.
                MessageToaster.showHinweis(SFApplication.getContext(), e.getHinweisCode());
            }
        }

        CloudSync cloudSync = CloudSync.getInstance();
        Context context = SFApplication.getContext();
        if (cloudSync == null) {
            throw null;
        }
        // Native library verification gates the rest: on failure startup ends with
        // HinweisLinkageError carrying DATABASE_FILE_MODIFIED, and no listener is notified.
        if (AppUtils.verifyNativeLibs(new String[0])) {
            cloudSync.context = context;
            cloudSync.settings = KeyValueStore.getInstance();
            // Every run replaces the sync config with a new CloudSettings2.
            cloudSync.syncConfig = new CloudSettings2();

            if (cloudSync.settings != null) {
                // A HinweisException anywhere in here is swallowed: fields set before it keep
                // their values and startup goes on.
                try {
                    // The sync client is created once and then kept across runs.
                    if (cloudSync.syncClient == null) {
                        cloudSync.initSyncClient();
                    }
                    cloudSync.enabled = cloudSync.settings.getBoolean("KEY_SYNC_ENABLED", false);
                    cloudSync.clientName = cloudSync.settings.getStringWithDefault("KEY_CLOUD_CLIENT_NAME", defaultText);
                    cloudSync.clientDescription = cloudSync.settings.getStringWithDefault("KEY_CLOUD_CLIENT_DESCRIPTION", defaultText);

                    // A registration whose stored KEY_CLOUD_INST_ID differs from this device's id,
                    // is missing or cannot be read is reset, as is any registration when the
                    // device id is null.
                    if (cloudSync.isRegistered()) {
                        String deviceId = DeviceIdentity.getId(context);
                        String storedInstId = null;
                        KeyValueStore keyValueStore = cloudSync.settings;
                        if (keyValueStore != null) {
                            try {
                                storedInstId = keyValueStore.getStringWithDefault("KEY_CLOUD_INST_ID", (String) null);
                            } catch (HinweisException ignored) {
                            }
                        }
                        if (deviceId == null || !deviceId.equals(storedInstId)) {
                            cloudSync.resetRegistration();
                        }
                    }
                } catch (HinweisException ignored) {
                }
            }

            // Fills the application's dao container; client is set only when accountDao is an
            // AccountSyncStore and is null otherwise.
            this.application.daoContainer.configService = CategoryManager.getInstance();
            this.application.daoContainer.storage = CloudSync.getInstance();
            this.application.daoContainer.client = AppState.accountSync.accountDao instanceof AccountSyncStore
                    ? (AccountSyncStore) AppState.accountSync.accountDao
                    : null;
            this.application.daoContainer.trackingService = AppState.accountSync.loginHelper instanceof TransactionRepository
                    ? (AccountRepository) AppState.accountSync.loginHelper
                    : null;
            this.application.daoContainer.cacheService = DocumentSyncManager.getInstance();
            this.application.daoContainer.dataService = DataServiceHolder.instance;
            this.application.daoContainer.sessionState = CloudSync.getInstance();

            // Listeners run on the calling thread, in insertion order, only after the container is
            // filled.
            for (LoginController.CompletionCallback callback : this.listeners) {
                callback.onDone();
            }
        } else {
            throw new HinweisLinkageError(new LinkageError(), HinweisCode.DATABASE_FILE_MODIFIED);
        }
    }
}
