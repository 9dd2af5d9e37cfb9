/*
 * Shows balance history, income and expense, or category charts for the user's non-depot accounts.
 * Three chart fragments share one container and are found by tag, and only the one matching
 * chartType is visible. kontoIds and selectedKonten are parallel lists of account ids and
 * selection flags, and showFromDate and showTillDate bound the category chart. Click listeners
 * receive this activity. updateChartFragments, also reachable through refreshChart, pushes the
 * selected ids and dates into the chosen fragment and shows it, so these fields and the fragments
 * must be set up first, as onCreate does.
 */
package com.jaldavik.smob.android.charting;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.app.StarMoneyActivity;
import com.jaldavik.smob.android.data.FeatureManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.BalanceHistoryChartFragment;
import app.core.BalanceHistoryClickListener;
import app.core.BankAccount;
import app.core.BaseChartFragment;
import app.core.BiometricSupport;
import app.core.CategoryClickListener;
import app.core.ChartRangeClickListener;
import app.core.ChartingChoiceListener;
import app.core.DateDialogHelper;
import app.core.IncomeExpenseChartFragment;
import app.core.IncomeExpenseClickListener;
import app.core.LongArrayView;
import app.core.PieChartFragment;
import app.core.ResourceIds7;

public class ChartingActivity extends StarMoneyActivity {

    /**
     * Its open state is saved in onSaveInstanceState and restored in onCreate.
     */
    public FloatingActionMenu chartMenu;

    /**
     * The chart currently chosen; it drives the title, the date controls and which fragment
     * updateChartFragments shows.
     */
    public ChartType chartType;
    public ArrayList<Long> kontoIds;

    /**
     * Index i here belongs to the account id at index i of kontoIds, so both must keep the same
     * length and order.
     */
    public boolean[] selectedKonten;

    /**
     * The date range for the category chart; it is passed only to PieChartFragment and shown in
     * the date controls.
     */
    public DateUtils.SimpleDate showFromDate, showTillDate;

    public static enum ChartType {
        SALDENVERLAUF, EINNAHMENAUSGABEN, KATEGORIEN
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charting_new);
        hideActionBar();

        // Depot accounts are left out here, so they can never be charted or preselected.
        kontoIds = new ArrayList<>();
        for (BankAccount konto : AppState.accountStore.accountList) {
            if (!konto.isDepotKind())
                kontoIds.add(konto.getId());
        }

        selectedKonten = new boolean[kontoIds.size()];

        // An extra kontoId preselects just that account. If it is not among kontoIds, for example
        // a depot account, nothing is selected. If the id appeared twice, the last match would be
        // the one selected.
        Bundle params = getIntent().getExtras();
        if (params != null && params.containsKey("kontoId")) {

            int returnId = -1;
            long kontoId = params.getLong("kontoId");
            for (int i = 0; i < kontoIds.size(); ++i) {
                if (kontoId == kontoIds.get(i)) {
                    returnId = i;
                }
            }
            if (returnId != -1) {
                selectedKonten[returnId] = true;
            }

        } else {
            // Without that extra, each account's own chartingEnabled flag gives the initial
            // selection.
            for (int i = 0; i < kontoIds.size(); ++i) {
                BankAccount konto = AppState.accountStore.getAccount(kontoIds.get(i));
                selectedKonten[i] = konto.chartingEnabled;
            }
        }

        // Menu
        {
            chartMenu = (FloatingActionMenu) findViewById(ResourceIds7.charting_button_menu);
            findViewById(ResourceIds7.charting_button_saldenverlauf).setOnClickListener(new BalanceHistoryClickListener(this));
            findViewById(ResourceIds7.charting_button_einnahmenausgaben).setOnClickListener(new IncomeExpenseClickListener(this));
            FeatureManager featureManager = AppState.featureManager;
            if (featureManager.categoriesAvailable && featureManager.categoriesEnabled) {
                View button = findViewById(ResourceIds7.charting_button_kategorien);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new CategoryClickListener(this));
            }
        }

        // Chart Auswahl
        {
            // The labels follow kontoIds order, as account name, a newline, then account number,
            // so label i matches selection flag i.
            List<String> names = new ArrayList<>();
            for (final long id : kontoIds) {
                BankAccount konto = AppState.accountStore.getAccount(id);
                names.add(konto.getAccountName() + "\n" + konto.getAccountNumber());
            }
            FloatingActionButton chartChooseButton = (FloatingActionButton) findViewById(ResourceIds7.charting_button_choose_konto);
            chartChooseButton.setOnClickListener(new ChartingChoiceListener(this, names));
        }

        // Datumsauswahl
        long now = (new Date()).getTime();
        // Counted in milliseconds back from the current instant (31 × 86,400,000 ms), not in
        // calendar days. A saved state replaces both dates below.
        showFromDate = new DateUtils.SimpleDate(now - 2678400000L); // 31 days ago
        showTillDate = new DateUtils.SimpleDate(new Date()); // today

        View dateButton = findViewById(ResourceIds7.charting_date_button);
        final DateDialogHelper dateDialog = new DateDialogHelper(this);
        dateButton.setOnClickListener(new ChartRangeClickListener(this, dateDialog));

        /********** Fragments holen **********/
        BalanceHistoryChartFragment saldo = (BalanceHistoryChartFragment) getSupportFragmentManager().findFragmentByTag("SaldenverlaufFragment");
        IncomeExpenseChartFragment income = (IncomeExpenseChartFragment) getSupportFragmentManager().findFragmentByTag("EinnahmenAusgabenFragment");
        PieChartFragment kategorien = (PieChartFragment) getSupportFragmentManager().findFragmentByTag("KategorieFragment");

        // After recreation the fragment manager restores the three fragments, so each one is
        // created and added only when its tag lookup returned null. The balance chart is added
        // visible and the other two hidden, which matches the SALDENVERLAUF default.
        FragmentManager fm = getSupportFragmentManager();
        if (saldo == null) {
            saldo = BalanceHistoryChartFragment.newInstance(this);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(ResourceIds7.charting_fragment_container, saldo, "SaldenverlaufFragment");
            ft.show(saldo);
            ft.commit();
        }

        if (income == null) {
            income = IncomeExpenseChartFragment.newInstance(this);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(ResourceIds7.charting_fragment_container, income, "EinnahmenAusgabenFragment");
            ft.hide(income);
            ft.commit();
        }

        if (kategorien == null) {
            kategorien = PieChartFragment.newInstance(this);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(ResourceIds7.charting_fragment_container, kategorien, "KategorieFragment");
            ft.hide(kategorien);
            ft.commit();
        }


        // Commits run asynchronously. Executing them now makes the fragments findable by tag
        // before updateChartFragments calls passArguments on them, which would otherwise receive
        // null.
        fm.executePendingTransactions();

        // A fresh start shows the balance chart for the initial selection. On restore, chart type,
        // selection, menu state and dates come from the keys written in onSaveInstanceState.
        // updateChartFragments is not called in that case; only the title and the date controls
        // are refreshed.
        if (savedInstanceState == null) {
            // Saldenverlauf ist das Default-Chart
            chartType = ChartType.SALDENVERLAUF;
            updateChartFragments();
        } else {
            chartType = (ChartType) savedInstanceState.getSerializable("currentChartingType");
            // Replaces the selection computed above with the saved array.
            selectedKonten = savedInstanceState.getBooleanArray("selectedKonten");
            // Menu
            boolean menuOpen = savedInstanceState.getBoolean("menuOpen");
            if (menuOpen) {
                chartMenu.open(false);
            }
            Calendar savedDate = (Calendar) savedInstanceState.getSerializable("showFromDate");
            showFromDate = new DateUtils.SimpleDate(savedDate);
            savedDate = (Calendar) savedInstanceState.getSerializable("showTillDate");
            showTillDate = new DateUtils.SimpleDate(savedDate);
        }
        updateTitle();
        updateDateRange();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The boolean array and the Calendars are stored as Serializable values; the keys must
        // match those read in onCreate.
        outState.putSerializable("currentChartingType", chartType);
        outState.putSerializable("selectedKonten", selectedKonten);
        outState.putBoolean("menuOpen", chartMenu.isOpened());
        outState.putSerializable("showFromDate", showFromDate.toCalendar());
        outState.putSerializable("showTillDate", showTillDate.toCalendar());
    }

    public final void updateTitle() {
        TextView title = (TextView) findViewById(ResourceIds7.charting_title);
        String titleStr = null;

        switch (chartType) {
            case SALDENVERLAUF:
                titleStr = getString(StringResourceIds.charting_title_saldenverlauf);
                break;
            case EINNAHMENAUSGABEN:
                titleStr = getString(StringResourceIds.charting_title_einnahmenausgaben);
                break;
            case KATEGORIEN:
                titleStr = getString(StringResourceIds.charting_title_kategorie);
                break;
        }
        title.setText(titleStr);
    }

    public final void updateDateRange() {
        final TextView startDate = (TextView) findViewById(ResourceIds7.charting_date_start);
        final TextView endDate = (TextView) findViewById(ResourceIds7.charting_date_end);

        // Only the category chart uses a date range. The others hide both the range text and the
        // date button.
        switch (chartType) {
            case KATEGORIEN:
                startDate.setText(showFromDate.format2());
                endDate.setText(showTillDate.format2());
                setDateControlsVisible(true);
                break;
            default:
                setDateControlsVisible(false);
                break;
        }
    }

    /**
     * Builds a long[] of account ids and stores it under kontoIds in the fragment's existing
     * arguments Bundle, which must be non-null. A LongArrayView is copied from start (inclusive)
     * to end (exclusive) of its backing array: start 1 and end 3 over [4, 7, 9, 12] give [7, 9].
     * Any other list is unboxed element by element after a BiometricSupport.checkNotNull check on
     * each element. Only a PieChartFragment also receives the date range, and onArgumentsChanged
     * is called after the arguments are written.
     */
    public final void passArguments(BaseChartFragment fragment, List<Long> kontoIds) {
        Bundle args = fragment.getArguments();
        long[] ids;
        if (kontoIds instanceof LongArrayView) {
            LongArrayView idRange = (LongArrayView) kontoIds;
            ids = Arrays.copyOfRange(idRange.array, idRange.start, idRange.end);
        } else {
            Object[] boxedIds = kontoIds.toArray();
            ids = new long[boxedIds.length];
            for (int i = 0; i < ids.length; i++) {
                BiometricSupport.checkNotNull(boxedIds[i]);
                ids[i] = ((Number) boxedIds[i]).longValue();
            }
        }
        args.putLongArray("kontoIds", ids);
        if (fragment instanceof PieChartFragment) {
            args.putSerializable("showFromDate", showFromDate.toCalendar());
            args.putSerializable("showTillDate", showTillDate.toCalendar());
        }

        fragment.onArgumentsChanged();
    }

    public final void setDateControlsVisible(boolean visible) {
        View dateContainer = findViewById(ResourceIds7.charting_date_container);
        View dateButton = findViewById(ResourceIds7.charting_date_button);
        dateContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        dateButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the ids whose flags are set, in kontoIds order. For example, ids [5, 8, 13] with
     * flags [true, false, true] give [5, 13]; with nothing selected the list is empty.
     */
    public final List<Long> getSelectedKontoIds() {
        List<Long> konten = new ArrayList<>();
        for (int i = 0; i < selectedKonten.length; ++i) {
            if (selectedKonten[i]) konten.add(kontoIds.get(i));
        }
        return konten;
    }

    /**
     * Refreshes the title and date controls, then passes the selected ids to the fragment for
     * chartType. If that fragment is hidden, one transaction shows it and hides the other two. The
     * balance chart then gets updateChart and the income/expense chart gets loadChartData; the
     * category chart gets no further call here.
     */
    public final void updateChartFragments() {
        updateTitle();
        updateDateRange();

        // Fragments
        BalanceHistoryChartFragment saldenverlaufFragment = (BalanceHistoryChartFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(311));
        IncomeExpenseChartFragment incomeExpenseFragment = (IncomeExpenseChartFragment) getSupportFragmentManager().findFragmentByTag("EinnahmenAusgabenFragment");
        PieChartFragment kategorieFragment = (PieChartFragment) getSupportFragmentManager().findFragmentByTag("KategorieFragment");
        FragmentManager fm = getSupportFragmentManager();

        switch (chartType) {
            case SALDENVERLAUF:
                passArguments(saldenverlaufFragment, getSelectedKontoIds());
                if (saldenverlaufFragment.isHidden()) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.show(saldenverlaufFragment);
                    ft.hide(incomeExpenseFragment);
                    ft.hide(kategorieFragment);
                    ft.commit();
                }
                saldenverlaufFragment.updateChart();
                break;

            case EINNAHMENAUSGABEN:
                passArguments(incomeExpenseFragment, getSelectedKontoIds());
                if (incomeExpenseFragment.isHidden()) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.show(incomeExpenseFragment);
                    ft.hide(saldenverlaufFragment);
                    ft.hide(kategorieFragment);
                    ft.commit();
                }
                incomeExpenseFragment.loadChartData();
                break;

            case KATEGORIEN:
                passArguments(kategorieFragment, getSelectedKontoIds());
                if (kategorieFragment.isHidden()) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.show(kategorieFragment);
                    ft.hide(saldenverlaufFragment);
                    ft.hide(incomeExpenseFragment);
                    ft.commit();
                }
                break;
        }
    }

    /**
     * Static entry point that delegates to updateChartFragments on the given activity.
     */
    public static void refreshChart(ChartingActivity activity) {
        activity.updateChartFragments();
    }
}
