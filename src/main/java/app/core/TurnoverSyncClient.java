/*
 * Connects a native sync client to local storage. Each override answers a callback from the native
 * side by reading from or writing to the AccountRepository, and the BalanceStore is passed along
 * to each DtoVector conversion. Retrieve methods fill the vector given to them and return whether
 * filling succeeded. Store methods convert a vector into a ConvertedList and return the
 * repository's save result. Capability, account-id and timestamp callbacks add fixed names or
 * delegate directly.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.Capabilities;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientTurnovers;
import com.jaldavik.mobile.android.jni.connector.gen.StringVector;
import com.jaldavik.mobile.android.jni.connector.gen.SyncCapabilities;

import java.util.List;

import app.nativebridge.StringDecoder;

public class TurnoverSyncClient extends NativeSyncClientTurnovers {
    public final AccountRepository turnoverStore;
    public final BalanceStore balanceStore;

    public TurnoverSyncClient(final AccountRepository store, final BalanceStore balanceStore) {
        this.turnoverStore = store;
        this.balanceStore = balanceStore;
    }

    @Override
    public boolean ConfigCapabilities(StringVector capabilities) {
        // The names of five fixed capabilities are appended to the caller's vector; the method
        // reports success regardless of what the vector already held.
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_UMS_GIRO));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_UMS_CC));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_UMS_CAMT));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_UMS_BASE));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_UMS_ADDEDVALUE));

        final String message = StringDecoder.decode(1058) + capabilities;

        // All fine.
        return true;
    }

    @Override
    public long GetLastSyncTurnoversTimestamp(String Uuid) {
        return turnoverStore.getTimestamp(Uuid);
    }

    @Override
    public boolean RetrieveAccounts(StringVector Uuids) {
        // Every id from the repository is appended to the caller's vector; the result is true even
        // when there are none.
        for (final String id : turnoverStore.getIds()) {
            Uuids.add(id);
        }

        // All fine.
        return true;
    }

    @Override
    public boolean RetrieveBalances(DtoVector Balances, String Uuid) {
        Balances.size();

        final ConvertedList iterables = turnoverStore.loadItem(Uuid);

        // Active items and deletedItems go into the same vector. Because of &&, deleted items are
        // not added once the first fill fails, and the result is then false.
        boolean result = Balances.fillFromList(iterables.items, balanceStore);
        result = result && Balances.fillFromList(iterables.deletedItems, balanceStore);
        return result;
    }

    @Override
    public boolean RetrieveTurnovers(DtoVector Turnovers, String Uuid) {
        final ConvertedList iterables = turnoverStore.loadAccount(Uuid);

        boolean result = Turnovers.fillFromList(iterables.items,  balanceStore);
        result = result && Turnovers.fillFromList(iterables.deletedItems, balanceStore);
        return result;
    }

    @Override
    public boolean RetrieveTurnoversByUuid(DtoVector Turnovers, StringVector Uuids) {
        final List<String> ids = Uuids.asList();
        final ConvertedList iterables = turnoverStore.loadAccounts(ids);
        // Only the loaded items are filled here; deletedItems of this list are not added.
        return Turnovers.fillFromList(iterables.items, balanceStore);
    }

    @Override
    public boolean StoreBalances(DtoVector Balances) {
        Balances.size();

        // BalanceDto2.class selects the element type the vector is converted to, while
        // StoreTurnovers uses AccountDetails.class.
        final ConvertedList iterables = Balances.asList(balanceStore, BalanceDto2.class);
        return turnoverStore.saveItem(iterables);
    }

    @Override
    public boolean StoreLastSyncTurnoversTimestamp(String Uuid, long Timestamp) {
        // The repository's boolean is returned unchanged, so a failed timestamp update reaches the
        // native side as false.
        return turnoverStore.updateTimestamp(Uuid, Timestamp);
    }

    @Override
    public boolean StoreTurnovers(DtoVector Turnovers) {
        final long start = System.currentTimeMillis();
        final ConvertedList iterables = Turnovers.asList(balanceStore, AccountDetails.class);

        Turnovers.size();
        iterables.items.size();
        iterables.deletedItems.size();

        return turnoverStore.saveAccount(iterables);
    }
}
