/*
 * Shows account information (interest tables, information texts, credit card entries) for the
 * account selected in AppState.accountSync, and lets the user reload it from the bank. onCreate
 * selects the account from the fragment arguments. onResume and every message to the shared
 * RefreshHandler call buildKifView, which empties the container and rebuilds it from HkkifCore
 * data. fetchKifData can be started by swipe, by the refresh menu item or by setAccountId. It runs
 * a KontoinformationenTransaction through AccountSync2 with that handler as result handler, so the
 * view is rebuilt when the task reports back. onAttach must run before fetchKifData, which reads
 * the handler from the static holder.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.transaction.KontoinformationenTransaction;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.view.SaldoView;
import com.jaldavik.smob.android.HkkifCore;

import java.lang.ref.WeakReference;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class AccountInfoFragment extends Fragment implements MenuItem.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public ScrollView scrollView;
    /**
     * Entry container that buildKifView fills. It is set to null in onDestroyView and looked up
     * again from rootView when buildKifView finds it null.
     */
    public ViewGroup container;
    /**
     * Kept from onCreateView and used by inflateIfNotEmpty and by the trailing spacer row, so the
     * table and entry builders work only after onCreateView has run.
     */
    public LayoutInflater inflater;

    /**
     * Read from the fragment arguments in onCreate and copied, cast to int, into the shared
     * selectedId.
     */
    public long accountId;
    public View saldoBar;
    public SaldoView saldoView;
    /**
     * Static, so every instance sees the same holder; it is the InstanceHolder.instance set by the
     * latest onAttach.
     */
    public static InstanceHolder holder;
    /**
     * When true, the refresh menu item and swipe refresh are disabled and setAccountId never
     * starts a fetch.
     */
    public boolean singleAccount = false;

    /*
     * Shared handler that rebuilds the view of the currently attached fragment on any message.
     */
    public static class InstanceHolder {
        public static InstanceHolder instance;

        /**
         * A weak reference lets a detached fragment be garbage-collected although the holder
         * itself is static.
         */
        public WeakReference<AccountInfoFragment> fragment;
        public RefreshHandler handler = null;

        /**
         * Built with the no-argument Handler constructor, so it handles messages on the looper of
         * the thread that created it in onAttach.
         */
        public static class RefreshHandler extends Handler {

            public WeakReference<AccountInfoFragment> fragment;

            public RefreshHandler(WeakReference<AccountInfoFragment> fragment) {
                super();
                this.fragment = fragment;
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The reference is empty once the fragment has been collected, and a missing or
                // finishing activity means there is nothing on screen to rebuild; in those cases
                // the message is dropped.
                AccountInfoFragment fragment = this.fragment.get();
                if (fragment != null && fragment.getActivity() != null
                        && !fragment.getActivity().isFinishing()) {
                    refreshView(fragment);
                }
            }
        }

    }

    public static void refreshView(AccountInfoFragment fragment) {
        fragment.buildKifView();
    }

    @Override
    public void onRefresh() {
        // No second request is started while AccountSync2 reports a sync in progress.
        if (!AccountSync2.inSync) {
            fetchKifData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created once per process and reused by every later fragment instance.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        // The handler is given this same WeakReference object, so holder and handler always point
        // at the same fragment.
        InstanceHolder.instance.fragment = new WeakReference<>(this);
        InstanceHolder.RefreshHandler handler = InstanceHolder.instance.handler;
        // The existing handler is reused and re-pointed, so the result of a PIN task started by an
        // earlier fragment rebuilds this one.
        if (handler == null) {
            InstanceHolder.instance.handler = new InstanceHolder.RefreshHandler(InstanceHolder.instance.fragment);
        } else {
            handler.fragment = InstanceHolder.instance.fragment;
        }
        holder = InstanceHolder.instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, accountId stays 0, the selected account is left unchanged and
        // singleAccount stays false.
        if (this.getArguments() != null) {
            accountId = this.getArguments().getLong("ARG_ID_ACCOUNT");
            AccountSync accountSync = AppState.accountSync;
            // The long id is narrowed to int here; only its low 32 bits reach selectedId.
            accountSync.selectedId = (int) accountId;
            singleAccount = accountSync.getSelectedAccount().isSingleAccount();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.refresh, menu);
        final MenuItem refreshItem = menu.findItem(ResourceIds7.MenuAktualisieren);
        refreshItem.setOnMenuItemClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.kontodetails_zinsen_kreditlinie, container, false);
        saldoBar = rootView.findViewById(ResourceIds7.saldoBar);
        scrollView = (ScrollView) rootView.findViewById(ResourceIds7.scrollView);
        this.container = (ViewGroup) rootView.findViewById(ResourceIds7.item_entry_container);
        this.inflater = inflater;
        // The options menu, and with it the refresh item, is offered only when the account is not
        // a single account.
        setHasOptionsMenu(!singleAccount);
        swipeRefresh = (SwipeRefreshLayout) rootView
                .findViewById(ResourceIds7.swipe_container_id);
        swipeRefresh.setEnabled(!singleAccount);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.actionbar_background);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollEnabledListener(this));

        // The saldo bar may be missing from the layout. Where present, it is hidden on tablets and
        // its SaldoView always starts hidden.
        if (saldoBar != null) {
            saldoBar.setVisibility(AppUtils.isTablet(getActivity()) ? View.GONE : View.VISIBLE);
            saldoView = (SaldoView) saldoBar.findViewById(ResourceIds7.saldo_view);
            this.saldoView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that buildKifView looks the container up again from rootView after the view
        // is recreated.
        container = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false for any other item leaves it to other handlers.
        if (item.getItemId() != ResourceIds7.MenuAktualisieren) {
            return false;
        }
        if (!AccountSync2.inSync) {
            fetchKifData();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        buildKifView();
    }

    /**
     * Starts a bank request only when the selected account allows the "KIF" business transaction;
     * otherwise it just stops the swipe spinner. The tracking event is recorded in both cases.
     */
    public void fetchKifData() {
        BankAccount account = AppState.accountSync.getSelectedAccount();
        if (account.isGvAllowed("KIF")) {
            AccountSync2 hbciJobRunner = AppState.accountSync2;
            InstanceHolder.RefreshHandler handler = holder.handler;
            Context context = SFApplication.getContext();
            // Each call replaces the static active task, so only the latest request's dialog
            // controller is kept.
            AccountSync2.activeTask = HbciDialogController.create(this, account, context.getString(StringResourceIds.pin_eingeben_umsaetze));
            // The result goes to the shared RefreshHandler, which rebuilds whichever fragment is
            // attached at that moment.
            AccountSync2.activeTask.setResultHandler(handler);
            AccountSync2.activeTask.setCancelable(true);
            String pin = account.user.getPin();
            KontoinformationenTransaction transaction = new KontoinformationenTransaction(account.user.hbciBenutzer, account.account);
            transaction.setPin(pin);
            transaction.setApplicationReference(account);
            // For users restricted to one account, only this account is requested; otherwise
            // information for all accounts is requested.
            if (LoginUtils.restrictsToSingleAccount(account.user)) {
                transaction.setAlleKonten(false);
            } else {
                transaction.setAlleKonten(true);
            }
            Vector<BusinessTransaction> transactions = new Vector<>();
            transactions.add(transaction);
            HbciDialogController task = AccountSync2.activeTask;
            Handler cancelHandler = task.cancelHandler;
            // The task's cancel handler is passed for both of the first two handler parameters,
            // followed by its dismiss and send handlers.
            hbciJobRunner.executeTransactions(transactions, account, cancelHandler, cancelHandler, task.dismissHandler, task.sendHandler, null, context);
        } else if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        TrackingHelper.checkEvent(TrackingEvent.UL_HKKIF_ABRUFEN);
    }

    /**
     * Sections are added in a fixed order: credit interest, bonus interest, debit interest,
     * overdraft interest, information texts, then credit card texts. The two graduated tables are
     * only considered inside the information branch, so they appear only when information items
     * exist.
     */
    public final void buildKifView() {
        // Also reached as the result of a fetch, so the spinner is stopped first.
        swipeRefresh.setRefreshing(false);
        if (container == null) {
            container = (ViewGroup) rootView.findViewById(ResourceIds7.item_entry_container);
        }
        container.removeAllViews();
        // A new HkkifCore is made on each build, and refreshKifData is called before any
        // hasKifData check.
        HkkifCore hkkifCore = new HkkifCore(AppState.accountSync.getSelectedAccount(), getActivity().getApplicationContext());
        hkkifCore.refreshKifData();
        if (!hkkifCore.hasKifData()) {
            // With no data at all, the screen shows a single placeholder entry.
            addTextEntry(container, this.getString(StringResourceIds.kif_kontoinformationen),
                    this.getString(StringResourceIds.kif_no_info));
        } else {
            if (hkkifCore.hasKifData(HkkifCore.DataType.ZINS_HABEN)) {
                addSectionHeader(container, this.getString(StringResourceIds.kif_habenzins));
                // The whole item vector is passed; addTable keeps only the items of the given
                // type.
                addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.ZINS_HABEN);
            }
            if (hkkifCore.hasKifData(HkkifCore.DataType.ZINS_BONUS)) {
                addSectionHeader(container, this.getString(StringResourceIds.kif_bonuszins));
                addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.ZINS_BONUS);
            }
            if (hkkifCore.hasKifData(HkkifCore.DataType.ZINS_SOLL)) {
                addSectionHeader(container, this.getString(StringResourceIds.kif_sollzins));
                addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.ZINS_SOLL);
            }
            if (hkkifCore.hasKifData(HkkifCore.DataType.ZINS_UEBERZIEHUNG)) {
                addSectionHeader(container, this.getString(StringResourceIds.kif_ueberziehungzins));
                addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.ZINS_UEBERZIEHUNG);
            }
            if (hkkifCore.hasKifData(HkkifCore.DataType.INFORMATION)) {
                for (HkkifCore.KifItem item : hkkifCore.getKifData()) {
                    if (item.type == HkkifCore.DataType.INFORMATION) {
                        addTextEntry(container, item.label, item.value);
                    }
                }
                if (hkkifCore.hasKifData(HkkifCore.DataType.STAFFEL_BONUS)) {
                    addSectionHeader(container, this.getString(StringResourceIds.kif_staffel_bonus));
                    addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.STAFFEL_BONUS);
                }
                if (hkkifCore.hasKifData(HkkifCore.DataType.STAFFEL_KONDITION)) {
                    addSectionHeader(container, this.getString(StringResourceIds.kif_staffel_kondition));
                    addTable(container, hkkifCore.getKifData(), HkkifCore.DataType.STAFFEL_KONDITION);
                }
            }
            if (hkkifCore.hasKifData(HkkifCore.DataType.KREDITKARTE)) {
                for (HkkifCore.KifItem item : hkkifCore.getKifData()) {
                    if (item.type == HkkifCore.DataType.KREDITKARTE) {
                        addTextEntry(container, item.label, item.value);
                    }
                }
            }
        }
        // The appended header row is invisible, so it still takes its layout space at the end of
        // the list without showing anything.
        final View rowView = inflater.inflate(R.layout.line_entry_section_header, null);
        rowView.setVisibility(View.INVISIBLE);
        container.addView(rowView);
    }

    /**
     * Writes the id into the arguments but does not change selectedId, so any fetch uses the
     * account that is already selected. A fetch is skipped for single accounts, during a sync, or
     * when HkkifCore reports a server request for that account.
     */
    public void setAccountId(long accountId) {
        this.getArguments().putLong("ARG_ID_ACCOUNT", accountId);
        if (!singleAccount && !AccountSync2.inSync && !HkkifCore.isAlreadyKifServerRequested(AppState.accountSync.getSelectedAccount())) {
            fetchKifData();
        }
    }

    /**
     * Add Section header to the view.
     *
     * @param group Container for data.
     * @param title The header text.
     * @return Return the View containing the header.
     */
    public final View addSectionHeader(ViewGroup group, String title) {
        // A null or empty title yields null and adds nothing.
        View sectionHeader = inflateIfNotEmpty(title, R.layout.line_entry_section_header);
        if (sectionHeader != null) {
            group.addView(sectionHeader);
            ((TextView) sectionHeader.findViewById(ResourceIds7.item_header_section_title)).setText(title);
        }
        return sectionHeader;
    }

    /**
     * Add KIF Data Table to the View.
     *
     * @param viewGroup Container for Table data.
     * @param vector    Data for the table with KifItems.
     * @param dataType  Type of data, other types will be ignored.
     * @return Return the View containing the data table.
     */
    public final View addTable(ViewGroup viewGroup, Vector<HkkifCore.KifItem> vector, HkkifCore.DataType dataType) {
        // The decoded string is only the value tested by inflateIfNotEmpty for the table and for
        // each of its rows.
        String inflateGuard = StringDecoder.decode(486);
        View lineEntryTableview = inflateIfNotEmpty(inflateGuard, R.layout.line_entry_tableview);
        // With a null or empty vector, the inflated table is returned without being added to
        // viewGroup.
        if (lineEntryTableview != null && vector != null && !vector.isEmpty()) {
            TableLayout tableLayout = (TableLayout) lineEntryTableview.findViewById(ResourceIds7.table_layout);
            if (tableLayout != null) {
                TextView titleView1 = (TextView) lineEntryTableview.findViewById(ResourceIds7.table_title1);
                TextView titleView2 = (TextView) lineEntryTableview.findViewById(ResourceIds7.table_title2);
                TextView titleView3 = (TextView) lineEntryTableview.findViewById(ResourceIds7.table_title3);
                // Column titles depend on the data type. Credit and bonus interest use limit and
                // rate. Debit interest uses credit line and rate, and overdraft uses credit line
                // and total interest. The graduated types replace the first title and blank the
                // middle one. Any other type keeps the summary title in the first column and the
                // layout's defaults elsewhere.
                if (titleView1 != null && titleView2 != null && titleView3 != null && dataType != null) {
                    titleView1.setText(StringResourceIds.kif_zinsaufstellung);
                    if (dataType == HkkifCore.DataType.ZINS_BONUS
                            || dataType == HkkifCore.DataType.ZINS_HABEN) {
                        titleView2.setText(StringResourceIds.kif_grenzwert);
                        titleView3.setText(StringResourceIds.kif_zinssatz);
                    }
                    if (dataType == HkkifCore.DataType.ZINS_SOLL) {
                        titleView2.setText(StringResourceIds.kif_kreditlinie);
                        titleView3.setText(StringResourceIds.kif_zinssatz);
                    }
                    if (dataType == HkkifCore.DataType.ZINS_UEBERZIEHUNG) {
                        titleView2.setText(StringResourceIds.kif_kreditlinie);
                        titleView3.setText(StringResourceIds.kif_gesamtzins);
                    }
                    if (dataType == HkkifCore.DataType.STAFFEL_BONUS) {
                        titleView1.setText(StringResourceIds.jahr);
                        titleView2.setText("");
                        titleView3.setText(StringResourceIds.kif_zinssatz);
                    }
                    if (dataType == HkkifCore.DataType.STAFFEL_KONDITION) {
                        titleView1.setText(StringResourceIds.kif_anlagebetrag);
                        titleView2.setText("");
                        titleView3.setText(StringResourceIds.kif_zinssatz);
                    }
                } else {
                    // If any title view is missing or dataType is null, the whole title row is
                    // hidden.
                    lineEntryTableview.findViewById(ResourceIds7.table_title).setVisibility(View.GONE);
                }
                viewGroup.addView(lineEntryTableview);
                for (HkkifCore.KifItem kifItem : vector) {
                    View tableRow = inflateIfNotEmpty(inflateGuard, R.layout.line_entry_tablerow);
                    // A row is inflated for every item, but only items whose type matches dataType
                    // are filled and added.
                    if (tableRow != null && kifItem != null && kifItem.type == dataType) {
                        TextView cell1 = (TextView) tableRow.findViewById(ResourceIds7.table_cell1);
                        TextView cell2 = (TextView) tableRow.findViewById(ResourceIds7.table_cell2);
                        TextView cell3 = (TextView) tableRow.findViewById(ResourceIds7.table_cell3);
                        if (cell1 != null && cell2 != null && cell3 != null) {
                            cell1.setText(kifItem.detail);
                            cell2.setText(kifItem.extra);
                            cell3.setText(kifItem.rate);
                            if (dataType == HkkifCore.DataType.STAFFEL_KONDITION) {
                                // For graduated conditions, the first column wraps its content
                                // instead of using the layout's width.
                                cell1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            tableLayout.addView(tableRow);
                            // For overdraft interest, each rate row is followed by a full-width
                            // row holding the item's value text.
                            if (dataType == HkkifCore.DataType.ZINS_UEBERZIEHUNG) {
                                final View tableRowSpanned = inflateIfNotEmpty(inflateGuard, R.layout.line_entry_tablerow_span);
                                if (tableRowSpanned != null) {
                                    final TextView spanedCell = (TextView) tableRowSpanned.findViewById(ResourceIds7.table_cell1);
                                    if (spanedCell != null) {
                                        spanedCell.setText(kifItem.value);
                                        tableLayout.addView(tableRowSpanned);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return lineEntryTableview;
    }

    /**
     * Adds a text entry to the view.
     *
     * @param viewGroup The Container
     * @param label     The Name of text entry.
     * @param value     The Text to add.
     * @return Return the View containing the text.
     */
    public final View addTextEntry(ViewGroup viewGroup, String label, String value) {
        // An empty or null value adds nothing and returns null. The label is set and made visible
        // only when non-empty; otherwise the title view keeps its layout visibility.
        View lineEntryText = inflateIfNotEmpty(value, R.layout.line_entry_text);
        if (lineEntryText != null) {
            if (label != null && label.length() != 0) {
                TextView textView = (TextView) lineEntryText.findViewById(ResourceIds7.item_entry_title);
                textView.setText(label);
                textView.setVisibility(View.VISIBLE);
            }
            ((TextView) lineEntryText.findViewById(ResourceIds7.item_entry_text)).setText(value);
            viewGroup.addView(lineEntryText);
        }
        return lineEntryText;
    }

    /**
     * Inflate the layout if the value is not empty.
     *
     * @param value  The value to check.
     * @param layout The layout to inflate.
     * @return Return the Inflated View or null if the param value isEmpty.
     */
    public final View inflateIfNotEmpty(CharSequence value, int layout) {
        // Null and empty values are treated alike: nothing is inflated.
        if (value == null || value.length() == 0) {
            return null;
        } else {
            return inflater.inflate(layout, null);
        }
    }
}
