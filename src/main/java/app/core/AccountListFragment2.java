/*
 * Shows the active accounts in an orderable list, lets the user drag them into a new order and
 * opens the setup or details screen for them. The static accounts list is the single data source:
 * the fragment edits it, and AccountAdapter, a static nested class, reads it for every row. Each
 * reorder goes through saveAccounts, which renumbers the sort fields and hands the list back to
 * AppState.accountSync for storage. The host must be a KontenVerwaltung, and onAttach must run
 * before onViewCreated, which builds the adapter from that activity. updateEmptyState switches
 * between the list and the add-account view.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.KontenVerwaltung;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;
import com.jaldavik.smob.android.view.OrderableListView;

import app.nativebridge.___8;

public class AccountListFragment2 extends BaseListFragment {
    public KontenVerwaltung activity;
    public OrderableListView orderableListView;
    public View addAccountView;
    public AccountAdapter accountAdapter;
    /**
     * Static, so AccountAdapter reads it without a reference to the fragment. onCreate fills it
     * with a copy of the sync's active accounts, while onActivityResult points it at the sync's
     * own list.
     */
    public static ActiveAccountList accounts;
    public OrderableListView.DropListener dropListener = new OrderableListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // Removing first shifts the later items down, then the item is inserted at the target
            // index. Example: [A, B, C] with from 0 and to 2 gives [B, C] and then [B, C, A].
            accounts.add(to, accounts.remove(from));
            accountAdapter.notifyDataSetChanged();
            // Saves after each drop so the stored order matches the one on screen.
            saveAccounts();
        }
    };

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Row taps do nothing unless administration is enabled.
        if (KontenVerwaltung.administrationEnabled) {
            // Saves the current order first so a reorder is not lost when the details screen
            // opens.
            saveAccounts();
            // The id is the account id from AccountAdapter.getItemId, narrowed to int for the
            // shared selection.
            AppState.accountSync.selectedId = (int) id;
            startActivityForResult(new Intent(this.activity, KontoDetailsActivity.class), 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is account setup, started from the menu or the empty view. Request 2 is
        // account details.
        switch (requestCode) {
            case 1:
                accounts = AppState.accountSync.activeAccounts;
                this.accountAdapter.notifyDataSetChanged();
                updateEmptyState();
                // The rating prompt gets the done event on RESULT_OK and the cancelled event for
                // any other result code.
                AppRatingPrompt.show(resultCode == Activity.RESULT_OK ? AppRatingEvent.ACCOUNT_SETUP_DONE : AppRatingEvent.ACCOUNT_SETUP_CANCELLED, getParentFragmentManager());
                break;
            case 2:
                // Reads the sync's list directly, not a copy, so later drags change that list in
                // place.
                accounts = AppState.accountSync.activeAccounts;
                // When the details screen leaves no active accounts, the host activity is closed
                // instead of showing an empty list.
                if (accounts.size() > 0) {
                    this.accountAdapter.notifyDataSetChanged();
                    updateEmptyState();
                } else {
                    this.activity.finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity != null) {
            try {
                // A host of any other type is finished, because the fragment calls
                // KontenVerwaltung members through the activity field.
                if ((activity instanceof KontenVerwaltung)) {
                    this.activity = (KontenVerwaltung) activity;
                } else {
                    getActivity().finish();
                }
            } catch (NullPointerException warn) {
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // A fresh list is filled from the sync's active accounts, so drags edit this copy until
        // saveAccounts hands it back.
        accounts = new ActiveAccountList();
        accounts.addAll(AppState.accountSync.activeAccounts);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.konten_bearbeiten, menu);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.kontenverwaltung, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds7.MenuNeuesKonto) {
            startActivityForResult(new Intent(this.activity, KontoeinrichtungActivity.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(ResourceIds7.MenuNeuesKonto);
        // The new-account entry appears only when sorting and administration are both enabled and
        // the sync has active accounts. With no accounts, the empty view's own add button is used
        // instead.
        item.setVisible(KontenVerwaltung.sortingEnabled && KontenVerwaltung.administrationEnabled && AppState.accountSync.hasActiveAccounts());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Looked up before updateEmptyState at the end of this method, which needs it.
        this.addAccountView = getView().findViewById(ResourceIds7.kontenVerwaltung_addAccount);
        this.addAccountView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Uses the same request code 1 as the menu entry, so onActivityResult handles both
                // alike.
                AccountListFragment2.this.startActivityForResult(new Intent(AccountListFragment2.this.activity, KontoeinrichtungActivity.class), 1);
            }
        });
        // ensureList must run first so that listView is set before it is cast to
        // OrderableListView.
        ensureList();
        this.orderableListView = (OrderableListView) this.listView;
        // Without sorting, no drop listener is installed, so the list order is never changed from
        // here.
        if (KontenVerwaltung.sortingEnabled) {
            this.orderableListView.setDropListener(this.dropListener);
            this.orderableListView.setColorDragNDropBackgroud(R.drawable.dragndrop_background);
            this.orderableListView.setDraggerIcon(ResourceIds7.sorticon);
        }
        // Uses the activity set in onAttach. The same two flags decide whether each row shows the
        // sort icon and the settings icon.
        this.accountAdapter = new AccountAdapter(this.activity.getApplication(), KontenVerwaltung.sortingEnabled, KontenVerwaltung.administrationEnabled);
        setListAdapter(this.accountAdapter);
        updateEmptyState();
    }

    /**
     * Shows the add-account view and hides the list when there are no active accounts, and does
     * the reverse otherwise. The check reads the sync's state, not the local accounts list.
     */
    public void updateEmptyState() {
        if (!AppState.accountSync.hasActiveAccounts()) {
            this.addAccountView.setVisibility(View.VISIBLE);
            this.orderableListView.setVisibility(View.GONE);
        } else {
            this.addAccountView.setVisibility(View.GONE);
            this.orderableListView.setVisibility(View.VISIBLE);
        }
        Activity activity = this.activity;
        try {
            // Further work goes to EmptyStateRunnable on the UI thread, and any exception from
            // posting it is ignored.
            activity.runOnUiThread(new EmptyStateRunnable(activity));
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes each account's position into its sort field (first row 0, second 1 and so on). It
     * then makes this list the sync's active list, stores it, applies and saves the order and
     * notifies listeners, in that order.
     */
    public void saveAccounts() {
        int size = accounts.size();
        for (int i = 0; i < size; i++) {
            BankAccount ba = accounts.get(i);
            ba.sort = i;
        }
        try {
            AccountSync sync = AppState.accountSync;
            ActiveAccountList list = accounts;
            if (list != null) {
                sync.activeAccounts = list;
                sync.accountStore.storeAccounts(list);
                sync.applyAccountOrder();
                sync.saveAccountOrder();
                sync.notifyAccountsChanged();
            }
        } catch (HinweisException ex) {
            // A HinweisException is not rethrown; its code is shown through the activity's helper
            // instead.
            BaseFragmentActivity activity = this.activity;
            HinweisCode code = ex.getHinweisCode();
            activity.helper.show(code);
        }
    }

    /**
     * Adapter over the outer static accounts list. It keeps no copy, so notifyDataSetChanged is
     * needed after every change to that list.
     */
    public static class AccountAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public boolean showSortIcon;
        public boolean showSettingsIcon;

        @Override // android.widget.BaseAdapter, android.widget.ListAdapter
        public long getItemId(int position) {
            // Returns the account's own id, which onListItemClick receives as id.
            BankAccount account = accounts.get(position);
            return account.getId();
        }

        @Override // android.widget.Adapter
        public int getCount() {
            return accounts.size();
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override // android.widget.Adapter
        public View getView(int position, View view, ViewGroup parent) {
            View itemView;
            ViewHolder holder;
            BankAccount account = accounts.elementAt(position);
            // Inflates a row only when no view is recycled. The ViewHolder stored as the tag saves
            // the view lookups when a row is reused.
            if (view == null) {
                itemView = this.inflater.inflate(R.layout.konto_sortierbar, null);
                holder = new ViewHolder();
                holder.icon = (ImageView) itemView.findViewById(ResourceIds7.kontosort_icon);
                holder.name = (TextView) itemView.findViewById(ResourceIds7.kontosort_name);
                holder.number = (TextView) itemView.findViewById(ResourceIds7.kontosort_nummer);
                holder.settingsIcon = (ImageView) itemView.findViewById(ResourceIds7.settingsicon);
                holder.sortIcon = (ImageView) itemView.findViewById(ResourceIds7.sorticon);
                itemView.setTag(holder);
            } else {
                itemView = view;
                holder = (ViewHolder) itemView.getTag();
            }
            try {
                setIcon(holder, account);
                holder.name.setText(account.getName());
                // The account number is shown after a fixed prefix string.
                holder.number.setText(___8.___66(667) + account.getNumber());
                // Visibility is set on every bind because recycled rows keep their earlier state.
                holder.sortIcon.setVisibility(this.showSortIcon ? View.VISIBLE : View.GONE);
                holder.settingsIcon.setVisibility(this.showSettingsIcon ? View.VISIBLE : View.GONE);
            } catch (NullPointerException warn) {
            }
            return itemView;
        }

        public final void setIcon(ViewHolder holder, BankAccount account) {
            // Kinds 3, 4, 5, 6, 7 and 10 have their own icons. Kinds 8, 9 and every other value
            // get icon_girokonto; for example, kind 1 falls through to the default.
            switch (account.getAccountKind()) {
                case 3:
                    holder.icon.setImageResource(ResourceIds6.icon_sparkonto);
                    return;
                case 4:
                    holder.icon.setImageResource(ResourceIds6.icon_festgeldkonto);
                    return;
                case 5:
                    holder.icon.setImageResource(ResourceIds6.icon_depotkonto);
                    return;
                case 6:
                    holder.icon.setImageResource(ResourceIds6.icon_darlehen);
                    return;
                case 7:
                    holder.icon.setImageResource(ResourceIds6.icon_kreditkarte);
                    return;
                case 8:
                case 9:
                default:
                    holder.icon.setImageResource(ResourceIds6.icon_girokonto);
                    return;
                case 10:
                    holder.icon.setImageResource(ResourceIds6.icon_bausparen);
                    return;
            }
        }

        public AccountAdapter(Context context, boolean showSort, boolean showSettings) {
            this.inflater = LayoutInflater.from(context);
            this.showSortIcon = showSort;
            this.showSettingsIcon = showSettings;
        }

        public static class ViewHolder {
            public ImageView icon;
            public TextView name;
            public TextView number;
            public ImageView settingsIcon;
            public ImageView sortIcon;
        }
    }
}
