/*
 * Adapts a database step to the RepositoryCallback and ChangeObserver interfaces. The two item
 * callbacks forward to the abstract execute and performStep methods. A DatabaseWrapper kept in
 * session carries the transaction work: addListener and dispatch store it, and removeListener
 * clears it. commit, resume and pause then begin, mark successful and end a transaction on it.
 * beginTransaction, setTransactionSuccessful and endTransaction are aliases for those three, so
 * callers run begin, success and end in that order around their work.
 */
package app.core;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import net.sqlcipher.database.SQLiteDatabaseCorruptException;
import net.sqlcipher.database.SQLiteDiskIOException;
import net.sqlcipher.database.SQLiteFullException;

public abstract class AbstractDbStep implements RepositoryCallback, ChangeObserver {
    /**
     * Set by addListener or dispatch and cleared by removeListener; each transaction method checks
     * it for null and does nothing without it.
     */
    public DatabaseWrapper session;

    /**
     * Called from onItemRemoved with the wrapper that callback receives, not with session.
     */
    public abstract void execute(DatabaseWrapper databaseWrapper) throws HinweisException;

    /**
     * Called from onItemsChanged with both version numbers passed through unchanged.
     */
    public abstract void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException;

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void commit() {
        // Begins a transaction only when none is open, so a repeated call does not start a second
        // one.
        if (this.session != null && !this.session.inTx()) {
            this.session.beginTx();
        }
    }

    @Override
    public void addListener(DatabaseWrapper databaseWrapper) {
        this.session = databaseWrapper;
    }

    @Override
    public void onItemRemoved(DatabaseWrapper databaseWrapper) throws HinweisException {
        execute(databaseWrapper);
    }

    @Override
    public void resume() {
        // Marking success needs an open transaction on the stored session; without one the call is
        // skipped.
        if (this.session != null && this.session.inTx()) {
            this.session.setTxSuccessful();
        }
    }

    @Override
    public void removeListener(DatabaseWrapper databaseWrapper) {
        this.session = null;
    }

    @Override
    public void pause() {
        if (this.session != null && this.session.inTx()) {
            this.session.endTx();
        }
    }

    @Override
    public void onItemsChanged(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException {
        performStep(databaseWrapper, oldVersion, newVersion);
    }

    @Override
    public void dispatch(DatabaseWrapper databaseWrapper) {
        this.session = databaseWrapper;
    }

    /**
     * Always throws, with the original exception as cause. Full, disk I/O and corrupt SQLCipher
     * errors are checked in that order and get their own HinweisCode; any other exception is
     * wrapped with HinweisCode.LOGIN_FALSCH.
     */
    public static void rethrowDbError(Exception exc) throws HinweisException {
        if (exc instanceof SQLiteFullException) {
            throw new HinweisException(exc, HinweisCode.DATABASE_FULL);
        }
        if (exc instanceof SQLiteDiskIOException) {
            throw new HinweisException(exc, HinweisCode.DATABASE_DISK_IO_ERROR);
        }
        if (exc instanceof SQLiteDatabaseCorruptException) {
            throw new HinweisException(exc, HinweisCode.DATABASE_CORRUPT);
        }
        throw new HinweisException(exc, HinweisCode.LOGIN_FALSCH);
    }

    public void beginTransaction() {
        commit();
    }

    public void setTransactionSuccessful() {
        resume();
    }

    public void endTransaction() {
        pause();
    }

    /**
     * Delegates to rethrowDbError, so it also always throws.
     */
    public static void handleSqlException(Exception exc) throws HinweisException {
        rethrowDbError(exc);
    }
}
