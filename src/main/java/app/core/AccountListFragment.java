/*
 * Shows the active bank accounts with a total-balance bar, a banner and per-row action buttons,
 * and starts a sync of all accounts on swipe, on the refresh menu item or on resume. The adapter
 * keeps no list of its own and reads every row live from AppState.accountRegistry.activeAccounts.
 * A fetch passes four static Handlers to AppState.hbciJobRunner.syncAllAccounts. Three of them
 * hold a static fragment reference that onAttach sets and onDetach clears, and they share the
 * static swipeRefreshLayout and dialogs fields. Returns from the camera, subscription, charting,
 * scan and details screens become app rating events, and navigation is delegated to an
 * AccountListCallbacks resolved from the host activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.tracking.TrackingScreen;
import com.jaldavik.mobile.android.base.view.ListSwipeRefreshLayout;
import com.jaldavik.mobile.android.base.view.SaldoView;
import com.jaldavik.smob.android.BausparkontoDetails;
import com.jaldavik.smob.android.HkkifActivity;
import com.jaldavik.smob.android.IniChartingActivity;
import com.jaldavik.smob.android.KontoeinrichtungActivity;
import com.jaldavik.smob.android.PinEingabe;
import com.jaldavik.smob.android.TransferChooserActivity;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.charting.ChartingActivity;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.kontodetails.KontoDetailsActivity;
import com.jaldavik.smob.android.messages.NotificationCenterActivity;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.phototransfer.CameraActivity;
import com.jaldavik.smob.android.widf.WIDFActivity;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

/**
 * Displays the user's accounts overview with sync/banner/WIDF/camera hooks.
 */
public class AccountListFragment extends Fragment implements RequestHolder,
        SwipeRefreshLayout.OnRefreshListener, TransferCallbacks {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQUEST_PIN is used
     * by PinRequestHandler through the activity, and REQUEST_GINI is only handed to
     * optionsHelper.handleScanIntent, so neither starts a screen from this fragment directly.
     */
    private static final int REQUEST_WIDF = 103;
    private static final int REQUEST_PIN = 666;
    private static final int REQUEST_ACCOUNT_DETAILS = 9027;
    private static final int REQUEST_CHARTING = 9025;
    private static final int REQUEST_CAMERA = 907;
    private static final int REQUEST_GINI = 9026;

    public ImageView banner;
    public ImageView bannerCloseIcon;
    public BannerController bannerController;
    public GiniController optionsHelper;
    public ListView accountList;
    /**
     * resolveCallbacks(null) returns a NoOpAccountListCallbacks, so callbacks is never null,
     * neither before onAttach nor after onDetach, and menu or row clicks in those windows do
     * nothing.
     */
    public AccountListCallbacks callbacks = resolveCallbacks((Context) null);
    /**
     * Last result of checkChartingAvailable, recomputed in onCreateView and again on every
     * onResume.
     */
    public boolean chartingAvailable = false;
    public Button addAccountButton;
    public View saldoBar;
    public SaldoView saldoView;
    /**
     * Shared singleton helper that shows sync messages and processes sync results for this
     * fragment.
     */
    public CloudSyncHelper presenter = CloudSyncHelper.INSTANCE;

    public AccountAdapter accountAdapter;

    public LoadingState loadingState;
    /**
     * Static so the static handlers can stop the refresh spinner. onCreateView sets it each time a
     * view is created, and onDetach clears it only when this instance is the one registered with
     * the handlers.
     */
    public static ListSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static presenter created from the host activity in onAttach. It is read by the handlers, by
     * getRequest and by showMessage, and is nulled together with the handler references in
     * onDetach.
     */
    public static ErrorPresenter dialogs;

    /**
     * Created once when the class is initialised and reused for every fetch. The no-argument
     * Handler constructor binds each one to the Looper of the thread that initialises this class.
     */
    public static Handler syncHandler = new SyncResultHandler();
    public static Handler pinHandler = new PinRequestHandler();
    public static Handler messageHandler = new MessageHandler();
    public static Handler reloadHandler = new ReloadHandler();

    /**
     * Opens charts for one account. Only the newer ChartingActivity receives the account id as an
     * extra; IniChartingActivity is started without it. Both use REQUEST_CHARTING, so returning
     * from either one triggers the CHARTS_VIEWED rating event.
     */
    public class ChartingClickListener implements View.OnClickListener {
        public long accountId;

        public ChartingClickListener(long accountId) {
            this.accountId = accountId;
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            if (AppState.featureManager.useNewCharting) {
                intent = new Intent(getActivity(), ChartingActivity.class);
                intent.putExtra(StringDecoder.decode(1072), this.accountId);
            } else {
                intent = new Intent(getActivity(), IniChartingActivity.class);
            }
            startActivityForResult(intent, REQUEST_CHARTING);
        }
    }

    /**
     * Takes the id from the registry's selected account, not from a row. getView attaches this
     * listener only to the row whose account is the selected one, so the two match. Request code 2
     * falls into the default branch of onActivityResult.
     */
    public class TransferClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), TransferChooserActivity.class);
            long accountId = AppState.accountRegistry.getSelectedAccount().getId();
            intent.putExtra(StringDecoder.decode(1091), accountId);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Opens the account details screen with no extras. Its return arrives as
     * REQUEST_ACCOUNT_DETAILS and triggers the ACCOUNT_DETAILS_SHOWN rating event.
     */
    public class AccountSettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), KontoDetailsActivity.class);
            startActivityForResult(intent, REQUEST_ACCOUNT_DETAILS);

            TrackingHelper.checkEvent(TrackingEvent.KL_LONGPRESS_KONTOEINSTELLUNGEN);
        }
    }

    /**
     * Request code 1 has no case in onActivityResult, so returning from this screen triggers
     * nothing here.
     */
    public class BausparClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), BausparkontoDetails.class);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Like the savings-plan listener, this uses request code 1, which onActivityResult ignores.
     */
    public class HkkifClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), HkkifActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * The arguments bundle stays empty because the fragment reads no arguments and takes all of
     * its state from AppState.
     */
    public static AccountListFragment newInstance() {
        Bundle args = new Bundle();
        AccountListFragment fragment = new AccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Part of TransferCallbacks; the shared CloudSyncHelper shows the sync message for this
     * fragment.
     */
    @Override
    public void startSyncRequest() {
        presenter.showSyncMessage(this);
    }

    @Override
    public void openWidf() {
        Intent intent = new Intent(getActivity(), WIDFActivity.class);
        startActivityForResult(intent, REQUEST_WIDF);
    }

    /**
     * The swipe gesture takes the same fetch path as the refresh menu item and differs only in the
     * tracking event it records.
     */
    @Override
    public void onRefresh() {
        fetchAccounts();
        TrackingHelper.checkEvent(TrackingEvent.KL_RUNDRUF_SWIPE);
    }

    @Override
    public void openInvoiceCamera() {
        // Built with the application context. The result comes back as REQUEST_CAMERA and is
        // passed on to optionsHelper for the scan flow.
        Intent intent = CameraActivity.createIntent(getActivity().getApplicationContext());
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Turns returning screens into app rating events. resultCode is looked at only for the WIDF
     * case; every other case reacts to the request code alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CAMERA:
                // The camera result goes to the scan helper together with the scan follow-up
                // request code. A later result carrying that code is counted below as a finished
                // scan transaction.
                optionsHelper.handleScanIntent(data, false, REQUEST_GINI);
                break;
            case REQUEST_WIDF:
                // isSuccessResult decides between the COMPLETED and ABORTED subscription events.
                boolean success = WIDFActivity.isSuccessResult(resultCode, data);
                AppRatingPrompt.trigger(success ? AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED :
                        AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED, getParentFragmentManager());
                break;
            case REQUEST_CHARTING:
                AppRatingPrompt.trigger(AppRatingEvent.CHARTS_VIEWED, getParentFragmentManager());
                break;
            case REQUEST_GINI:
                AppRatingPrompt.trigger(AppRatingEvent.GINI_TRANSACTION_DONE,
                        getParentFragmentManager());
                break;
            case REQUEST_ACCOUNT_DETAILS:
                AppRatingPrompt.trigger(AppRatingEvent.ACCOUNT_DETAILS_SHOWN,
                        getParentFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Setup runs only when the context is an Activity. In that case the banner controller, the
     * static dialogs presenter, the static handler references and the callbacks are all set.
     * resolveCallbacks throws IllegalStateException if the activity is not a CallbackProvider, and
     * that exception is not caught here.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            Activity fragAct;
            if (activity instanceof Activity) {
                fragAct = (Activity) activity;
            } else {
                fragAct = null;
            }
            if (fragAct != null) {
                bannerController = new BannerController(fragAct);
                dialogs = new ErrorPresenter(fragAct);
                // Because these references are static, the most recently attached instance
                // receives the PIN, sync and reload messages.
                PinRequestHandler.fragment = this;
                SyncResultHandler.fragment = this;
                ReloadHandler.fragment = this;
                callbacks = resolveCallbacks(activity);
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Redraws the banner after a rotation; orientation values other than landscape and portrait
     * leave it alone. bannerController exists only after onAttach ran with an Activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bannerController.updateBanner(banner, bannerCloseIcon, this);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bannerController.updateBanner(banner, bannerCloseIcon, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast to the app's fragment activity type, so any other host fails
        // here with ClassCastException. setHasOptionsMenu is needed for onCreateOptionsMenu and
        // onPrepareOptionsMenu to be called.
        optionsHelper = new GiniController((StarMoneyFragmentActivity) getActivity(), this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search menu is added only on tablets where a fragment already sits in the detail
        // container. The account menu is added in every case, and onPrepareOptionsMenu then
        // decides which of its items are visible.
        if (AppUtils.isTablet(getActivity()) && getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.detail) != null) {
            inflater.inflate(R.menu.search_list, menu);
        }
        inflater.inflate(R.menu.konten, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the list layout and wires the refresh, add-account, balance bar, banner and
        // list views. The adapter is attached later, in onViewCreated.
        View layout = inflater.inflate(R.layout.konto_liste, container, false);

        swipeRefreshLayout = (ListSwipeRefreshLayout) layout.
                findViewById(R.id.container_swipe_refresh_layout_list);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.actionbar_background);

        // The layout's button with id buttonbar_widf_btn is relabelled as the new-account button
        // and opens account setup. Its request code 2 has no case in onActivityResult.
        addAccountButton = (Button) layout.findViewById(R.id.buttonbar_widf_btn);
        addAccountButton.setText(R.string.neues_konto);
        addAccountButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), KontoeinrichtungActivity.class);
            startActivityForResult(intent, 2);
        });

        // The balance bar may sit in this fragment's layout or in the activity's layout; if
        // neither has it, saldoView stays null and updateHeader skips the balance. It starts
        // hidden, and updateHeader shows it once accounts exist.
        saldoBar = layout.findViewById(R.id.saldoBarAllAccounts);
        if (saldoBar == null) {
            saldoBar = getActivity().findViewById(R.id.saldoBarAllAccounts);
        }
        if (saldoBar != null) {
            saldoBar.setVisibility(View.GONE);
            saldoView = (SaldoView) saldoBar.findViewById(R.id.saldo_view);
        }

        banner = (ImageView) layout.findViewById(R.id.banner);
        bannerCloseIcon = (ImageView) layout.findViewById(R.id.banner_close_icon);
        // The close listener receives bannerController as it is now, which is still null if
        // onAttach ran without an Activity.
        if (bannerCloseIcon != null) {
            bannerCloseIcon.setOnClickListener(
                    new BannerCloseClickListener(bannerController, banner, bannerCloseIcon));
        }

        accountList = (ListView) layout.findViewById(R.id.list);
        // Tablets keep one row checked through the selector; phones instead get a long-press
        // context menu below.
        if (AppUtils.isTablet(getActivity())) {
            accountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            accountList.setSelector(R.drawable.list_item_selector);
        }

        if (!AppUtils.isTablet(getActivity())) {
            accountList.setLongClickable(true);
            accountList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                               long id) {
                    // The item is cast back to BankAccount and its long id is narrowed to int. An
                    // id of 2147483648, for example, would arrive as -2147483648.
                    int accountId = (int) ((BankAccount) accountAdapter
                            .getItem(position)).getId();
                    callbacks.showAccountContextMenu(accountId);
                    return true;
                }
            });
        }

        accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int accountId = (int) ((BankAccount) accountAdapter
                        .getItem(position)).getId();
                // A tap opens details through the host's callbacks. With the no-op callbacks that
                // are active before attach, the tap does nothing.
                callbacks.openAccountDetails(accountId);
            }
        });

        chartingAvailable = checkChartingAvailable();
        return layout;
    }

    @Override
    public void onDetach() {
        // Callbacks are reset to the no-op first, so late clicks during teardown go nowhere. The
        // statics are cleared only if this instance is still the registered one, so detaching an
        // older instance after a newer one attached leaves the newer one's handlers and dialogs
        // untouched.
        callbacks = resolveCallbacks((Context) null);
        if (SyncResultHandler.fragment == this) {
            PinRequestHandler.fragment = null;
            SyncResultHandler.fragment = null;
            ReloadHandler.fragment = null;
            swipeRefreshLayout = null;
            dialogs = null;
        }
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item returns at once after it fetches and tracks. Every other recognised
        // item falls through to the shared return true, and unknown ids go to the superclass.
        if (item.getItemId() == R.id.MenuRundruf) {
            fetchAccounts();
            TrackingHelper.checkEvent(TrackingEvent.KL_RUNDRUF_ACTIONBAR);
            return true;
        } else if (item.getItemId() == R.id.MenuKontenBearbeiten) {
            callbacks.openAccountSettings();
        } else if (item.getItemId() == R.id.MenuMessages) {
            callbacks.openMessages((String) null);
        } else if (item.getItemId() == R.id.MenuSettings) {
            callbacks.openSettings();
        } else if (item.getItemId() == R.id.MenuBeenden) {
            callbacks.quitApp();
        } else if (item.getItemId() == R.id.MenuChartingAlleKonten) {
            callbacks.openAllCharting();
        } else if (item.getItemId() == R.id.MenuZahlungsverkehr) {
            callbacks.openPayments();
        } else if (item.getItemId() == R.id.MenuRechnungFoto) {
            optionsHelper.startScan();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Every item that depends on account state is recalculated on each invalidateOptionsMenu,
        // for example after the message count changes.
        menu.findItem(R.id.MenuRechnungFoto).setVisible(false);
        PackageManager packageManager = BankingApplication.getInstance().
                getApplicationContext().getPackageManager();
        Vector accounts = AppState.accountRegistry.activeAccounts;
        // The invoice camera needs at least one account that allows the "CCS" business case
        boolean isCCSAccount = false;
        // One account that allows CCS is enough; null entries are skipped, and a null or empty
        // list leaves the camera item hidden.
        if (accounts != null && accounts.size() > 0) {
            for (BankAccount account : (Vector<BankAccount>) accounts) {
                if (account != null && account.isGvAllowed("CCS")) {
                    isCCSAccount = true;
                }
            }
        }
        FeatureManager featureManager = AppState.featureManager;
        // All three must hold. With a CCS account and the feature flag set but no camera on the
        // device, the item stays hidden.
        boolean cameraEnabled = isCCSAccount && featureManager.invoiceCameraEnabled
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);

        menu.findItem(R.id.MenuRechnungFoto).setVisible(cameraEnabled);
        boolean hasAccount = AppState.accountRegistry.hasAccounts();
        // Either editing flag suffices, but only when at least one account exists. Refresh,
        // payments and all-account charting are likewise hidden when there are no accounts.
        boolean editEnabled = (featureManager.accountEditing || featureManager.accountEditingLegacy)
                && hasAccount;

        menu.findItem(R.id.MenuKontenBearbeiten).setVisible(editEnabled);
        menu.findItem(R.id.MenuRundruf).setVisible(hasAccount);
        menu.findItem(R.id.MenuZahlungsverkehr).setVisible(
                hasAccount && !featureManager.transfersDisabled);
        menu.findItem(R.id.MenuChartingAlleKonten).setVisible(
                featureManager.chartingFeature && hasAccount);
        menu.findItem(R.id.MenuSettings).setVisible(featureManager.settingsVisible);
        menu.findItem(R.id.MenuBeenden).setVisible(featureManager.quitVisible);

        // The messages item uses a custom action view, so its clicks are wired on that view rather
        // than in onOptionsItemSelected. The notification centre is started from the activity with
        // request code 8, so its result goes to the activity.
        if (featureManager.messagesEnabled) {
            MenuItem messageMenu = menu.findItem(R.id.MenuMessages);
            RelativeLayout messageLayout = (RelativeLayout) messageMenu.getActionView();
            messageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivityForResult(new Intent(getActivity(),
                            NotificationCenterActivity.class), 8);
                }
            });

            TextView messageIcon = (TextView) messageLayout.
                    findViewById(R.id.tv_amount_new_turnovers_messages);
            // getValue() is unboxed, so the count LiveData must already hold a value. The badge
            // shows 42 as "42" and 150 as ">99", and a count of 0 hides it.
            int messageNumber = new ViewModelLocator(this)
                    .get(SyncRequest.class).count.getValue().intValue();
            if (messageNumber > 0) {
                messageIcon.setVisibility(View.VISIBLE);
                if (messageNumber > 99) {
                    messageIcon.setText(">99");
                } else {
                    messageIcon.setText(String.valueOf(messageNumber));
                }
            } else {
                messageIcon.setVisibility(View.GONE);
            }
        } else {
            menu.findItem(R.id.MenuMessages).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If a sync is still running when the screen resumes, the progress dialog is shown again
        // with the runner's current status, and cancelling it cancels the sync.
        if (AppState.hbciJobRunner.inSync) {
            dialogs.showDialog(getString(R.string.konten_aktualisieren),
                    AppState.hbciJobRunner.getCommStatusMessage());
            dialogs.setCancelListener(new CancelListener());
        }

        // With a custom title the text is cleared and the logo is shown as the action bar icon.
        // Otherwise the title is set only when the host's handleFragment returns true; the no-op
        // callbacks return false and leave the title unchanged.
        if (AppState.featureManager.customActionBarTitle) {
            getActivity().setTitle("");
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setIcon(R.drawable.app_title);
            }
        } else if (callbacks.handleFragment(this)) {
            if (AppUtils.isTablet(getActivity())) {
                getActivity().setTitle(R.string.app_name);
            } else {
                getActivity().setTitle(R.string.titel_kontenliste);
            }
        }

        chartingAvailable = checkChartingAvailable();
        // When CloudSync's ntpChecked flag is set, a full fetch runs and the flag is cleared so
        // the next resume does not repeat it. Otherwise refreshAccounts decides whether a fetch is
        // needed.
        if (CloudSync.getInstance().ntpChecked) {
            fetchAccounts();
            CloudSync.getInstance().ntpChecked = false;
        } else {
            refreshAccounts();
        }
        TrackingHelper.checkScreen(TrackingScreen.KONTENLISTE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View listEmptyText = view.findViewById(R.id.kontoListe_addAccount);
        // The adapter is created here, after onCreateView, so accountAdapter stays null until this
        // point; updateHeader calls notifyDataSetChanged on it.
        loadingState = new LoadingState();
        if (listEmptyText != null) {
            accountList.setEmptyView(listEmptyText);
        }
        accountAdapter = new AccountAdapter(this.getActivity());
        accountList.setAdapter(accountAdapter);
        // Each change of the message count invalidates the options menu so onPrepareOptionsMenu
        // redraws the badge. The observer is tied to the view lifecycle and stops when the view is
        // destroyed.
        new ViewModelLocator(this).get(SyncRequest.class).count
                .observe(getViewLifecycleOwner(), count -> {
                    if (getActivity() != null) {
                        getActivity().invalidateOptionsMenu();
                    }
                });
    }

    /**
     * Returns the static presenter, which is shared by all instances and is null after the
     * registered instance detaches.
     */
    @Override
    public DialogPresenter getRequest() {
        return dialogs;
    }

    public void refreshAccounts() {
        // The header is always redrawn. The sync steps below run only while a login session is
        // active and only when addSeenToken accepts the token, so repeated resumes do not each
        // start a sync.
        updateHeader();
        boolean sessionActive = LoginController.instance.active;
        if (sessionActive && LoginController.instance.addSeenToken(
                "RUN_ONCE_REFRESH_ACCOUNTS")) {
            AsyncTask.Status ikeaRequestStatus = ChannelSync.getTaskStatus();
            // A null status means no channel task exists yet. Any status other than RUNNING also
            // allows a new request, as long as its own token is accepted.
            if ((ikeaRequestStatus == null ||
                    ikeaRequestStatus != AsyncTask.Status.RUNNING) &&
                    LoginController.instance.addSeenToken("RUN_ONCE_REFRESH_IKEA")) {
                ChannelSync.sendIkeaRequest(getActivity(), null);
            }
            // A fetch happens only when the settings are marked dirty. With the date check
            // enabled, bankDbName is parsed as yyyyMMdd and compared by day.
            if (AppState.settings.dirty) {
                try {
                    if (AppState.featureManager.dateCheckEnabled) {
                        DateFormat df = new SimpleDateFormat("yyyyMMdd");
                        try {
                            Date lastSync = df.parse(AppState.settings.bankDbName);
                            // Today's date is formatted and parsed again to drop the time of day,
                            // so the comparison is by whole days. A stored day earlier than today
                            // stores today under defDate and fetches. The same day, a later day or
                            // an unparsable value skips the fetch.
                            Date nowDate = df.parse(df.format(new Date()));
                            if (lastSync.compareTo(nowDate) < 0) {
                                KeyValueStore.getInstance().putString("defDate", df.format(new Date()));
                                fetchAccounts();
                            }
                        } catch (ParseException ex) {
                        }
                    } else {
                        fetchAccounts();
                    }
                } catch (HinweisException ex) {
                    dialogs.showHinweis(ex.getHinweisCode());
                }
            }
        }
    }

    public void fetchAccounts() {
        // All four static handlers are passed in; their results come back through the fragments
        // registered in onAttach. A HinweisException here is shown as a hint and stops the spinner.
        try {
            // The runner receives the static swipeRefreshLayout so it can control the spinner, and
            // the application context rather than the activity.
            AppState.hbciJobRunner.syncAllAccounts(reloadHandler,
                    syncHandler, messageHandler, pinHandler, this,
                    getActivity().getApplicationContext(),
                    swipeRefreshLayout);
        } catch (HinweisException ex) {
            dialogs.showHinweis(ex.getHinweisCode());
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void updateHeader() {
        // The balance bar is shown again before the list is redrawn. The list is refreshed only
        // for an active, unlocked session.
        if (saldoBar != null) {
            saldoBar.setVisibility(View.VISIBLE);
        }

        if (LoginController.instance.active && !LoginController.instance.locked) {
            accountAdapter.notifyDataSetChanged();
        }

        if (saldoBar != null) {
            if (!AppState.accountRegistry.hasAccounts()) {
                saldoBar.setVisibility(View.GONE);
            } else {
                saldoBar.setVisibility(View.VISIBLE);
            }
            // recalculateTotals must run first; otherwise totalSaldo would still hold the sum from
            // before the latest changes to the accounts.
            AppState.accountRegistry.activeAccounts.recalculateTotals();
            BigDecimal totalSaldo = AppState.accountRegistry.activeAccounts.totalSaldo;
            if (totalSaldo != null && saldoView != null) {
                saldoView.setSaldo(
                        BiometricSupport.formatAmount(totalSaldo)
                                + " " + getString(R.string.waehrungssymbol));
            }
        }
        if (saldoBar != null) {
            if (!AppState.accountRegistry.hasAccounts()) {
                saldoBar.setVisibility(View.GONE);
            } else {
                saldoBar.setVisibility(View.VISIBLE);
            }
        }

        // The banner is updated only for an active session.
        if (LoginController.instance.isActive()) {
            bannerController.updateBanner(banner, bannerCloseIcon, this);
        }

        Activity fragAct = getActivity();
        try {
            // The activity may be null after detach. The resulting exception, like any other from
            // posting the runnable, is swallowed.
            fragAct.runOnUiThread(new RefreshRunnable(fragAct));
        } catch (Exception ex) {
        }
    }

    /**
     * Charting needs the feature flag and at least one row in the three turnover tables named
     * below. Without a repository or a database session the count stays 0 and charting reports
     * unavailable. A HinweisException leaves the previous value in place.
     */
    public final boolean checkChartingAvailable() {
        if (!AppState.featureManager.chartingFeature) {
            return false;
        }
        try {
            DataSource repository = AppState.accountRegistry.umsatzDao;
            int turnovers = 0;
            if (repository != null) {
                // The registry's umsatzDao is cast to TransactionRepository, so any other
                // DataSource type fails with ClassCastException.
                DatabaseWrapper database = ((TransactionRepository) repository).session;
                if (database != null) {
                    try {
                        turnovers = DbUtils.countRows(database, "giro_umsatz", "bauspar_umsatz",
                                "kkumsatz");
                    } catch (SQLException ex) {
                        ErrorReporter.report(ex);
                        throw new NullPointerException();
                    }
                }
            }
            chartingAvailable = turnovers > 0;
        } catch (HinweisException ex) {
        }
        return chartingAvailable;
    }

    @Override
    public void onAccountsUpdated(Attachment event) {
        // The helper processes the sync result first. refreshAccounts then redraws the header, and
        // it starts another fetch only if its once-per-session tokens still allow it.
        presenter.handleSyncResult(this, event, false);
        refreshAccounts();
        if (event.hasError()) {
            CloudSync.getInstance();
        }
        AppRatingPrompt.trigger(AppRatingEvent.ACCOUNTS_REFRESHED, getParentFragmentManager());
    }

    @Override
    public void showMessage(String messageBody) {
        // Shows the message with an empty title in the shared static presenter.
        dialogs.showDialog("", messageBody);
    }

    /**
     * A null context gives the no-op implementation. A non-null context must be a
     * CallbackProvider, or IllegalStateException is thrown. A provider that returns null also
     * yields the no-op, so the result is never null.
     */
    public final AccountListCallbacks resolveCallbacks(Context context) {
        AccountListCallbacks resolved = null;
        if (context != null) {
            if (!(context instanceof CallbackProvider)) {
                throw new IllegalStateException(StringDecoder.decode(1423));
            }
            resolved = (AccountListCallbacks) ((CallbackProvider) context)
                    .getCallbacks(AccountListCallbacks.class);
        }
        if (resolved == null) {
            return new AccountListCallbacks.NoOpAccountListCallbacks();
        }
        return resolved;
    }

    /**
     * Navigation actions that the host activity supplies. handleParcelable, handleFragment and
     * saveState come from BaseCallbacks, as the overrides in the no-op class show.
     */
    public interface AccountListCallbacks extends BaseCallbacks {
        void showAccountContextMenu(int accountId);

        void openAccountDetails(int accountId);

        void openMessages(String messageId);

        void openAccountSettings();

        void quitApp();

        void openAllCharting();

        void openPayments();

        void openSettings();

        /**
         * Used before attach and after detach, so calls through callbacks are ignored.
         * handleFragment returns false, which makes onResume skip setting the title.
         */
        public class NoOpAccountListCallbacks implements AccountListCallbacks {
            @Override
            public void showAccountContextMenu(int accountId) {
            }

            @Override
            public void openAccountDetails(int accountId) {
            }

            @Override
            public void openMessages(String messageId) {
            }

            @Override
            public void openAccountSettings() {
            }

            @Override
            public void quitApp() {
            }

            @Override
            public void openAllCharting() {
            }

            @Override
            public void openPayments() {
            }

            @Override
            public void openSettings() {
            }

            @Override
            public void handleParcelable(Parcelable state) {
            }

            @Override
            public boolean handleFragment(Fragment fragment) {
                return false;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        }
    }

    /**
     * Count, items and ids come live from activeAccounts, so notifyDataSetChanged must follow any
     * change to that collection, or the ListView sees a stale size.
     */
    public class AccountAdapter extends BaseAdapter {
        public final LayoutInflater inflater;

        public AccountAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return AppState.accountRegistry.activeAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            return AppState.accountRegistry.activeAccounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            BankAccount acc = AppState.accountRegistry
                    .activeAccounts.get(position);
            return acc.getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A position outside the list is caught. An absent or null account then returns
            // convertView unchanged, which may itself be null.
            View layout = convertView;
            AccountAdapter.ViewHolder holder;
            BankAccount account = null;

            try {
                account = AppState.accountRegistry
                        .activeAccounts.elementAt(position);
            } catch (ArrayIndexOutOfBoundsException ex) {
                // swallow intentionally: fall through to null check.
            }
            if (account == null) {
                return convertView;
            }
            if (convertView == null) {
                // The row is inflated without a parent and its views are cached in a ViewHolder
                // kept as the tag, so recycled rows skip findViewById.
                layout = this.inflater.inflate(R.layout.konto_eintrag, (ViewGroup) null);
                holder = new AccountAdapter.ViewHolder();
                holder.icon = (ImageView) layout.findViewById(R.id.KontoIcon);
                holder.nameView = (TextView) layout.findViewById(R.id.KontoEintragName);
                holder.numberView = (TextView) layout.findViewById(R.id.KontoEintragNummer);
                holder.balanceView = (TextView) layout.findViewById(R.id.KontoEintragSaldo);
                holder.blzView = (TextView) layout.findViewById(R.id.KontoEintragDatumOderBlz);
                holder.dateView = (TextView) layout.findViewById(R.id.KontoEintragDatumOderNichts);
                holder.pendingSumView = (TextView) layout.findViewById(
                        R.id.KontoEintragVorgemerkteUmsaetzeSumme);
                holder.newTurnoversView = (TextView) layout.findViewById(
                        R.id.tv_amount_new_turnovers);
                holder.hkkifButton = (ImageView) layout.findViewById(R.id.btnCallHkkif);
                holder.bausparButton = (ImageView) layout.findViewById(R.id.btnCallBausparDetails);
                holder.statisticsButton = (ImageView) layout.findViewById(R.id.btnCallStatistics);
                holder.transferButton = (ImageView) layout.findViewById(R.id.BtnCallTransfer);
                holder.settingsButton = (ImageView) layout.findViewById(R.id.BtnCallAccountSettings);
                layout.setTag(holder);
            } else {
                holder = (AccountAdapter.ViewHolder) convertView.getTag();
            }

            holder.icon.setImageResource(BankingUtils.iconForAccountType(account.getAccountKind()));
            // The account kind is stored on the icon as an Integer tag next to the icon chosen for
            // that kind.
            holder.icon.setTag(Integer.valueOf(account.getAccountKind()));
            holder.nameView.setText(account.getDisplayName());
            // The decoded separator is placed between amount and currency, between each label and
            // its value, and between the card number groups.
            String separator = StringDecoder.decode(2216);
            ((SaldoView) holder.balanceView).setSaldo(
                    BiometricSupport.formatAmount(account.saldo)
                            + separator + layout.getResources().getString(R.string.waehrungssymbol));

            String accountNumberLabel = getString(R.string.konto_eintrag_kto) + separator;
            holder.numberView.setText(accountNumberLabel + account.getAccountNumber());

            if (AppState.featureManager.showBlzInAccountList) {
                String bankCodeLabel = getString(R.string.konto_eintrag_blz) + separator;
                holder.blzView.setText(bankCodeLabel + account.getBankCode());

                holder.dateView.setText(account.getFormattedDate());
                holder.dateView.setVisibility(View.VISIBLE);
                // For credit cards the number field shows the card label, and the bank code field
                // shows the card number in groups. i advances by 5 because each insert makes the
                // buffer one separator longer. With a one-character separator, a 16-digit number
                // becomes four groups of four. Without the bank code option the number is not
                // grouped.
                if (account.isCreditCardKind()) {
                    holder.numberView.setText(R.string.konto_eintrag_karte);
                    StringBuffer sb = new StringBuffer(account.getAccountNumber());
                    for (int i = 4; i < sb.length(); i = i + 5) {
                        sb.insert(i, separator);
                    }
                    holder.blzView.setText(sb);
                }
            } else {
                holder.blzView.setText(account.getFormattedDate());
                holder.dateView.setVisibility(View.GONE);
            }

            // The pending line appears only when there are pending turnovers and their record has
            // a non-empty keyInfo; otherwise it is hidden.
            if (account.hasNotBookedTurnovers()
                    && account.getSaldoNotBookedTurnovers() != null
                    && account.getSaldoNotBookedTurnovers().keyInfo != null
                    && !account.getSaldoNotBookedTurnovers().keyInfo.isEmpty()) {
                holder.pendingSumView.setVisibility(View.VISIBLE);
                TextView pendingSumView = holder.pendingSumView;
                Resources resources = layout.getResources();
                SignedRecord notBookedSaldo = account.getSaldoNotBookedTurnovers();
                StringBuilder sb = new StringBuilder();
                sb.append(resources.getString(R.string.vorgemerkt)).append(": ");
                if (notBookedSaldo != null && notBookedSaldo.keyInfo != null
                        && !notBookedSaldo.keyInfo.isEmpty()) {
                    try {
                        String amountText = "";
                        // A minus sign is added when the amount is not positive, checkLabel holds
                        // and the text does not already start with '-'. A decimal comma then
                        // becomes a dot, so "12,50" turns into "-12.50" and parses to -12.5 before
                        // formatting. Text that cannot be parsed shows "0,00".
                        if (!notBookedSaldo.keyInfo.isPositive() && notBookedSaldo.checkLabel()
                                && notBookedSaldo.keyInfo.toString().charAt(0) != '-') {
                            amountText = "-";
                        }
                        amountText += notBookedSaldo.keyInfo.toString().replace(',', '.');
                        double value = Double.parseDouble(amountText);
                        sb.append(BiometricSupport.formatAmount(value));
                    } catch (NumberFormatException e) {
                        sb.append("0,00");
                    }
                } else {
                    sb.append("0,00");
                }
                pendingSumView.setText(sb.append(separator)
                        .append(resources.getString(R.string.waehrungssymbol)).toString());
            } else {
                holder.pendingSumView.setVisibility(View.GONE);
            }

            // The badge shows the number of new turnovers and is hidden at zero or below.
            if (account.turnoverCount > 0) {
                holder.newTurnoversView.setText(String.valueOf(account.turnoverCount));
                holder.newTurnoversView.setVisibility(View.VISIBLE);
            } else {
                holder.newTurnoversView.setVisibility(View.GONE);
            }

            LinearLayout funcButtons = (LinearLayout) layout.findViewById(R.id.function_buttons);
            // Function buttons appear only on tablets and only in the row of the selected account;
            // every other row hides the button bar. Layouts without function_buttons skip this
            // block.
            if (funcButtons != null) {
                boolean tablet = AppUtils.isTablet(getActivity());
                BankAccount selected = AppState.accountRegistry.getSelectedAccount();
                if (tablet && selected != null && selected.getId() == account.getId()) {
                    // Show buttons related to the account here
                    holder.settingsButton.setVisibility(View.VISIBLE);
                    holder.settingsButton.setOnClickListener(new AccountListFragment.AccountSettingsClickListener());

                    holder.transferButton.setVisibility(View.GONE);

                    // A PaymentMenuFragment is built here only to ask allowsWithoutConfirmation.
                    // The transfer button appears only when that returns false.
                    PaymentMenuFragment f = PaymentMenuFragment.newInstance(selected.getId());
                    if (!f.allowsWithoutConfirmation()) {
                        holder.transferButton.setVisibility(View.VISIBLE);
                        holder.transferButton.setOnClickListener(
                                new AccountListFragment.TransferClickListener());
                    }

                    // && binds tighter than ||, so KIF alone is enough, or account kind 7 with KKU
                    // or KKS. Kind 7 with only KKS shows the button, while another kind with only
                    // KKU does not. The BKU check is reached only when this fails.
                    if (account.isGvAllowed("KIF")
                            || account.getAccountKind() == 7
                            && (account.isGvAllowed("KKU") || account.isGvAllowed("KKS"))) {
                        holder.hkkifButton.setVisibility(View.VISIBLE);
                        holder.hkkifButton.setOnClickListener(new AccountListFragment.HkkifClickListener());
                        holder.bausparButton.setVisibility(View.GONE);
                    } else if (account.isGvAllowed("BKU")) {
                        holder.bausparButton.setVisibility(View.VISIBLE);
                        holder.bausparButton.setOnClickListener(new AccountListFragment.BausparClickListener());
                        holder.hkkifButton.setVisibility(View.GONE);
                    } else {
                        holder.hkkifButton.setVisibility(View.GONE);
                        holder.bausparButton.setVisibility(View.GONE);
                    }

                    try {
                        // The statistics button opens charts for this row's account when
                        // hasEntries is true. A HinweisException hides it, as does having no
                        // entries.
                        if (BankingUtils.hasEntries(account)) {
                            holder.statisticsButton.setVisibility(View.VISIBLE);
                            holder.statisticsButton.setOnClickListener(new
                                    AccountListFragment.ChartingClickListener(account.getId()));
                        } else {
                            holder.statisticsButton.setVisibility(View.GONE);
                        }
                    } catch (HinweisException ex) {
                        holder.statisticsButton.setVisibility(View.GONE);
                    }

                    funcButtons.setVisibility(View.VISIBLE);
                } else {
                    funcButtons.setVisibility(View.GONE);
                }
            }

            return layout;
        }

        /**
         * balanceView is declared as a TextView, but getView casts it to SaldoView, so the row
         * layout must use that view for KontoEintragSaldo.
         */
        public class ViewHolder {
            public TextView nameView;
            public TextView numberView;
            public TextView balanceView;
            public TextView blzView;
            public TextView pendingSumView;
            public TextView newTurnoversView;
            public TextView dateView;
            public ImageView icon;
            public ImageView hkkifButton;
            public ImageView bausparButton;
            public ImageView statisticsButton;
            public ImageView transferButton;
            public ImageView settingsButton;
        }
    }

    /**
     * Starts PIN entry from the activity, with the message bundle as extras plus a title, so the
     * REQUEST_PIN result goes to the activity. Nothing happens when no fragment is registered or
     * the registered one has no activity.
     */
    public static class PinRequestHandler extends Handler {
        public static AccountListFragment fragment;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragment != null && fragment.getActivity() != null) {
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(),
                        PinEingabe.class);
                intent.putExtras(msg.getData());
                String title = fragment.getActivity()
                        .getString(R.string.pin_eingeben_umsaetze);

                intent.putExtra(StringDecoder.decode(1316), title);
                fragment.getActivity().startActivityForResult(intent, REQUEST_PIN);
            }
        }
    }

    public static class SyncResultHandler extends Handler {
        public static AccountListFragment fragment;

        /**
         * Notifies the app rating prompt that the accounts were refreshed.
         */
        public final void notifyAccountsRefreshed() {
            AppRatingPrompt.trigger(AppRatingEvent.ACCOUNTS_REFRESHED,
                    fragment.getParentFragmentManager());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (fragment == null
                    || fragment.getActivity() == null
                    || !LoginController.instance.active) {
                return;
            }

            swipeRefreshLayout.setRefreshing(false);

            String key = StringDecoder.decode(1311);
            int showDialog = msg.getData().getInt(key);
            boolean checkEvent = false;
            // ERROR_ORDER opens the error dialog only when at least one HBCI error was counted and
            // the activity is not finishing; in that case the rating event fires when the dialog
            // is dismissed. With a count of zero, neither a dialog nor a toast appears.
            if (showDialog == AccountSync2.ERROR_ORDER) {
                if (msg.getData().getInt("MSG_CNT_HBCI_ERRORS") > 0
                        && !fragment.getActivity().isFinishing()) {
                    checkEvent = true;
                    Map<Benutzer, Set<Rueckmeldung>> returnedMessages = AccountSync2.returnedMessages;
                    Runnable onDismiss = this::notifyAccountsRefreshed;
                    dialogs.closeDialog();
                    dialogs.dialog = BiometricSupport.createHbciErrorDialog(dialogs.context,
                            returnedMessages, new RunnableDismissListener(onDismiss), null);
                }
            } else {
                Calendar now = Calendar.getInstance();
                long nowMs = now.getTimeInMillis();
                // Any other value is passed to showToastResource, so the sender must put a string
                // resource id under this key.
                MessageToaster.showToastResource(fragment.getActivity()
                        .getApplicationContext(), showDialog);
            }

            if (!fragment.getActivity().isFinishing()) {
                fragment.refreshAccounts();
                if (AppUtils.isTablet(fragment.getActivity())) {
                    // resolveCallbacks throws IllegalStateException when the activity is not a
                    // CallbackProvider. It never returns null, so on tablets the details of the
                    // selected account, if any, are reopened after a sync.
                    AccountListCallbacks resolved = fragment.resolveCallbacks(fragment.getActivity());
                    BankAccount selectedAccount = AppState.accountRegistry.getSelectedAccount();
                    if (resolved != null && selectedAccount != null) {
                        resolved.openAccountDetails((int) selectedAccount.getId());
                    }
                }
            }

            // Short-circuit: startAccountSync runs only when cloud sync is enabled. If it starts,
            // the progress stays up and no rating event fires here. Otherwise the progress is
            // hidden and the event fires, unless the error dialog will fire it on dismiss.
            if (!CloudSync.getInstance().enabled
                    || !CloudSync.getInstance().startAccountSync(fragment)) {
                dialogs.hideProgress();
                if (!checkEvent) {
                    notifyAccountsRefreshed();
                }
            }
        }
    }

    /**
     * Needs no fragment reference. It shows the bundle text under the decoded key in an untitled
     * dialog, and only while the static presenter exists.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String key = StringDecoder.decode(215);
            String text = msg.getData().getString(key);
            if (dialogs != null) {
                dialogs.showDialog("", text);
            }
        }
    }

    /**
     * Shows a progress dialog that uses the same decoded string as title and body. Cancelling is
     * wired to stop the sync only when cloud sync is disabled. The static fragment field is set
     * and cleared with the others but is not read here.
     */
    public static class ReloadHandler extends Handler {
        public static AccountListFragment fragment;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String key = StringDecoder.decode(481);
            if (dialogs == null) {
                return;
            }
            dialogs.showDialog(key, key);

            if (!CloudSync.getInstance().enabled) {
                dialogs.setCancelListener(new AccountListFragment.CancelListener());
            }
        }
    }

    /**
     * Cancelling the progress dialog stops the running account sync through the shared job runner.
     */
    public static class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            AppState.hbciJobRunner.cancelSync();
        }
    }
}
