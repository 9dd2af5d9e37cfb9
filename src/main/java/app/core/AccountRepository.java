/*
 * Storage contract for account details, balance items and per-id timestamps, all keyed by string
 * ids. The save and update methods report success as a boolean, and getTimestamp returns a
 * primitive long.
 */
package app.core;

import java.util.List;

public interface AccountRepository {
    boolean saveAccount(ConvertedList<AccountDetails> accounts);

    List<String> getIds();

    ConvertedList<AccountDetails> loadAccounts(List<String> ids);

    ConvertedList<AccountDetails> loadAccount(String id);

    ConvertedList<BalanceDto2> loadItem(String id);

    long getTimestamp(String id);

    boolean saveItem(ConvertedList<BalanceDto2> items);

    boolean updateTimestamp(String id, long timestamp);

    ConvertedList<BalanceDto2> loadBalances(String id);

    boolean saveTurnovers(ConvertedList<AccountDetails> items);
}
