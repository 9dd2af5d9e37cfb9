package app.core;

/**
 * The local side of the cloud's account sync: the FinTS accesses, the accounts and the
 * connections between them, each handed out and taken in as converted lists, and the time of the
 * last account sync.
 */
public interface AccountSyncStore {

    ConvertedList<Typed> getAccesses();

    ConvertedList<AccountSource> getAccounts();

    ConvertedList<AccountDto8> getAllowedAccountAccessConnections();

    boolean storeAccesses(ConvertedList<Typed> accesses);

    boolean storeAccounts(ConvertedList<AccountSource> accounts);

    boolean storeAllowedAccountAccessConnections(ConvertedList<AccountDto8> connections);

    boolean storeLastSyncAccountsTimestamp(long timestamp);

    long getLastSyncAccountsTimestamp();
}
