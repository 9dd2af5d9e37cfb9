/*
 * Final account setup step: lists the existing accounts from AccountSync.accounts as checkable
 * rows and the entries of AccountSync.accountCache as disabled "already added" rows. The fragment
 * takes the presenter and controller from the host KontoeinrichtungActivity, and the controller's
 * pendingTask is the running setup task shared across fragment recreation. checkedStates is the
 * state that the row listeners, the options menu and the finish button all share, and it is handed
 * to AccountSetupTask as is. onAttach must run before onViewCreated, which builds the list. bind
 * triggers a message channel refresh and a transaction fetch, and onPause cancels the task once
 * the activity finishes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.view.IndicatorView;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Vector;

public class AccountSetupStep3Fragment extends BaseFragment implements ItemFormatter {

    /**
     * Set in onAttach only when the host is a KontoeinrichtungActivity; nearly every callback
     * below dereferences it.
     */
    public KontoeinrichtungActivity activity;

    /**
     * Text of the progress message; saved in onSaveInstanceState and shown again after recreation
     * while the task is still running.
     */
    public String progressMessage;
    /**
     * The host activity's controller; holds pendingTask and kahResponse, so the task outlives this
     * fragment's view.
     */
    public AccountSetupController setupState;
    public KontoeinrichtungPresenter presenter;
    public AccountAdapter adapter = null;
    /** Status der Checkboxen,true=checked,false=unchecked */
    public boolean[] checkedStates;
    /**
     * Read from presenter data under "EXTRA_SAVED_PIN" and passed to AccountSetupTask.
     */
    public String savedPin;
    public IKEAResponse ikeaResponse;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.konto_einrichtung_schritt_3, container, false);
    }

    /**
     * Shows a hint for a HinweisCode and a toast for a String; any other type is ignored.
     */
    @Override
    public void unbind(Object data) {
        if (data instanceof HinweisCode) {
            MessageToaster.showHinweis(activity.getApplicationContext(), (HinweisCode) data);
        } else if (data instanceof String) {
            MessageToaster.showToast(activity.getApplicationContext(), (String) data);
        }
    }

    @Override
    public CharSequence format(Object data) {
        return getString((Integer) data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 123 with RESULT_OK closes the setup activity with RESULT_OK
        // and an empty intent.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            final Intent resultIntent = new Intent();
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only a KontoeinrichtungActivity host is accepted; any other host is finished and
            // activity stays null. A NullPointerException here is caught and ignored.
            if (this.hostActivity != null) {
                if (this.hostActivity instanceof KontoeinrichtungActivity) {
                    this.activity = (KontoeinrichtungActivity) this.hostActivity;
                } else {
                    getActivity().finish();
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The test-account menu appears only when the BLZ of the stored IKEAResponse contains the
        // fixed digit string.
        if (((IKEAResponse) activity.presenter.data.get(StringDecoder.decode(740)))
                .getBlz().contains("94059")) {
            inflater.inflate(MenuIds.testaccount_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        // Inverts every checkbox, e.g. [true, false] becomes [false, true].
        // notifyDataSetInvalidated makes the rows redraw from checkedStates. Without an adapter
        // the item is still consumed.
        if (itemid == ResourceIds7.MenuTestKontoWahl) {
            if (adapter == null) {
                return true;
            }
            // Auswahl aller Konten umkehren
            for (int i = 0; i < checkedStates.length; i++) {
                checkedStates[i] = !checkedStates[i];
            }
            adapter.notifyDataSetInvalidated();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        super.onPause();
        // These steps run only when the activity is really finishing: the static pendingResults
        // are cleared and the running task is cancelled and forgotten. On an ordinary pause they
        // are kept.
        if (activity.isFinishing()) {
            AccountSetupTask.pendingResults = null;
            if (setupState.pendingTask != null) {
                setupState.pendingTask.cancel(true);
                setupState.pendingTask = null;
            }
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated under the same key.
        outState.putString("EXTRA_PROGRESSDIALOG_MESSAGE", progressMessage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Both come from the host activity, so onAttach must already have set activity.
        presenter = this.activity.presenter;
        setupState = this.activity.controller;
        // Any exception while reading the extras is swallowed. Fields assigned before the failing
        // key keep their values, and later ones stay null.
        try {
            KahResponse kahResponse = (KahResponse) presenter.data
                    .get("EXTRA_KAH_SERVER_KONTOARTEN");
            setupState.kahResponse = kahResponse;
            this.ikeaResponse = (IKEAResponse) this.activity.presenter.data
                    .get("EXTRA_IKEA_DATA");
            final String tmpPin =
                    this.activity.presenter.data.get("EXTRA_TMP_PIN")
                            .toString();
            this.savedPin =
                    this.activity.presenter.data.get("EXTRA_SAVED_PIN").toString();
        } catch (Exception e) {
        }

        this.activity.hideKeyboard();
        presenter.setView(this);
        activity.setTitle(StringResourceIds.kea_titel);
        ((IndicatorView) getView().findViewById(ResourceIds7.indicatorView)).setItemsAndActive(4,
                4);
        ListView listView = (ListView) getView().findViewById(android.R.id.list);
        // A null list counts as zero accounts.
        final int numberOfExistingAccounts = AccountSync.accounts == null ? 0 : AccountSync.accounts.size();
        final int numberOfAddedAccounts = AccountSync.accountCache == null ? 0 : AccountSync.accountCache.size();
        final int totalBankAccountsInApp = numberOfExistingAccounts + numberOfAddedAccounts;
        // Example: 1 existing and 0 cached gives a total of 1, so the singular text is shown. 0
        // and 0 hides the text and swaps the list for the empty view. A total of 2 or more keeps
        // the layout's text.
        if (totalBankAccountsInApp == 1) {
            ((TextView) getView().findViewById(ResourceIds7.kea_schritt3_text)).setText(
                    getString(StringResourceIds.kea_konto_wurde_uebermittelt));
        } else if (totalBankAccountsInApp == 0) {
            ((TextView) getView().findViewById(ResourceIds7.kea_schritt3_text)).setVisibility(View.GONE);
            View viewForEmpty = getView().findViewById(android.R.id.empty);
            listView.setVisibility(View.GONE);
            viewForEmpty.setVisibility(View.VISIBLE);
        }

        // Adapter nur einmal anlegen, und nur wenn Konten vorhanden sind
        if (adapter == null && totalBankAccountsInApp != 0) {
            checkedStates = new boolean[numberOfExistingAccounts];
            // Alle bestehenden Konten anhaken
            for (int i = 0; i < checkedStates.length; i++) {
                checkedStates[i] = true;
            }
            adapter = new AccountAdapter(activity, R.layout.konto_einrichtung_schritt_3_konto,
                    AccountSync.accounts, AccountSync.accountCache);
        }

        // With no accounts the adapter is null here, and the list is already hidden.
        listView.setAdapter(adapter);

        Button button = (Button) getView().findViewById(ResourceIds7.buttonbar_btn1);
        button.setText(StringResourceIds.fertig);
        button.setOnClickListener(new ContinueClickListener());

        // After recreation the saved message is shown again only if the controller's task is still
        // RUNNING.
        if (savedInstanceState != null) {
            String msg = savedInstanceState.getString("EXTRA_PROGRESSDIALOG_MESSAGE");
            if (setupState.pendingTask != null &&
                    setupState.pendingTask.status == AsyncTask.Status.RUNNING) {
                activity.helper.showMessage(msg);
            }
        }

    }

    /**
     * Consumes the static channelRefreshPending flag once. It is reset before the refresh, so a
     * failed refresh is not retried, and that failure is ignored. The fetch then runs, and a
     * HinweisException from it or from reading the flag is shown as an error.
     */
    @Override
    public void bind(Object data) {

        try {
            boolean refresh = false;

            if (InitFlags.channelRefreshPending) {
                refresh = true;
                InitFlags.channelRefreshPending = false;
            }

            if (refresh) {
                try {
                    ChannelSync.refreshChannel(EnumSet.of(ChannelRequest.ChannelServiceType.MESSAGES));
                } catch (HinweisException e) {
                    //Channelkommunikation fehlgeschlagen
                }
            }
            setupState.fetchTransactions();

        } catch (HinweisException e) {
            activity.helper.showError(e.getHinweisCode());
        }
    }

    /**
     * Rows are the existing accounts followed by the added items. Positions below accounts.size()
     * map to accounts, and the rest map to addedItems at position minus that size.
     */
    public class AccountAdapter extends BaseAdapter {
        public final List<Account> accounts;
        /**
         * Filled by copying the given Vector, so later changes to that Vector are not reflected
         * here.
         */
        public final List<BankAccount> addedItems = new ArrayList<BankAccount>();
        public final int layoutResId;
        public final LayoutInflater inflater;

        public AccountAdapter(Context context, int layoutResId, List<Account> accountlist,
                              Vector<BankAccount> bankAccounts2) {
            super();
            // The given list is used directly; null becomes an empty list so getCount and getItem
            // still work.
            this.accounts = accountlist == null ? new ArrayList<Account>() : accountlist;
            if (bankAccounts2 != null) {
                this.addedItems.addAll(bankAccounts2);
            }
            inflater = (LayoutInflater) context
                    .getSystemService(StringDecoder.decode(1414));
            this.layoutResId = layoutResId;
        }

        @Override
        public int getCount() {
            return this.accounts.size() + this.addedItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Example: with 3 accounts, position 4 returns addedItems.get(1).
            List<?> list = this.accounts;
            if (position < this.accounts.size()) {
                list = this.accounts;
            } else {
                list = this.addedItems;
                position -= this.accounts.size();
            }
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the item's hashCode widened to long, so equal items share an id.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            View view;
            // A new row is inflated only when no view is recycled; its child views are cached in a
            // RowHolder stored as the tag.
            if (convertView == null) {
                view = inflater.inflate(layoutResId, null);
                holder = new RowHolder();
                holder.nameView = (TextView) view.findViewById(ResourceIds7.kea_schritt3_kontoname);
                holder.numberView = (TextView) view
                        .findViewById(ResourceIds7.kea_schritt3_kontonummer);
                holder.hintView = (TextView) view
                        .findViewById(ResourceIds7.kea_step3_additional_hint);
                holder.checkBox = (CheckBox) view
                        .findViewById(ResourceIds7.kea_schritt3_chkBox_einrichten);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (RowHolder) view.getTag();
            }

            if (position < accounts.size()) {
                final Account account = accounts.get(position);
                holder.nameView.setText(account.name);
                holder.numberView.setText(account.kontoNr);

                // Inhalte zeigen
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(checkedStates[position]);
                holder.checkBox.setEnabled(true);
                holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(position));
                // Existing accounts with a newly assigned user show an extra hint; all others hide
                // the hint view.
                if (account.neuerBenutzerZugewiesen) {
                    holder.hintView.setVisibility(View.VISIBLE);
                    holder.hintView.setText(StringResourceIds.benutzerkennung_hinzu);
                } else {
                    holder.hintView.setVisibility(View.GONE);
                }
            } else {
                // Added items show as unchecked, disabled rows. The hint says the account is
                // already in the cloud when it has a uuid and cloud sync is off, and already added
                // otherwise.
                final BankAccount bankAccount = addedItems.get(position - accounts.size());
                final Account account = bankAccount.account;

                holder.nameView.setText(account.name);
                holder.numberView.setText(account.kontoNr);

                // Detached before setChecked(false) so that the recycled row's old listener does
                // not change checkedStates.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(false);
                holder.checkBox.setEnabled(false);

                holder.hintView.setVisibility(View.VISIBLE);
                if (bankAccount.getUuid() != null && !bankAccount.cloudSyncEnabled) {
                    holder.hintView.setText(StringResourceIds.account_already_in_cloud);
                } else {
                    holder.hintView.setText(StringResourceIds.account_already_added);
                }
            }
            return view;
        }
    }

    /**
     * onClickListener für weiter button
     * Startet AccountSetupTask
     */
    public class ContinueClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View buttonView) {
            // The button stays disabled once a task starts; it is re-enabled only on the "nothing
            // selected" path.
            AccountSetupStep3Fragment.this.getView().findViewById(ResourceIds7.buttonbar_btn1)
                    .setEnabled(false);
            presenter.setWeiterButtonState(true);

            // selektierte Checkboxen zählen
            int anzahl = 0;
            final int limit = adapter == null ? 0 : checkedStates.length;
            for (int i = 0; anzahl < 2 && i < limit; i++) {
                if (checkedStates[i]) {
                    anzahl++;
                }
            }

            // limit is 0 when there is no adapter or no existing account, and then the activity
            // just finishes with RESULT_OK. With accounts but none checked, a toast is shown and
            // the button is enabled again. Otherwise a singular or plural message is chosen from
            // anzahl.
            if (limit == 0 && anzahl == 0) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else if (limit > 0 && anzahl == 0) {
                MessageToaster.showToastResource(activity.getApplicationContext(),
                        StringResourceIds.fehler_konto_fehlt);
                AccountSetupStep3Fragment.this.getView().findViewById(ResourceIds7.buttonbar_btn1)
                        .setEnabled(true);
            } else {
                //Starten der Kontoeinrichtung
                String message = getString(anzahl > 1 ? StringResourceIds.kea_konten_speichern :
                        StringResourceIds.kea_konto_speichern);
                progressMessage = message;
                activity.helper.showMessage(progressMessage);
                // The task receives the same checkedStates array the row listeners write into. It
                // is stored in the controller, so onPause and onViewCreated can find it.
                setupState.pendingTask = new AccountSetupTask(null,
                        setupState.handlers.accountTypeHandler, checkedStates, ikeaResponse, savedPin);
                setupState.pendingTask.start();
            }
        }
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * List position of an existing account, which is also its index in checkedStates.
         */
        public int index;

        public CheckedChangeListener(int accountIdx) {
            this.index = accountIdx;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkedStates[index] = isChecked;
        }

    }

    /**
     * Cached in each row's tag so that findViewById runs only when a row is inflated.
     */
    public class RowHolder {
        public TextView hintView;
        public TextView nameView;
        public TextView numberView;
        public CheckBox checkBox;
    }


}
