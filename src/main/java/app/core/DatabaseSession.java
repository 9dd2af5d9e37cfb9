package app.core;

/**
 * Contract for a password-protected database session: open it, test or change the password as a
 * char array, attach a transport, observe changes and close.
 */
public interface DatabaseSession {
    void addDBListener(ChangeObserver changeObserver);

    void attachDatabase(Transport transport);

    void changePassword(char[] password);

    void close();

    DatabaseWrapper getDatabase();

    boolean open(char[] password) throws HinweisException;

    boolean testPassword(char[] password) throws HinweisException;
}
