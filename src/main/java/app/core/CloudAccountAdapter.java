/*
 * Picks the accounts that have a uuid out of AppState's shared account list and shows them in a
 * RecyclerView, one AccountViewHolder per row, each inflated from cloud_account_entry. The adapter
 * keeps its own filtered list. load fills it when the adapter is built, and
 * ChangeNotifier.notifyChanged refills it. The rows follow changes in AppState only after
 * notifyChanged runs.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts that came from the cloud (those with a uuid), each with its sync switch.
 */
public class CloudAccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    /**
     * Holds references to the BankAccount objects in AppState's list, so a field such as
     * cloudSyncEnabled changed on one is changed there too.
     */
    public final List<BankAccount> accounts = new ArrayList<>();
    public final ChangeNotifier changeNotifier = new ChangeNotifier();

    public CloudAccountAdapter() {
        load();
    }

    /**
     * Reloads the cloud accounts from the account list and redraws the list.
     */
    public class ChangeNotifier {
        /**
         * load has to run before notifyDataSetChanged, so that the redraw reads the refreshed list
         * and not the old one.
         */
        public void notifyChanged() {
            load();
            notifyDataSetChanged();
        }
    }

    public final void load() {
        accounts.clear();
        // With no sync object or no list, the adapter stays empty instead of failing.
        if (AppState.accountSync != null && AppState.accountSync.accountList != null) {
            for (BankAccount account : AppState.accountSync.accountList) {
                if (account.getUuid() != null) {
                    accounts.add(account);
                }
            }
        }
    }

    public int getAccountCount() {
        return accounts.size();
    }

    /**
     * The cloud accounts whose sync is switched on.
     */
    public int getSelectedCount() {
        // Counts over the filtered list only. For example, three cloud accounts with two switched
        // on give 2, whatever accounts without a uuid hold.
        int selected = 0;
        for (BankAccount account : accounts) {
            if (account.cloudSyncEnabled) {
                selected++;
            }
        }
        return selected;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_account_entry, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.bind(accounts.get(position));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
