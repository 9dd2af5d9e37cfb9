/*
 * Repository and database step for Benutzer rows. It reads, counts and deletes users through
 * BenutzerQueries against the inherited session, and it creates or upgrades the table when execute
 * or performStep is called with a session. Each method returns false or null when no session is
 * available instead of touching the database. Each SQLException goes to
 * AbstractDbStep.rethrowDbError, and the value returned after that call is reached only if
 * rethrowDbError returns normally.
 */
package app.core;

import com.jaldavik.smob.android.model.Benutzer;

import java.util.Vector;

import net.sqlcipher.SQLException;

public class BenutzerRepository extends AbstractDbStep implements RepositoryCallback, ChangeObserver {
    /**
     * Fills the caller's vector in place. It is cleared before the query, so after a query failure
     * it is empty rather than holding stale entries. A null vector or a missing session returns
     * false and leaves the vector untouched.
     */
    public boolean loadUsers(Vector<Benutzer> result) throws HinweisException {
        if (this.session == null || result == null) {
            return false;
        }
        result.clear();
        try {
            Vector<Benutzer> benutzers = BenutzerQueries.loadAll(this.session);
            for (int i = 0; i < benutzers.size(); i++) {
                result.add(benutzers.get(i));
            }
            return true;
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }

    /**
     * Migration hook that passes the target version before the source version, unchanged, to
     * BenutzerQueries.upgrade. A null session is skipped silently.
     */
    @Override
    public void performStep(DatabaseWrapper session, int toVersion, int fromVersion) throws HinweisException {
        if (session != null) {
            try {
                BenutzerQueries.upgrade(session, toVersion, fromVersion);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    /**
     * Runs the table's create statement on the session passed in, not on this.session. A null
     * argument does nothing.
     */
    @Override
    public void execute(DatabaseWrapper session) throws HinweisException {
        if (session != null) {
            try {
                session.execSql(BenutzerQueries.createStatement);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    /**
     * True only when countById reports at least one row for the id. For example, a count of 0
     * gives false, and 1 or more gives true.
     */
    public boolean hasRecord(long id) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        try {
            boolean itExists;
            if (BenutzerQueries.countById(this.session, id) > 0) {
                itExists = true;
            } else {
                itExists = false;
            }
            if (itExists) {
                return true;
            }
            return false;
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }

    /**
     * Returns whatever BenutzerQueries.findById yields for the id, or null when there is no
     * session.
     */
    public Benutzer findBenutzer(long id) throws HinweisException {
        if (this.session == null) {
            return null;
        }
        try {
            return BenutzerQueries.findById(this.session, id);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return null;
        }
    }

    /**
     * Same lookup as findBenutzer under a second name.
     */
    public Benutzer findById(long id) throws HinweisException {
        return findBenutzer(id);
    }

    /**
     * Same behaviour as loadUsers, including clearing the vector first.
     */
    public boolean loadAll(Vector<Benutzer> result) throws HinweisException {
        return loadUsers(result);
    }

    /**
     * Removes the user's row; false when there is no session.
     */
    public boolean deleteUser(long id) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        try {
            // Deletes by the _id column through a bound parameter. Any returned row count above
            // -1, including 0 when no row matched, gives true.
            return this.session.delete(BenutzerQueries.TABLE, "_id=?", new String[]{String.valueOf(id)}) > -1;
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }
}
