/*
 * Runs the main banking screen, which moves between an account list, one account's turnover list
 * or depot holdings, and a single turnover or depot detail; Navigator.ScreenState tracks which of
 * these is current. onCreate picks a DualPaneNavigator (master and detail panes side by side) on
 * tablets and a SinglePaneNavigator otherwise. Fragments fetch callback objects through
 * getCallback, and those callbacks pass each selection to the navigator, which swaps fragments and
 * advances the screen state. The navigator reads the current account and turnover from the shared
 * AppState.accountSync and the chosen depot position from the depot field. Results from started
 * activities are routed in onActivityResult, and the screen state and depot survive recreation
 * through the saved instance state.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.charting.ChartingActivity;
import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;
import com.jaldavik.smob.android.messages.NotificationCenterActivity;
import com.jaldavik.smob.android.preferences.EinstellungenActivity;

import java.util.List;
import java.util.Vector;

import app.nativebridge.___8;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AccountContentFragment;
import app.core.AccountListFragment;
import app.core.AccountSync;
import app.core.AppRatingPrompt;
import app.core.AppState;
import app.core.AppUtils;
import app.core.BankAccount;
import app.core.BankingUtils;
import app.core.DepotDetailsFragment;
import app.core.DepotHoldingsFragment;
import app.core.DateDialogHelper;
import app.core.FragmentCallback;
import app.core.HinweisException;
import app.core.LoginController;
import app.core.MasterListFragment;
import app.core.NavigationHost;
import app.core.RefreshableFragment;
import app.core.ResourceIds7;
import app.core.SavingsPosition;
import app.core.Task2;
import app.core.TrackingHelper;
import app.core.TurnoverDetailsFragment;

public class BankingActivity extends StarMoneyFragmentActivity implements NavigationHost, Task2 {

    /**
     * Request codes given to startActivityForResult; onActivityResult switches on these and also
     * on the literal codes 111 and 666.
     */
    static final int ACCOUNT_DETAILS_REQUEST = 105;
    static final int CHARTING_REQUEST = 104;
    static final int NOTIFICATION_CENTER_REQUEST = 8;
    static final int SETTINGS_REQUEST = 7;

    /**
     * Set when an account is opened from the list; the next turnover-list saveState then clears
     * savedState, so the new account's list starts with no saved state instead of the previous
     * account's.
     */
    public boolean accountListRequested = false;
    public Navigator navigator;
    public SavingsPosition depot;
    /**
     * A single slot shared by turnoverCallbacks and depotCallbacks, so whichever fragment restores
     * its state last overwrites the other's.
     */
    public Parcelable savedState = null;
    public DateDialogHelper errorHandler;
    /**
     * Set by result code 111; the next DualPaneNavigator.refreshDetail on the account list then
     * refreshes the turnover list already in the detail pane instead of building a new one, and
     * clears the flag.
     */
    public boolean detailRefreshPending = false;
    /**
     * Handed to AccountListFragment through getCallback; these callbacks start the other
     * activities and pass account selections to the navigator.
     */
    public final AccountListFragment.AccountListCallbacks accountListCallbacks = new AccountListFragment.AccountListCallbacks() {

        @Override
        public boolean isMasterFragment(Fragment fragment) {
            return navigator.isMasterFragment(fragment);
        }

        @Override
        public void showAccountContextMenu(int accountId) {
            // The pressed account becomes the current selection before the details activity
            // starts; ACCOUNT_DETAILS_REQUEST later triggers the app rating prompt in
            // onActivityResult.
            AppState.accountSync.selectedId = accountId;
            final Intent intent = new Intent(BankingActivity.this, KontoDetailsActivity.class);
            startActivityForResult(intent, ACCOUNT_DETAILS_REQUEST);
            TrackingHelper.checkEvent(TrackingEvent.KL_LONGPRESS_KONTOEINSTELLUNGEN);
        }

        @Override
        public void quitApp() {
            // Sets result 1002 for whatever started this activity, then asks the application to
            // exit and finishes this activity.
            setResult(1002);
            SFApplication.exitApp(BankingActivity.this);
            BankingActivity.this.finish();
        }

        /**
         * oeffne alle Konten chart activity
         */
        @Override
        public void openAllCharting() {
            final Intent intent;
            // Without the charting licence flag, IniChartingActivity is started with allAccounts
            // set instead; both paths use CHARTING_REQUEST, so the rating prompt follows either
            // one.
            if (AppState.licenseInfo.chartingEnabled) {
                intent = new Intent(BankingActivity.this, ChartingActivity.class);
            } else {
                intent = new Intent(BankingActivity.this, IniChartingActivity.class);
                intent.putExtra("allAccounts", true);
            }
            startActivityForResult(intent, CHARTING_REQUEST);
        }

        @Override
        public void openPayments() {
            startActivityForResult(new Intent(BankingActivity.this, TransferChooserActivity.class), 0);
        }

        @Override
        public void openAccountDetails(int accountId) {
            // Acts only while the account list is the current screen; calls on any other screen
            // are ignored.
            if (navigator.screen == Navigator.ScreenState.ACCOUNTLIST) {
                accountListRequested = true;
                if (AppUtils.isTablet(BankingActivity.this)) {
                    try {
                        // On tablets the pending count is reset before the selection changes; any
                        // Throwable is swallowed so that the selection still goes ahead.
                        AppState.accountSync.resetPendingCount();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                AppState.accountSync.selectedId = accountId;

                // If the id resolves to no account, selectedId keeps the new value but the
                // navigator is not told, so the screen does not change.
                if (AppState.accountSync.findSelectedAccount() == null) {
                    return;
                }

                navigator.onAccountSelected(accountId);
            }
        }

        /**
         * oeffne Einstellungen
         */
        @Override
        public void openSettings() {
            startActivityForResult(new Intent(BankingActivity.this, EinstellungenActivity.class),
                    SETTINGS_REQUEST);
        }

        /**
         * Kontoverwaltung öffnen
         */
        @Override
        public void openAccountSettings() {
            final Intent intent = new Intent(BankingActivity.this, KontenVerwaltung.class);
            startActivityForResult(intent, ACCOUNT_DETAILS_REQUEST);
        }

        /**
         * Notification center oeffnen
         *
         * @param uuid
         *            uuid (optional)
         */
        @Override
        public void openMessages(String uuid) {
            Intent intent = new Intent(BankingActivity.this, NotificationCenterActivity.class);
            if (uuid != null) {
                // The uuid is added as an extra only when one is given; with null the notification
                // center opens without that extra.
                intent.putExtra(___8.___66(2062), uuid);
            }
            startActivityForResult(intent, NOTIFICATION_CENTER_REQUEST);
        }

        // The account list keeps no state through this host: restore ignores its input and save
        // returns null.
        @Override
        public void restoreState(final Parcelable state) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

    };

    /**
     * Callbacks for AccountContentFragment; they answer only the master-pane check and keep no
     * state.
     */
    public final AccountContentFragment.AccountContentCallbacks chartCallbacks = new AccountContentFragment.AccountContentCallbacks() {

        @Override
        public boolean isMasterFragment(Fragment fragment) {
            return navigator.isMasterFragment(fragment);
        }

        @Override
        public void restoreState(Parcelable state) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    };

    /**
     * Callbacks for the turnover MasterListFragment; they route position selections and keep its
     * saved state in savedState.
     */
    public final MasterListFragment.MasterListCallbacks turnoverCallbacks = new MasterListFragment.MasterListCallbacks() {

        @Override
        public boolean isMasterFragment(Fragment fragment) {
            return navigator.isMasterFragment(fragment);
        }

        @Override
        public void onPositionSelected(int position) {
            // The selection is recorded in accountSync from the list position before the navigator
            // runs, because the navigator builds the next screen from what accountSync holds.
            AppState.accountSync.setSelectedIdFromPosition(position);
            navigator.onPositionSelected(position);
        }

        @Override
        public Parcelable saveState() {
            // After openAccountDetails sets the flag, the first call clears the flag and
            // savedState and returns null; later calls return whatever restoreState last stored.
            if (accountListRequested) {
                accountListRequested = false;
                savedState = null;
            }
            return savedState;
        }

        @Override
        public void restoreState(final Parcelable state) {
            savedState = state;
        }
    };

    /**
     * Callbacks for the depot holdings list; they share savedState with turnoverCallbacks but
     * never clear it on an account change.
     */
    public final DepotHoldingsFragment.DepotHoldingsCallbacks depotCallbacks = new DepotHoldingsFragment.DepotHoldingsCallbacks() {

        @Override
        public boolean isMasterFragment(final Fragment fragment) {
            return navigator.isMasterFragment(fragment);
        }

        @Override
        public Parcelable saveState() {
            return savedState;
        }

        @Override
        public void restoreState(final Parcelable state) {
            savedState = state;
        }

        @Override
        public void onDepotSelected(final SavingsPosition bestandPosten) {
            // The chosen position is kept on the activity because createDepotDetail(depot) and
            // onSaveInstanceState both read this field.
            depot = bestandPosten;
            navigator.onDepotSelected(bestandPosten);
        }
    };

    @Override
    public boolean onHomeClicked() {
        // Behaves like back and hides the keyboard only while LoginController.instance is active;
        // otherwise it returns false and leaves the click unhandled.
        if (LoginController.instance.active) {
            onBackPressed();
            BankingUtils.hideKeyboard(getCurrentFocus(), getApplicationContext());
            return true;
        }
        return false;
    }

    public void updateDrawerLock() {
        // On the account list the first argument is always false; on every other screen it follows
        // the licence's isFlat value.
        AppUtils.configureActionBar(navigator.screen.equals(Navigator.ScreenState.ACCOUNTLIST) ? false : AppState.licenseInfo.isFlat(), this);
    }

    @Override
    public FragmentCallback getCallback(Class<? extends FragmentCallback> clazz) {
        // Matches the requested interface by class name and returns the matching callback object;
        // an interface not listed here gets null.
        if (clazz.getName().equals(AccountListFragment.AccountListCallbacks.class.getName())) {
            return accountListCallbacks;
        }
        if (clazz.getName().equals(MasterListFragment.MasterListCallbacks.class.getName())) {
            return turnoverCallbacks;
        }
        if (clazz.getName().equals(DepotHoldingsFragment.DepotHoldingsCallbacks.class.getName())) {
            return depotCallbacks;
        }
        if (clazz.getName().equals(AccountContentFragment.AccountContentCallbacks.class.getName())) {
            return chartCallbacks;
        }
        return null;
    }

    @Override
    public void run() {
        // Acts only on the account list. It falls back to the general settings action when no
        // activity resolves the system update settings action, and adds FLAG_ACTIVITY_NEW_TASK
        // because the start goes through a plain Context.
        if (navigator.screen == Navigator.ScreenState.ACCOUNTLIST) {
            AccountListFragment accountListFragment = navigator.getAccountListFragment();
            if (accountListFragment != null) {
                // open the system update settings, or the general settings if there are none
                Context context = accountListFragment.getActivity();
                Intent intent = new Intent("android.settings.SYSTEM_UPDATE_SETTINGS", null);
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                if (!(activities != null && activities.size() > 0)) {
                    intent = new Intent("android.settings.SETTINGS");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        switch (requestCode) {
            // partial navigation
            case NOTIFICATION_CENTER_REQUEST:
                // Only an OK result that carries ARG_ACCOUNT_ID triggers navigation; the loop
                // steps the navigator back until the account list is current, which
                // openAccountDetails requires.
                if (resultCode == RESULT_OK && intent != null && intent.hasExtra("ARG_ACCOUNT_ID")) {
                    // back to account list
                    while (navigator.screen != Navigator.ScreenState.ACCOUNTLIST) {
                        navigator.navigateBack();
                    }
                    // navigate to account details
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the main handler so that it runs after this result
                            // handling returns; the long extra is narrowed to int, and 0 is used
                            // when it is absent.
                            accountListCallbacks.openAccountDetails((int) intent.getLongExtra(___8.___66(1653), 0));
                        }
                    });
                }
                break;

            case 111:
                // Any result code for request 111 sets the flag; the next tablet refreshDetail,
                // for example from onResume, consumes it.
                detailRefreshPending = true;
                break;

            case 666:
                // Any code other than RESULT_OK, including 1001, counts as cancelled here, because
                // 1001 is mapped to OK only after this switch.
                if (resultCode == RESULT_OK) {
                    AppState.resultHandler.handleResult(intent);
                } else {
                    AppState.resultHandler.handleCancelled();
                }
                break;

            case CHARTING_REQUEST:
                // Both rating prompts are posted to run after the result has been handled rather
                // than inside this callback.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        AppRatingPrompt.show(AppRatingEvent.CHARTS_VIEWED, getFragmentManager2());
                    }

                });
                break;

            case ACCOUNT_DETAILS_REQUEST:
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        AppRatingPrompt.show(AppRatingEvent.ACCOUNT_DETAILS_SHOWN, getFragmentManager2());
                    }

                });
                break;
        }
        // Only the superclass sees 1001 as RESULT_OK; for example, request 666 with result 1001
        // has already gone to handleCancelled above.
        if (resultCode == 1001) {
            resultCode = RESULT_OK;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // DualPaneNavigator.navigateBack returns false when it leaves the turnover list, so the
        // first back press only returns to the account list; a second press on the account list
        // returns true and finishes.
        if (AppUtils.isTablet(this)) {
            if (navigator.navigateBack() && navigator.screen == Navigator.ScreenState.ACCOUNTLIST) {
                finish();
            }
        } else {
            // On phones the navigator steps its state back one screen before the default back
            // handling runs; on the account list only the default handling runs.
            if (navigator.screen == Navigator.ScreenState.ACCOUNTLIST) {
                super.onBackPressed();
            } else {
                navigator.navigateBack();
                super.onBackPressed();
            }
        }
        // The screen may have changed, so the drawer lock is recomputed after every back press.
        updateDrawerLock();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used by onPause to report the code of a HinweisException.
        errorHandler = new DateDialogHelper(this);

        setContentView(R.layout.banking_activity);

        // The depot position is restored before the navigator exists, so a recreated depot detail
        // can be rebuilt from it.
        if (savedInstanceState != null && savedInstanceState.containsKey("KEY_DEPOT_BESTAND_POSTEN")) {
            depot = (SavingsPosition) savedInstanceState.getSerializable("KEY_DEPOT_BESTAND_POSTEN");
        }

        // init also selects the first active account when no account is selected, so the navigator
        // starts with a selection whenever any account is active.
        navigator = AppUtils.isTablet(this) ? new DualPaneNavigator() : new SinglePaneNavigator();
        navigator.init(this, getFragmentManager2());

        // On a fresh start INIT makes showCurrentScreen build the first screen; on recreation only
        // the screen state is restored, and the fragment manager brings back the fragments.
        if (savedInstanceState == null) {
            navigator.screen = Navigator.ScreenState.INIT;
            navigator.showCurrentScreen();
        } else {
            final Object state = savedInstanceState.getSerializable("KEY_STATE");
            if (state != null) {
                navigator.screen = (Navigator.ScreenState) state;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets only the state to the account list; no fragment transaction is made here.
        navigator.screen = Navigator.ScreenState.ACCOUNTLIST;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        // Only a finishing tablet activity resets the pending count; a HinweisException is
        // reported through its code instead of being thrown.
        if (AppUtils.isTablet(this) && isFinishing()) {
            try {
                AppState.accountSync.resetPendingCount();
            } catch (final HinweisException exception) {
                errorHandler.report(exception.getHinweisCode());
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the stored selection no longer resolves while active accounts exist, the first active
        // account is selected, with its long id narrowed to int.
        if (AppState.accountSync.findSelectedAccount() == null && AppState.accountSync.hasActiveAccounts()) {
            AppState.accountSync.selectedId = (int) AppState.accountSync.activeAccounts.get(0).getId();
        }
        final View detailContainer = findViewById(ResourceIds7.detail);
        // On tablets the detail pane is hidden when there are no active accounts; otherwise it is
        // shown and refreshed for the current screen.
        if (AppUtils.isTablet(this) && detailContainer != null) {
            if (!AppState.accountSync.hasActiveAccounts()) {
                detailContainer.setVisibility(View.GONE);
            } else {
                detailContainer.setVisibility(View.VISIBLE);
                navigator.refreshDetail();
            }
        }
        updateDrawerLock();

        // A pending notification payload opens the notification center with its uuid, or with none
        // if the key is missing; malformed JSON is ignored, and the payload is reset in both cases
        // so that it is handled only once.
        String json = SFApplication.getInstance().getNotificationPayload();
        if (json != null) {
            // handle notification
            try {
                JSONObject receipt = new JSONObject(json);
                String uuid = receipt.optString("uuid", null);
                accountListCallbacks.openMessages(uuid);
            } catch (JSONException e) {
                // do nothing
            }
            SFApplication.getInstance().resetNotificationPayload();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lege den Status fest
        outState.putSerializable("KEY_STATE", navigator.screen);
        outState.putSerializable("KEY_DEPOT_BESTAND_POSTEN", depot);
    }

    @Override
    public void onStart() {
        super.onStart();
        showProgress();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();
        hideActionBar();
    }

    /**
     * Base navigator: holds the context, fragment manager and current screen state, and leaves it
     * to subclasses to turn selections into fragments; init must run before any method that uses
     * fragmentManager.
     */
    public abstract static class Navigator {

        public Context context;

        public FragmentManager fragmentManager;
        public ScreenState screen;

        public Navigator() {
        }

        /**
         * Reuses the account list fragment already registered under its tag; otherwise it returns
         * a new instance that has not yet been added.
         */
        public AccountListFragment getAccountListFragment() {
            final String tag = ___8.___66(1519);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = AccountListFragment.newInstance();
            }
            return (AccountListFragment) fragment;
        }

        /**
         * Always returns a new holdings fragment; it is never looked up by tag.
         */
        public DepotHoldingsFragment getDepotFragment() {
            return (DepotHoldingsFragment) DepotHoldingsFragment.newInstance();
        }

        /**
         * Builds a turnover list with ARG_SHOW_OPTIONS_MENU set to true.
         */
        public MasterListFragment createTurnoverList() {
            final MasterListFragment fragment = new MasterListFragment();
            final Bundle arguments = new Bundle();
            arguments.putBoolean("ARG_SHOW_OPTIONS_MENU", true);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Changes only the screen state, never the fragments: TURNOVERLIST goes to ACCOUNTLIST
         * (resetting the pending count for non-depot accounts, with errors swallowed),
         * TURNOVERDETAILS goes to TURNOVERLIST, and the method always returns true.
         */
        public boolean navigateBack() {
            if (screen == ScreenState.TURNOVERLIST) {
                if (!AppState.accountSync.findSelectedAccount().isDepotKind()) {
                    try {
                        AppState.accountSync.resetPendingCount();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                screen = ScreenState.ACCOUNTLIST;
            } else if (screen == ScreenState.TURNOVERDETAILS) {
                screen = ScreenState.TURNOVERLIST;
            }
            return true;
        }

        public abstract void onPositionSelected(final int position);

        public abstract void onAccountSelected(final long accountId);

        public abstract void onDepotSelected(SavingsPosition depot);

        /**
         * Displays the current screen.
         */
        public abstract void showCurrentScreen();

        /**
         * Passes the account id and turnover id to the detail fragment as bundle arguments.
         */
        public TurnoverDetailsFragment createTurnoverDetail(long accountId, long umsatzId) {
            final Bundle arguments = new Bundle();
            arguments.putLong("EXTRA_ID_KONTO", accountId);
            arguments.putLong("EXTRA_ID_TURNOVER", umsatzId);
            return TurnoverDetailsFragment.newInstance(context, arguments);
        }

        public DepotDetailsFragment createDepotDetail(SavingsPosition bestandposten) {
            return DepotDetailsFragment.newInstance(context, bestandposten);
        }

        /**
         * Adds the fragment to the master container rather than replacing it; with addToBackStack
         * the entry is named BACKSTACK_MASTER, and a null fragment commits nothing.
         */
        public void showMasterFragment(Fragment fragment, String tag, boolean addToBackStack) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.add(ResourceIds7.master, fragment, tag);
                if (addToBackStack) {
                    transaction.addToBackStack("BACKSTACK_MASTER");
                }
                transaction.commit();
            }
        }

        public abstract void refreshDetail();

        /**
         * If the current selection does not resolve, the first active account is selected; with an
         * empty list the selection is left as it is.
         */
        public void init(final Context context, final FragmentManager fragmentManager) {
            final AccountSync accountSync = AppState.accountSync;
            if (accountSync.findSelectedAccount() == null) {
                final Vector accounts = accountSync.activeAccounts;
                if (accounts.size() > 0) {
                    accountSync.selectedId = (int) ((BankAccount) accounts.get(0)).getId();
                }
            }
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        /**
         * True only when the given fragment equals the fragment now in the master container; an
         * empty container gives false.
         */
        public boolean isMasterFragment(Fragment fragment) {
            Fragment masterFragment = fragmentManager.findFragmentById(ResourceIds7.master);
            if (masterFragment != null) {
                if (masterFragment.equals(fragment)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * INIT holds only until the first showCurrentScreen, which moves the state to ACCOUNTLIST.
         */
        public enum ScreenState {
            INIT, ACCOUNTLIST, TURNOVERLIST, TURNOVERDETAILS
        }
    }

    /**
     * Tablet navigator with a master pane and a detail pane; selecting an account only refreshes
     * the detail pane, while other selections rebuild both panes through showCurrentScreen.
     */
    public class DualPaneNavigator extends Navigator {

        /**
         * Master and detail are committed as two separate transactions, so with addToBackStack
         * they form two back stack entries.
         */
        public void showMasterDetail(Fragment master, String masterTag, Fragment detail, String detailTag, boolean addToBackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ResourceIds7.master, master, masterTag);
            if (addToBackStack) {
                transaction.addToBackStack(___8.___66(462));
            }
            transaction.commit();

            transaction = fragmentManager.beginTransaction();
            transaction.add(ResourceIds7.detail, detail, detailTag);
            if (addToBackStack) {
                transaction.addToBackStack("BACKSTACK_DETAIL");
            }
            transaction.commit();
        }

        /**
         * Shows or refreshes the detail pane for the current screen.
         */
        @Override
        public void refreshDetail() {
            final AccountSync accountSync = AppState.accountSync;
            final BankAccount selectedAccount = accountSync.findSelectedAccount();

            // On the account list the master header is updated and the detail pane shows holdings
            // for a depot account or a turnover list otherwise.
            if (screen == ScreenState.ACCOUNTLIST) {

                final Fragment accountListFragment = fragmentManager.findFragmentById(ResourceIds7.master);
                if (accountListFragment instanceof AccountListFragment) {
                    ((AccountListFragment) accountListFragment).updateHeader();
                }

                if (selectedAccount.isDepotKind()) {
                    final DepotHoldingsFragment depotHoldingsFragment = getDepotFragment();
                    showDetail(depotHoldingsFragment, "FRAGMENT_DEPOTHOLDINGS", false);
                } else {

                    final String detailTag = "FRAGMENT_TURNOVERLIST";
                    // When a refresh is pending, the existing detail fragment is refreshed in
                    // place instead of replaced, and the flag is then cleared.
                    if (!detailRefreshPending) {
                        final MasterListFragment detailFragment = createTurnoverList();
                        showDetail(detailFragment, detailTag, false);
                    } else {

                        RefreshableFragment fragment = (MasterListFragment) getFragmentManager2().findFragmentById(ResourceIds7.detail);
                        if (fragment != null) {
                            fragment.refresh();
                        }
                        detailRefreshPending = false;
                    }
                }
            } else if (screen == ScreenState.TURNOVERLIST) {
                // On the turnover list the detail pane shows the chosen depot position or the
                // selected turnover, and each such change goes on the back stack.
                if (selectedAccount.isDepotKind()) {
                    final DepotDetailsFragment depotDetailsFragment = createDepotDetail(depot);
                    showDetail(depotDetailsFragment, "FRAGMENT_DEPOTDETAILS", true);
                } else {
                    final TurnoverDetailsFragment umsatzDetailsFragment = createTurnoverDetail(
                            selectedAccount.getId(), accountSync.selectedUmsatz.getId());
                    showDetail(umsatzDetailsFragment, "FRAGMENT_TURNOVERDETAILS", true);
                }
            }
        }

        /**
         * Replaces the detail pane. When the change goes on the back stack, the top back stack
         * entry is popped first, so that one detail entry replaces the previous one instead of
         * piling up; commitAllowingStateLoss also commits after the state has been saved.
         */
        public void showDetail(final Fragment detailFragment, final String tag, final boolean addToBackStack) {
            FragmentTransaction transaction2 = fragmentManager.beginTransaction();
            transaction2.replace(ResourceIds7.detail, detailFragment, tag);
            if (addToBackStack) {
                fragmentManager.popBackStack(null, 0);
                transaction2.addToBackStack("BACKSTACK_DETAIL");
            }
            transaction2.commitAllowingStateLoss();
        }

        @Override
        public boolean navigateBack() {
            // Only TURNOVERLIST goes back: it pops the back stack up to and including
            // BACKSTACK_MASTER, resets the pending count for non-depot accounts, and returns false
            // so that onBackPressed does not finish; every other state returns true unchanged.
            if (screen == ScreenState.TURNOVERLIST) {
                final FragmentManager fm = BankingActivity.this.getFragmentManager2();
                fm.popBackStack("BACKSTACK_MASTER", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if (!AppState.accountSync.findSelectedAccount().isDepotKind()) {
                    try {
                        AppState.accountSync.resetPendingCount();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                screen = ScreenState.ACCOUNTLIST;
                return false;
            }
            return true;
        }

        @Override
        public void showCurrentScreen() {
            // Without a selected account only the account list is shown. INIT shows the account
            // list with holdings or turnover list beside it. ACCOUNTLIST moves to holdings with
            // depot detail, or to turnover list with turnover detail, and when neither applies it
            // changes nothing. TURNOVERLIST refreshes the detail pane.
            BankAccount account = AppState.accountSync.findSelectedAccount();
            if (account == null) {
                showMasterFragment(getAccountListFragment(), "FRAGMENT_ACCOUNTLIST", false);
                screen = ScreenState.ACCOUNTLIST;
            } else {
                switch (screen) {
                    case INIT:
                        if (account.isDepotKind()) {
                            // load depot holding
                            showMasterDetail(getAccountListFragment(), "FRAGMENT_ACCOUNTLIST", getDepotFragment(), "FRAGMENT_DEPOTHOLDINGS", true);
                        } else {
                            // load turnover list
                            showMasterDetail(getAccountListFragment(), "FRAGMENT_ACCOUNTLIST", createTurnoverList(), "FRAGMENT_TURNOVERLIST", true);
                        }

                        screen = ScreenState.ACCOUNTLIST;
                        break;
                    case ACCOUNTLIST:
                        if (account.isDepotKind() && depot != null) {
                            // load depotholding
                            showMasterDetail(getDepotFragment(), "FRAGMENT_DEPOTHOLDINGS",
                                    createDepotDetail(depot), "FRAGMENT_DEPOTDETAILS", true);
                            screen = ScreenState.TURNOVERLIST;
                        } else if (AppState.accountSync.selectedUmsatz != null) {
                            // load turnover list from account
                            showMasterDetail(createTurnoverList(), "FRAGMENT_TURNOVERLIST",
                                    createTurnoverDetail(account.getId(), AppState.accountSync.selectedUmsatz.getId()),
                                    "FRAGMENT_TURNOVERDETAILS", true);
                            screen = ScreenState.TURNOVERLIST;
                        }
                        break;
                    case TURNOVERLIST:
                        refreshDetail();
                        break;
                }
            }
        }

        @Override
        public void onAccountSelected(long accountId) {
            // The master pane stays on the account list; only the detail pane changes.
            refreshDetail();
        }

        @Override
        public void onDepotSelected(SavingsPosition depot) {
            showCurrentScreen();
        }

        @Override
        public void onPositionSelected(int position) {
            showCurrentScreen();
        }
    }

    /**
     * Phone navigator with a single pane; each step adds a fragment on top of the master container
     * and puts it on the back stack, and there is no detail pane to refresh.
     */
    public class SinglePaneNavigator extends Navigator {

        @Override
        public void refreshDetail() {
            // do nothing (no detail pane in single pane mode)
        }

        @Override
        public void onAccountSelected(long accountId) {
            showCurrentScreen();
        }

        @Override
        public void onDepotSelected(SavingsPosition depot) {
            showCurrentScreen();
        }

        @Override
        public void onPositionSelected(int position) {
            showCurrentScreen();
        }

        @Override
        public void showCurrentScreen() {
            final AccountSync accountSync = AppState.accountSync;
            final BankAccount acc = accountSync.findSelectedAccount();
            // INIT adds the account list without a back stack entry, so it stays the base.
            // ACCOUNTLIST adds the selected account's content, and TURNOVERLIST adds a depot or
            // turnover detail. No case handles TURNOVERDETAILS, so a selection there does nothing.
            switch (screen) {
                case INIT:
                    showMasterFragment(getAccountListFragment(), "FRAGMENT_ACCOUNTLIST", false);
                    screen = ScreenState.ACCOUNTLIST;
                    break;
                case ACCOUNTLIST:
                    showMasterFragment(AccountContentFragment.newInstance(acc.getId(), acc.isDepotKind()),
                            "FRAGMENT_ACCOUNTCONTENTLIST", true);
                    screen = ScreenState.TURNOVERLIST;
                    break;
                case TURNOVERLIST:
                    if (acc.isDepotKind()) {
                        showMasterFragment(createDepotDetail(depot), ___8.___66(1694), true);
                    } else {
                        // With no turnover selected, a toast is shown and the state stays
                        // TURNOVERLIST.
                        if (accountSync.selectedUmsatz == null) {
                            Toast.makeText(getApplicationContext(), getString(StringResourceIds.umsatz_fehler),
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        showMasterFragment(createTurnoverDetail(accountSync.findSelectedAccount().getId(),
                                accountSync.selectedUmsatz.getId()), "FRAGMENT_TURNOVERDETAILS", true);
                    }
                    screen = ScreenState.TURNOVERDETAILS;
                    break;
            }
        }
    }
}
