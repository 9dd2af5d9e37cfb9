/*
 * A DatabaseSession that does nothing. Password checks and open always return false, getDatabase
 * returns null, and the listener, attach, password-change and close calls are ignored.
 */
package app.core;

public class NoopDatabaseSession implements DatabaseSession {

    @Override
    public boolean testPassword(char[] password) throws HinweisException {
        // Returns false for every input, null or empty included, and never throws the declared
        // HinweisException.
        return false;
    }

    @Override
    public boolean open(char[] authorization) {
        // Opening never succeeds, so a caller that goes on to getDatabase gets null.
        return false;
    }

    @Override
    public void addDBListener(ChangeObserver adapter) {
    }

    // - get -------------------------------------------------------

    @Override
    public DatabaseWrapper getDatabase() {
        // Always null, so any use of the result must check for null first.
        return null;
    }


    @Override
    public void attachDatabase(Transport transport) {
    }

    @Override
    public void changePassword(char[] password) {
    }

    // - close -----------------------------------------------------

    @Override
    public void close() {
    }

}
