/*
 * Implements the native account-sync client callbacks by delegating to an account sync store.
 * Retrieve methods load accesses, accounts or allowed connections from the store and fill the
 * native vector, converting through the balance store. Store methods convert the incoming vector
 * into a typed list for the store. Timestamp calls pass straight through, the capability methods
 * publish fixed lists of capability names, and the boolean results report success to the native
 * side.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.Capabilities;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientAccounts;
import com.jaldavik.mobile.android.jni.connector.gen.StringVector;
import com.jaldavik.mobile.android.jni.connector.gen.SyncCapabilities;

import java.util.ArrayList;

import app.nativebridge.StringDecoder;

public class SyncAccountsAdapter extends NativeSyncClientAccounts {

    /**
     * Source and sink for every entity list and for the last sync timestamp.
     */
    public final AccountSyncStore repository;
    /**
     * Used for conversion in both directions between native DTO vectors and Java lists.
     */
    public final BalanceStore converter;

    public SyncAccountsAdapter(AccountSyncStore repository, BalanceStore converter) {
        this.repository = repository;
        this.converter = converter;
    }


    @Override
    public boolean RetrieveAccesses(DtoVector vector) {
        String message = "RetrieveAccesses   accesses :" + vector;
        ConvertedList accesses = repository.getAccesses();
        // The converted items are filled first. Because of &&, a failure there skips the deleted
        // list and returns false.
        return vector.fillFromList(accesses.items, this.converter) && vector.fillFromList(accesses.deletedItems, this.converter);
    }

    @Override
    public boolean RetrieveAccounts(DtoVector vector) {
        String message = "RetrieveAccounts   accounts :" + vector;

        ConvertedList accounts = repository.getAccounts();
        // Deleted accounts are appended after current ones, with the same short-circuit as
        // RetrieveAccesses.
        return vector.fillFromList(accounts.items, this.converter) && vector.fillFromList(accounts.deletedItems, this.converter);
    }

    @Override
    public boolean RetrieveAllowedAccountAccessConnections(DtoVector vector) {
        String message = "RetrieveAllowedAccountAccessConnections   allowedaccountaccessconnections :" + vector;

        ConvertedList connections = repository.getAllowedAccountAccessConnections();
        return vector.fillFromList(connections.items, this.converter) && vector.fillFromList(connections.deletedItems, this.converter);
    }

    @Override
    public boolean StoreAccesses(DtoVector vector) {
        vector.size();
        // Typed.class selects the element type the converter produces for accesses; accounts use
        // AccountSource and connections use AccountDto8.
        ConvertedList accessList = vector.asList(this.converter, Typed.class);
        // Returns whatever the store reports, so a failed save reaches the native caller as false.
        return repository.storeAccesses(accessList);
    }

    @Override
    public boolean StoreAccounts(DtoVector vector) {
        vector.size();
        ConvertedList accountList = vector.asList(this.converter, AccountSource.class);
        return repository.storeAccounts(accountList);
    }

    @Override
    public boolean StoreAllowedAccountAccessConnections(DtoVector vector) {
        ConvertedList connections = vector.asList(this.converter, AccountDto8.class);
        String message = "StoreAllowedAccountAccessConnections   allowedaccountaccessconnections :" + vector;
        return repository.storeAllowedAccountAccessConnections(connections);
    }

    @Override
    public boolean StoreLastSyncAccountsTimestamp(long timestamp) {
        // Forwarded to the store unchanged; GetLastSyncAccountsTimestamp below is its read
        // counterpart.
        return repository.storeLastSyncAccountsTimestamp(timestamp);
    }

    @Override
    public long GetLastSyncAccountsTimestamp() {
        return this.repository.getLastSyncAccountsTimestamp();
    }

    @Override
    public boolean ConfigCapabilitiesAccesses(StringVector vector) {
        // Advertises the SB_BASE and SB_FINTS capability names and always returns true.
        ArrayList capabilities = new ArrayList<>();
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_SB_BASE));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_SB_FINTS));
        vector.fromList(capabilities);
        String message = StringDecoder.___66(1959) + capabilities;
        return true;
    }

    @Override
    public boolean ConfigCapabilitiesAccounts(StringVector vector) {
        // Advertises five account capabilities (giro, base, credit, savings and loan) and always
        // returns true.
        ArrayList capabilities = new ArrayList<>();
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_ACC_GIRO));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_ACC_BASE));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_ACC_CREDIT));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_ACC_SAVINGS));
        capabilities.add(Capabilities.GetCapabilityName(SyncCapabilities.CLOUDSYNC_CAP_ACC_LOAN));
        vector.fromList(capabilities);
        String message = "ConfigCapabilitiesAccounts   capabilities :" + capabilities;
        return true;
    }
}
