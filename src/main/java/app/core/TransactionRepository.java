/*
 * Stores each account's turnovers in one of three per-kind tables ("giro_umsatz", "kkumsatz",
 * "bauspar_umsatz"), with the depot and UnterpostenTable tables beside them, and serves those
 * turnovers to cloud sync. As a database step it creates and migrates the tables. As a sync data
 * source it lists sync-enabled account ids, reads and writes each account's last sync time, loads
 * turnovers and deletion records, and applies incoming deletions, inserts and updates. Each
 * account's table handler comes from its getKindDetails(). The shared ok flag is set true in
 * getTimestamp and cleared by any failure. It decides whether the save methods end with pause(),
 * and whether updateTimestamp calls resume() before pause().
 */
package app.core;

import android.database.Cursor;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.nativebridge.StringDecoder;

import lombok.SneakyThrows;

import net.sqlcipher.SQLException;

public class TransactionRepository extends AbstractDbStep implements DataSource, RepositoryBase, AccountCursorQuery, CursorQuery, AccountRepository {
    /**
     * Success flag for one sync pass. Only getTimestamp sets it true; failures set it false, and
     * save results are folded in with &=. So one failed step keeps it false until the next
     * getTimestamp call.
     */
    public boolean ok;

    /**
     * Returns what DepotDao.deleteByKonto reports for this account id; with no open
     * session it returns false without touching the database.
     */
    public boolean existsFor(BankAccount bankAccount) throws HinweisException {
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper == null) {
            return false;
        }
        try {
            return DepotDao.deleteByKonto(databaseWrapper, bankAccount.getId());
        } catch (SQLException e) {
            // The throw after rethrowDbError ends the catch block without a return value, so
            // control never falls out of it; the same pattern follows every rethrowDbError call
            // below.
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
    }

    /**
     * Counts this account's rows across all three turnover tables by passing their names to
     * UmsatzTable.countRowsForKonto, and gives 0 without a session or account. deleteRange relies
     * on a 0 result to reset the account's import state.
     */
    public int countTransactions(BankAccount bankAccount) throws HinweisException {
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper == null || bankAccount == null) {
            return 0;
        }
        try {
            return UmsatzTable.countRowsForKonto(databaseWrapper, bankAccount, "giro_umsatz", "bauspar_umsatz", "kkumsatz");
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(GiroUmsatzDao.createTableSql);
                databaseWrapper.execSql(GiroUmsatzDao.CREATE_INDEX_SQL);
                databaseWrapper.execSql(UmsatzTable.createTableSql);
                databaseWrapper.execSql(BausparUmsatzTable.createStatement);
                DepotDao.createTable(databaseWrapper);
                databaseWrapper.execSql(UnterpostenTable.CREATE_TABLE_SQL);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }
    }

    @Override
    public List<String> getIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (Iterator iterator = AppState.accountRegistry.accountList.iterator(); iterator.hasNext(); ) {
            BankAccount bankAccount = (BankAccount) iterator.next();
            if (bankAccount.supportsTurnovers() && bankAccount.cloudSyncEnabled && bankAccount.getUuid() != null) {
                arrayList.add(bankAccount.getUuid().toString());
            }
        }
        return arrayList;
    }

    @Override
    public long getTimestamp(String accountId) {
        if (accountId == null) {
            return 0L;
        }
        try {
            this.ok = true;
            commit();
            BankAccount account = AppState.accountRegistry.findAccount(UUID.fromString(accountId));
            if (account != null) {
                return account.lastTurnoverSync;
            }
            this.ok = false;
            return 0L;
        } catch (HinweisException unused) {
            this.ok = false;
            return 0L;
        }
    }

    @Override
    public Cursor queryKindDetails(BankAccount bankAccount, String selection) {
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper == null || bankAccount == null || bankAccount.getKindDetails() == null) {
            return null;
        }
        return bankAccount.getKindDetails().query(this.session, selection, bankAccount);
    }

    /**
     * Rewrites existing rows through updateUmsatz. Each entry first gets the owning account's id
     * through setLinkedId.
     */
    public boolean insertTransactions(UmsatzList<Umsatz> umsatzList) throws HinweisException {
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper != null && umsatzList != null) {
            BankAccount bankAccount = umsatzList.account;
            if (bankAccount != null && bankAccount.getKindDetails() != null) {
                try {
                    BankAccount bankAccount2 = umsatzList.account;
                    UmsatzTable2 kindDetails = bankAccount2.getKindDetails();
                    DatabaseWrapper databaseWrapper2 = this.session;
                    long id = umsatzList.account.getId();
                    // i counts the entries passed to updateUmsatz. With three entries and no
                    // exception it reaches 3, matching size(), so the method returns true.
                    int i = 0;
                    Iterator<Umsatz> it = umsatzList.iterator();
                    while (it.hasNext()) {
                        Umsatz next = it.next();
                        next.setLinkedId(id);
                        kindDetails.updateUmsatz(databaseWrapper2, next);
                        i++;
                    }
                    return i == umsatzList.size();
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
        }
        return false;
    }

    @Override
    public boolean saveItem(ConvertedList<BalanceDto2> convertedList) {
        try {
            Iterator<BalanceDto2> it = convertedList.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    AccountSync accountRegistry = AppState.accountRegistry;
                    accountRegistry.updateAccountList();
                    accountRegistry.updateGroups();
                    accountRegistry.updateTotals();
                    accountRegistry.notifyChanged();
                    break;
                }
                BalanceDto2 next = it.next();
                // Null or empty UUID text becomes null instead of going through UUID.fromString,
                // so findAccount receives null.
                UUID accountUuid = (next.getAccountUuid() == null || next.getAccountUuid().length() <= 0) ? null : UUID.fromString(next.getAccountUuid());
                BankAccount account = AppState.accountRegistry.findAccount(accountUuid);
                if (account == null) {
                    this.ok = false;
                    break;
                }
                account.updateFrom(next);
                // &= keeps ok false once any save fails, while later entries are still saved.
                this.ok &= AppState.accountRegistry.saveAccount(account, false);
            }
        } catch (HinweisException unused) {
            this.ok = false;
        } catch (Throwable e) {
            // An unexpected throwable still triggers pause() when ok is false before it
            // propagates, matching the normal exit below.
            if (!this.ok) {
                pause();
            }
            throw e;
        }
        if (!this.ok) {
            pause();
        }
        return this.ok;
    }

    @Override
    public boolean saveTurnovers(ConvertedList<AccountDetails> convertedList) {
        try {
            save:
            {
                ArrayList<UUID> deletedUuids = new ArrayList<>();
                Iterator<ProfileDto> iterator = convertedList.deletedItems.iterator();
                BankAccount account = null;
                BankAccount deletionAccount = null;
                // Entries flagged by getDeleted() are collected for one batch delete against the
                // account named in the first flagged entry's context. Unflagged entries go to
                // CloudSync.deleteByUuid one at a time. Example: A (flagged), B (unflagged) and C
                // (flagged) give one deleteByUuid call for B and one deleteByUuids call with A and
                // C.
                while (iterator.hasNext()) {
                    ProfileDto deletedObject = iterator.next();
                    if (deletedObject.getDeleted()) {
                        if (deletionAccount == null) {
                            deletionAccount = AppState.accountRegistry.findAccount(UUID.fromString(deletedObject.getContext()));
                            if (deletionAccount == null) {
                                this.ok = false;
                                break save;
                            }
                        }
                        deletedUuids.add(deletedObject.getUuid());
                        continue;
                    }
                    this.ok &= CloudSync.getInstance().deleteByUuid(deletedObject.getUuid());
                }
                if (deletionAccount != null && deletedUuids.size() > 0) {
                    this.ok &= deleteByUuids(deletionAccount, deletedUuids);
                }
                UmsatzList<Umsatz> newUmsaetze = new UmsatzList<>();
                UmsatzList<Umsatz> changedUmsaetze = new UmsatzList<>();
                for (AccountDetails details : convertedList.items) {
                    // Replace the misspelled legacy value
                    if (details.getDescription().equals("UNKOWN")) {
                        Umsatz.ORIGIN origin = Umsatz.ORIGIN.UNKNOWN;
                        details.setOwner("UNKNOWN");
                    }
                }
                // The account comes from the first item's account UUID and becomes the target of
                // both lists. An id of 0 or less marks a row not yet stored, so it goes to
                // insertBatch. A positive id loads the stored row, copies the incoming values into
                // it and sends it to insertTransactions as an update.
                for (AccountDetails details : convertedList.items) {
                    if (account == null) {
                        account = AppState.accountRegistry.findAccount(UUID.fromString(details.getAccountUuid()));
                        if (account == null) {
                            this.ok = false;
                            break save;
                        }
                        newUmsaetze.account = account;
                        changedUmsaetze.account = account;
                    }
                    if (details.getId() <= 0L) {
                        newUmsaetze.add((Umsatz) details);
                        continue;
                    }
                    Umsatz umsatz = AppState.accountRegistry.findUmsatz(account.getId(), details.getId());
                    umsatz.updateFrom(details);
                    changedUmsaetze.add(umsatz);
                }
                // Inserts run before updates, and each result is folded into ok, so either one
                // failing makes the method return false.
                if (newUmsaetze.size() > 0) {
                    this.ok &= insertBatch(newUmsaetze);
                }
                if (changedUmsaetze.size() > 0) {
                    this.ok &= insertTransactions(changedUmsaetze);
                }
            }
        } catch (HinweisException unused) {
            this.ok = false;
        } catch (Throwable e) {
            if (!this.ok) {
                pause();
            }
            throw e;
        }
        if (!this.ok) {
            pause();
        }
        return this.ok;
    }

    /**
     * Picks the table name from the handler's class and deletes the listed UUIDs there. A handler
     * of any other class deletes nothing and returns false.
     */
    public final boolean deleteByUuids(BankAccount bankAccount, List<UUID> list) {
        UmsatzTable2 kindDetails = bankAccount.getKindDetails();
        if (kindDetails instanceof GiroUmsatzDao) {
            return kindDetails.deleteByUuids(this.session, list, "giro_umsatz");
        }
        if (kindDetails instanceof UmsatzTable) {
            return kindDetails.deleteByUuids(this.session, list, "kkumsatz");
        }
        if (kindDetails instanceof BausparUmsatzTable) {
            return kindDetails.deleteByUuids(this.session, list, "bauspar_umsatz");
        }
        return false;
    }

    @Override
    public ConvertedList<AccountDetails> loadAccount(String accountId) {
        ConvertedList<AccountDetails> convertedList = new ConvertedList<>();
        ArrayList items = new ArrayList();
        ArrayList deletedItems = new ArrayList();
        try {
            BankAccount account = AppState.accountRegistry.accountDao.findByUuid(UUID.fromString(accountId));
            if (account != null) {
                DataSource dataSource = AppState.accountRegistry.umsatzDao;
                AccountSync accountRegistry = AppState.accountRegistry;
                boolean isRepository = accountRegistry.umsatzDao instanceof TransactionRepository;
                List<ProfileDto> deletedObjects = null;
                // Calling getTimestamp on the registry's umsatzDao also resets that object's ok
                // flag and calls its commit(), so loading an account begins a new sync pass.
                Long timestamp = (isRepository ? (AccountRepository) accountRegistry.umsatzDao : null).getTimestamp(account.getUuid() != null ? account.getUuid().toString() : null);
                AbstractDbStep repository = (TransactionRepository) dataSource;
                List<Umsatz> umsaetze;
                if (repository.session != null && account.getKindDetails() != null) {
                    try {
                        umsaetze = account.getKindDetails().findUmsaetzeSince(repository.session, account, timestamp);
                    } catch (SQLException e) {
                        AbstractDbStep.rethrowDbError(e);
                        throw null;
                    }
                } else {
                    umsaetze = null;
                }
                Iterator<Umsatz> it = umsaetze.iterator();
                while (it.hasNext()) {
                    AccountDetails next = it.next();
                    // Entries whose description equals the decoded string get the owner "UNKNOWN".
                    if (next.getDescription().equals(StringDecoder.___66(66))) {
                        Umsatz.ORIGIN origin = Umsatz.ORIGIN.UNKNOWN;
                        next.setOwner("UNKNOWN");
                    }
                }
                items.addAll(umsaetze);
                CloudSync cloudSync = CloudSync.getInstance();
                long recordType = RecordType.TURNOVER.code;
                String accountUuid = account.getUuid().toString();
                // Deletion records are read through CloudSync's own database session, keyed by the
                // turnover record type and the account UUID.
                DatabaseWrapper databaseWrapper = cloudSync.database.session;
                if (databaseWrapper != null && accountUuid != null) {
                    try {
                        deletedObjects = DeletedObjectsDao.loadDeletedObjectsByRef(databaseWrapper, recordType, accountUuid);
                    } catch (SQLException e) {
                        AbstractDbStep.rethrowDbError(e);
                        throw null;
                    }
                }
                deletedItems.addAll(deletedObjects);
            } else {
                this.ok = false;
            }
        } catch (HinweisException unused) {
            this.ok = false;
        }
        convertedList.deletedItems = deletedItems;
        convertedList.items = items;
        return convertedList;
    }

    @Override
    public boolean updateTimestamp(String accountId, long timestamp) {
        try {
            BankAccount account = AppState.accountRegistry.findAccount(UUID.fromString(accountId));
            if (account == null) {
                this.ok = false;
            } else {
                account.lastTurnoverSync = timestamp;
                this.ok &= AppState.accountRegistry.saveAccount(account, false);
                AccountSync accountRegistry = AppState.accountRegistry;
                accountRegistry.updateAccountList();
                accountRegistry.updateGroups();
                accountRegistry.updateTotals();
                accountRegistry.notifyChanged();
            }
        } catch (HinweisException unused) {
            this.ok = false;
        } catch (Throwable e) {
            if (this.ok) {
                resume();
            }
            pause();
            throw e;
        }
        if (this.ok) {
            resume();
        }
        pause();
        return this.ok;
    }

    @Override
    public void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                GiroUmsatzDao.migrate(databaseWrapper, oldVersion, newVersion);
                UmsatzTable.migrate(databaseWrapper, oldVersion, newVersion);
                BausparUmsatzTable.migrate(databaseWrapper, oldVersion, newVersion);
                DepotDao.migrate(databaseWrapper, oldVersion, newVersion);
                UnterpostenTable.upgradeTable(databaseWrapper, oldVersion, newVersion);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }
    }

    @Override
    public Cursor query(BankAccount bankAccount, String selection) {
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper == null || bankAccount == null) {
            return null;
        }
        return DepotDao.query(databaseWrapper, selection, bankAccount);
    }

    /**
     * Inserts all entries into the account's kind-specific table with one insertAll call, tagged
     * with the account id. Returns false when the session, list, account or handler is missing.
     */
    public boolean insertBatch(UmsatzList<Umsatz> umsatzList) throws HinweisException {
        if (this.session != null && umsatzList != null) {
            BankAccount bankAccount = umsatzList.account;
            if (bankAccount != null && bankAccount.getKindDetails() != null) {
                try {
                    BankAccount bankAccount2 = umsatzList.account;
                    return bankAccount2.getKindDetails().insertAll(this.session, umsatzList, bankAccount2.getId());
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
        }
        return false;
    }

    /**
     * Asks the account's table for rows matching this id with no other filters, and returns the
     * first one or null when none match.
     */
    public Umsatz findById(BankAccount bankAccount, long id) {
        if (bankAccount == null || bankAccount.getKindDetails() == null) {
            return null;
        }
        List<Umsatz> umsaetze = bankAccount.getKindDetails().findUmsaetze(this.session, bankAccount, Long.valueOf(id), null, null);
        if (umsaetze.isEmpty()) {
            return null;
        }
        return umsaetze.get(0);
    }

    @Override
    public void migrate(AppVersionInfo.AppVersionCode from, AppVersionInfo.AppVersionCode to) {
        DatabaseWrapper databaseWrapper = this.session;
        GiroUmsatzDao.migrateTable(databaseWrapper, from, to);
        UmsatzTable.migrateTable(databaseWrapper, from, to);
        BausparUmsatzTable.upgradeTable(databaseWrapper, from, to);
    }

    @SneakyThrows
    public final boolean deleteRange(BankAccount bankAccount, Calendar from, Calendar to, boolean deleteLinks, boolean recordDeletions) {
        DatabaseWrapper databaseWrapper = this.session;
        boolean result = false;
        if (databaseWrapper == null || bankAccount == null) {
            return false;
        }
        // Without a handler on the account, UmsatzTable.forKonto is asked for one. If that also
        // yields none, there is nothing to delete.
        UmsatzTable2 kindDetails = bankAccount.getKindDetails() != null ? bankAccount.getKindDetails() : UmsatzTable.forKonto(databaseWrapper, bankAccount);
        if (kindDetails == null) {
            return true;
        }
        long id = bankAccount.getId();
        ArrayList<TransactionMarker> markers = new ArrayList<>();
        // The ids, UUIDs and reference ids of the matching rows are read before deleting, because
        // the link cleanup and the deletion records below need them once the rows are gone.
        FilterList filter = kindDetails.buildFilter(Long.valueOf(id), null, from, to);
        Cursor cursor = null;
        try {
            cursor = databaseWrapper.query(kindDetails.getTableName(), new String[]{UmsatzTable.idColumn.name, UmsatzTable.uuidColumn.name, UmsatzTable2.referenceIdColumn.name}, filter.buildWhereClause(), filter.getValues(), null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    TransactionMarker transactionMarker = new TransactionMarker();
                    transactionMarker.id = cursor.getString(0);
                    String uuidText = cursor.getString(1);
                    if (uuidText != null) {
                        transactionMarker.uuid = UUID.fromString(uuidText);
                    }
                    transactionMarker.referenceId = cursor.getString(2);
                    markers.add(transactionMarker);
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed even when reading a row throws, for example when
            // UUID.fromString rejects a malformed UUID string.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // An empty range returns here, before the empty-account reset at the end.
        if (markers.isEmpty()) {
            return true;
        }
        FilterList filterList = kindDetails.buildFilter(Long.valueOf(bankAccount.getId()), null, from, to);
        // The same filter is rebuilt for the delete. Example: 3 rows read and 3 deleted lets the
        // method continue, while 3 read and 2 deleted returns false before links or records are
        // touched.
        if (databaseWrapper.delete(kindDetails.getTableName(), filterList.buildWhereClause(), filterList.getValues()) != markers.size()) {
            return false;
        }
        boolean success;
        // success stays false when the link session is missing or a HinweisException occurs;
        // without deleteLinks it starts out true.
        if (deleteLinks) {
            success = false;
            try {
                AbstractDbStep linkRepository = AppState.accountRegistry.cacheDao;
                boolean deleted;
                // With no bounds at all, every link of the account is removed. Otherwise only links
                // to the collected rows are removed.
                if (from == null && to == null) {
                    long accountId = bankAccount.getId();
                    DatabaseWrapper linkSession = linkRepository.session;
                    if (linkSession != null) {
                        try {
                            FileTable.deleteByAccountId(linkSession, accountId);
                        } catch (SQLException e) {
                            AbstractDbStep.rethrowDbError(e);
                            throw null;
                        }
                        deleted = true;
                    } else {
                        deleted = false;
                    }
                } else {
                    DatabaseWrapper linkSession = linkRepository.session;
                    if (linkSession != null) {
                        try {
                            FileTable.deleteByReferenceIds(linkSession, markers);
                        } catch (SQLException e) {
                            AbstractDbStep.rethrowDbError(e);
                            throw null;
                        }
                        deleted = true;
                    } else {
                        deleted = false;
                    }
                }
                success = deleted;
            } catch (HinweisException unused) {
            }
        } else {
            success = true;
        }
        // Each deleted row with a UUID gets a turnover-type deletion record, stamped with the
        // current time and tied to the account UUID. Rows without a UUID get no record.
        if (recordDeletions && bankAccount.getUuid() != null) {
            for (TransactionMarker marker : markers) {
                if (marker.uuid != null) {
                    CloudSync cloudSync = CloudSync.getInstance();
                    long recordType = RecordType.TURNOVER.code;
                    UUID uuid = marker.uuid;
                    String accountUuid = bankAccount.getUuid().toString();
                    DeletedDtoImpl record = new DeletedDtoImpl();
                    record.setObjectType(recordType);
                    record.setUuid(uuid);
                    record.setTimestamp(new Date().getTime());
                    long rowId = -1L;
                    try {
                        // commit(), the insert and resume() run in that order, and pause() runs in
                        // finally even when the save fails.
                        cloudSync.database.commit();
                        rowId = cloudSync.database.insertWithRef(record, accountUuid);
                        cloudSync.database.resume();
                    } catch (HinweisException ignored) {
                        // a failed save leaves rowId at -1
                    } finally {
                        cloudSync.database.pause();
                    }
                    // A row id of 0 or less, including the -1 left by a failure, clears success
                    // for the whole call.
                    success &= rowId > 0L;
                }
            }
        }
        try {
            // When no turnovers remain in any table, the import and refresh timestamps, the
            // requested count and both extension strings are cleared, and the account is saved
            // with true as the second argument. A HinweisException from counting or saving leaves
            // result false.
            if (countTransactions(bankAccount) == 0) {
                bankAccount.setTurnoverImportTimestamp(null);
                bankAccount.setSaldoImportTimestamp(null);
                bankAccount.setUmsatzAnzahlRequst(null);
                bankAccount.setRefreshTimestamp((Calendar) null);
                Account account = bankAccount.account;
                if (account != null) {
                    account.kontobezogeneErweiterung = "";
                }
                Account account2 = bankAccount.account;
                if (account2 != null) {
                    account2.neuKontobezogeneErweiterung = "";
                }
                bankAccount.toBalanceDto();
                AppState.accountRegistry.saveAccount(bankAccount, true);
            }
            result = success;
        } catch (HinweisException unused) {
        }
        return result;
    }

    /**
     * Looks the UUIDs up in the giro table, then UmsatzTable, then BausparUmsatzTable, and stops
     * at the first table with any match, so only that table's rows are returned. Without a session
     * or list the result is an empty list.
     */
    public List<Umsatz> findTransactions(List<String> list) throws HinweisException {
        List<Umsatz> umsaetze = new ArrayList<>();
        DatabaseWrapper databaseWrapper = this.session;
        if (databaseWrapper != null && list != null) {
            umsaetze = GiroUmsatzDao.getInstance().findByUuids(databaseWrapper, list);
            if (umsaetze.isEmpty()) {
                umsaetze = UmsatzTable.getInstance().findByUuids(databaseWrapper, list);
            }
            if (umsaetze.isEmpty()) {
                umsaetze = BausparUmsatzTable.getInstance().findByUuids(databaseWrapper, list);
            }
        }
        return umsaetze;
    }

    public boolean deleteTurnovers(BankAccount bankAccount, Calendar from, Calendar to, boolean deleteLinks, boolean recordDeletions) throws HinweisException {
        return deleteRange(bankAccount, from, to, deleteLinks, recordDeletions);
    }

    public boolean clearAccount(BankAccount bankAccount) throws HinweisException {
        // Passing both bounds as null selects every row of the account and makes deleteRange
        // remove all of its links; no deletion records are written.
        return deleteRange(bankAccount, null, null, true, false);
    }

    @Override
    public ConvertedList<BalanceDto2> loadBalances(String accountId) {
        ConvertedList<BalanceDto2> convertedList = new ConvertedList<>();
        try {
            BankAccount account = AppState.accountRegistry.findAccount(UUID.fromString(accountId));
            if (account != null) {
                BalanceDto2 balance = account.toBalanceDto();
                convertedList.items.add(balance);
            } else {
                this.ok = false;
            }
        } catch (HinweisException unused) {
            this.ok = false;
        }
        return convertedList;
    }

    @Override
    public ConvertedList<AccountDetails> loadAccounts(List<String> list) {
        ConvertedList<AccountDetails> convertedList = new ConvertedList<>();
        ArrayList items = new ArrayList();
        ArrayList deletedItems = new ArrayList();
        try {
            DataSource dataSource = AppState.accountRegistry.umsatzDao;
            TransactionRepository repository = (TransactionRepository) dataSource;
            List<Umsatz> findTransactions = repository.findTransactions(list);
            Iterator<Umsatz> it = findTransactions.iterator();
            while (it.hasNext()) {
                AccountDetails next = it.next();
                if (next.getDescription().equals("UNKOWN")) {
                    Umsatz.ORIGIN origin = Umsatz.ORIGIN.UNKNOWN;
                    next.setOwner("UNKNOWN");
                }
            }
            items.addAll(findTransactions);
            CloudSync cloudSync = CloudSync.getInstance();
            long recordType = RecordType.TURNOVER.code;
            DatabaseWrapper databaseWrapper = cloudSync.database.session;
            List<ProfileDto> deletedObjects = null;
            if (databaseWrapper != null && list != null) {
                try {
                    deletedObjects = DeletedObjectsDao.loadDeletedObjectsByUuids(databaseWrapper, recordType, list);
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
            deletedItems.addAll(deletedObjects);
        } catch (HinweisException unused) {
            this.ok = false;
        }
        convertedList.items = items;
        convertedList.deletedItems = deletedItems;
        return convertedList;
    }

    public Umsatz getById(BankAccount bankAccount, long id) {
        return findById(bankAccount, id);
    }

    @Override
    public Cursor query2(BankAccount bankAccount, String selection) {
        return queryKindDetails(bankAccount, selection);
    }

    @Override
    public ConvertedList<BalanceDto2> loadItem(String accountId) {
        return loadBalances(accountId);
    }

    @Override
    public boolean saveAccount(ConvertedList<AccountDetails> convertedList) {
        return saveTurnovers(convertedList);
    }
}
