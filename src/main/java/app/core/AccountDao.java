/*
 * A database step for the konten table. execute creates the table and performStep migrates it
 * between versions. The other methods read and write BankAccount rows through AccountTable, using
 * the inherited session. With no session each database method returns false, null or -1, and an
 * SQLException is passed to rethrowDbError. The cache vector mirrors the list last loaded by
 * loadAll and drops any account passed to delete.
 */
package app.core;

import java.util.UUID;
import java.util.Vector;

import net.sqlcipher.SQLException;

/**
 * The database step of the accounts table (konten), and the accounts last loaded from it.
 */
public class AccountDao extends AbstractDbStep implements RepositoryCallback, ChangeObserver {
    /**
     * Filled by loadAll, emptied by clearCache and reset, and shrunk by delete, so it is only as
     * current as the last load.
     */
    public final Vector<BankAccount> cache = new Vector<>();

    @Override
    public void execute(DatabaseWrapper databaseWrapper) throws HinweisException {
        // A null wrapper makes the step do nothing.
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(AccountTable.CREATE_TABLE_SQL);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    @Override
    public void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                AccountTable.onUpgrade(databaseWrapper, oldVersion, newVersion);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    /**
     * Replaces the list's content with the stored accounts; false when there is no session.
     */
    public boolean loadAll(Vector<BankAccount> accounts, boolean orderBySort) throws HinweisException {
        if (this.session == null || accounts == null) {
            return false;
        }
        try {
            ActiveAccountList stored = AccountTable.loadAll(this.session, orderBySort);
            // The caller's list and the cache are replaced only after the query has returned, so a
            // failing load leaves both unchanged.
            accounts.clear();
            accounts.addAll(stored);
            this.cache.clear();
            this.cache.addAll(stored);
            return true;
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            // Reached only if rethrowDbError returns without throwing.
            return false;
        }
    }

    public BankAccount findById(long accountId) throws HinweisException {
        if (this.session == null) {
            return null;
        }
        try {
            return AccountTable.findById(this.session, accountId);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return null;
        }
    }

    public BankAccount findByUuid(UUID uuid) throws HinweisException {
        if (this.session == null) {
            return null;
        }
        try {
            return AccountTable.findByUuid(this.session, uuid);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return null;
        }
    }

    /**
     * Returns the new row id, or -1. With scope set the account counts as changed for the cloud.
     */
    public long insert(BankAccount account, boolean scope) throws HinweisException {
        if (this.session == null) {
            return -1L;
        }
        // The change time is stamped before toContentValues builds the row's values.
        if (scope) {
            account.setLastChange(System.currentTimeMillis());
        }
        try {
            return this.session.insert("konten", null, AccountTable.toContentValues(account));
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return -1L;
        }
    }

    public boolean saveAccount(BankAccount account, long accountId, boolean scope) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        if (scope) {
            account.setLastChange(System.currentTimeMillis());
        }
        try {
            return AccountTable.updateById(this.session, account, accountId);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }

    /**
     * Writes each account of the list back to its row; false when there is no session or a row
     * was not updated.
     */
    public boolean storeAccounts(Vector<BankAccount> accounts) throws HinweisException {
        if (this.session == null || accounts == null) {
            return false;
        }
        boolean result = true;
        for (BankAccount account : accounts) {
            // The &= keeps the loop going after a failed update, so every account is tried and a
            // single false makes the whole result false. Each save also stamps a new change time.
            result &= saveAccount(account, account.getId(), true);
        }
        return result;
    }

    public boolean delete(BankAccount account) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        try {
            // The account leaves the cache before the delete runs, so it stays out of the cache
            // even when the delete fails.
            this.cache.remove(account);
            return AccountTable.deleteById(this.session, account.getId());
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }

    /**
     * beginTx, endTx and rollback forward to the inherited commit, resume and pause, paired in
     * that order.
     */
    public void beginTx() {
        commit();
    }

    public void endTx() {
        resume();
    }

    public void rollback() {
        pause();
    }

    public void clearCache() {
        this.cache.clear();
    }

    public void reset() {
        clearCache();
    }

    public void reloadAccounts() throws HinweisException {
        // Loads into the cache itself with orderBySort set. Since the same vector is both target
        // and cache, it is cleared twice and filled once.
        loadAll(this.cache, true);
    }
}
