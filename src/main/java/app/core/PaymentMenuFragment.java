/*
 * Builds a menu of payment actions for one bank account or for all accounts, and launches the
 * activity behind each entry. loadMenuEntries, run from onCreate, picks entries from the
 * transaction types the accounts allow. As a side effect of those checks it sets the
 * tanPopupRequired and dataMissing flags. onCreateView turns the flags into a warning text and
 * lays the entries out in titled sections. A click passes the entry's type and TAN flag from the
 * view tag to startTransfer, which checkTransferAllowed may block. startTransfer then starts an
 * activity whose request code onActivityResult maps to QR decoding, photo-transfer handling or an
 * app-rating prompt.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.tracking.TrackingScreen;
import com.jaldavik.mobile.android.base.view.SaldoView;
import com.jaldavik.smob.android.TransferChooserActivity;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.phototransfer.CameraActivity;
import com.jaldavik.smob.android.qrcodes.QRCodeHelper;
import com.jaldavik.smob.android.transfer.InventoryListActivity;
import com.jaldavik.smob.android.transfer.TemplateListActivity;
import com.jaldavik.smob.android.transfer.TransferActivity;
import com.jaldavik.smob.android.widf.WIDFActivity;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class PaymentMenuFragment extends Fragment implements TransferCallbacks {
    /**
     * Menu entries in display order; consecutive entries with the same section title share one
     * section in onCreateView. Null until loadMenuEntries runs.
     */
    public List<MenuEntry> entries;
    /**
     * The single account the menu is limited to, or null when the menu covers all accounts.
     */
    public BankAccount account;
    public ViewGroup entryContainer;

    /**
     * Stays true unless loadMenuEntries finds an account id in the arguments; copied into the QR
     * helper's showAccountChooser on each scan result.
     */
    public boolean allAccounts = true;

    /**
     * Set when a matching account uses mobile TAN; the shown code only ever sets this flag and
     * dataMissing to true, during loadMenuEntries.
     */
    public boolean tanPopupRequired = false;
    /**
     * Set when an account offering a checked transaction type has no IBAN or one shorter than 11
     * characters.
     */
    public boolean dataMissing = false;

    public View saldoBar;
    public SaldoView saldoView;
    public ImageView banner;
    public ImageView bannerCloseIcon;
    public TextView warningView;
    /**
     * Created in onAttach; stays null when the context is not an Activity or construction throws a
     * NullPointerException, and onCreateView then skips loading the banner.
     */
    public BannerController bannerPresenter;


    public PaymentMenuFragment() {

    }

    /**
     * Stores the account id in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static PaymentMenuFragment newInstance(long accountId) {
        final PaymentMenuFragment f = new PaymentMenuFragment();

        final Bundle args = new Bundle();
        args.putLong(StringDecoder.decode(1174), accountId);
        f.setArguments(args);

        return f;
    }

    /**
     * Created in loadMenuEntries; used for the photo-transfer start and for the camera result.
     */
    public GiniController transferLauncher;
    /**
     * Replaced on every QR scan result; holds the scanned code and the task decoding it.
     */
    public QRCodeHelper qrCodeHelper;


    /**
     * Returns false and shows a toast when the transfer must be blocked. It blocks when data is
     * missing, or when the entry needs a TAN and a mobile-TAN popup is required, but only if a
     * single account is in scope: either the chosen account or the only one in the account list.
     * Example: dataMissing true, account null and three accounts means check is true but the
     * account condition fails, so it returns true.
     */
    public final boolean checkTransferAllowed(boolean tanPflichtig) {
        int sizeAccountsAvailable = AppState.accountManager.accountList.size();

        // Equivalent to dataMissing || (tanPflichtig && tanPopupRequired).
        boolean check = ((dataMissing || (tanPflichtig && tanPopupRequired)) || (!tanPflichtig && dataMissing));

        if (check && (account != null || (account == null && sizeAccountsAvailable == 1))) {
            MessageToaster.showToastResource(getActivity().getApplicationContext(),
                    StringResourceIds.zvmenu_not_allowed);
            return false;
        } else
            return true;
    }

    /**
     * Listener set on each entry view in onCreateView; reads the transfer-type ordinal and TAN
     * flag from the Bundle the view carries as its tag.
     */
    public class EntryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Views without a Bundle tag are ignored, so clicks on them do nothing.
            if (v.getTag() == null || !(v.getTag() instanceof Bundle)) {
                return;
            }

            Bundle args = (Bundle) v.getTag();
            if (args == null) {
                return;
            }

            TransferTypes.TransferType type = TransferTypes.TransferType.NONE;
            // Defaults to 0 when the key is absent; the value indexes TransferType.values(), so an
            // ordinal out of range throws ArrayIndexOutOfBoundsException.
            int typeOrd = args.getInt(StringDecoder.decode(1474), 0);
            boolean tanPflichtig = args.getBoolean("isTanPflichtig", false);

            startTransfer(TransferTypes.TransferType.values()[typeOrd], tanPflichtig);
        }
    }

    /**
     * Case labels are TransferType ordinals, so they depend on the enum's declaration order.
     * Ordinals 12 and 14 start without checkTransferAllowed; all other cases are gated by it.
     */
    private void startTransfer(TransferTypes.TransferType type, boolean tanPflichtig) {

        // dispatch on the transfer type's ordinal
        switch (type.ordinal()) {

            // Both ordinals open the inventory list under the same request code 906 and differ
            // only in the tracking event.
            case 5:
            case 6:

                if (checkTransferAllowed(tanPflichtig)) {
                    final Intent intent = new Intent(getActivity()
                            .getApplicationContext(), InventoryListActivity.class);
                    intent.putExtra("TRANSFER_TYPE", type.ordinal());
                    if (account != null)
                        intent.putExtra("ACCOUNT_ID", account.getId());

                    startActivityForResult(intent, 906);

                    TrackingEvent eve = null;

                    switch (type.ordinal()) {
                        case 5:
                            eve = TrackingEvent.ZM_HKCDB;
                            break;
                        case 6:
                            eve = TrackingEvent.ZM_HKCSB;
                            break;
                    }

                    TrackingHelper.checkEvent(eve);
                }

                break;

            // Opens the template list with the choose-for-transfer extra false, under request code
            // 905, without consulting checkTransferAllowed.
            case 12: {
                final Intent templateIntent = new Intent(getActivity()
                        .getApplicationContext(), TemplateListActivity.class);
                templateIntent.putExtra(
                        "EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", false);

                if (account != null) {
                    templateIntent.putExtra("ACCOUNT_ID",
                            account.getId());
                }

                startActivityForResult(templateIntent,
                        TEMPLATE_POSITION_TRANSFER_ID);

                TrackingHelper
                        .checkEvent(TrackingEvent.ZM_VORLAGEN);
                break;
            }

            // The transfer does not start here; ScanPermissionCallback continues it once the
            // permission request is answered.
            case 13:
                if (checkTransferAllowed(tanPflichtig)) {
                    final SFApplication app = (SFApplication) getActivity()
                            .getApplicationContext();

                    app.getPermissionHelper().requestPermissions(getActivity(), 0,
                            new String[] { PermissionCallback.CAMERA_PERMISSION },
                            new ScanPermissionCallback(this,
                                    getActivity()),
                            PermissionCallback.REQUEST_CODE);

                }

                break;

            // Skips checkTransferAllowed and hands over to transferLauncher.checkPermissions.
            case 14:
                transferLauncher.checkPermissions();

                break;

            // Every other type opens the transfer form with the type's ordinal and, when the menu
            // is tied to one account, that account's id.
            default:

                if (checkTransferAllowed(tanPflichtig)) {

                    final Intent intent = new Intent(getActivity()
                            .getApplicationContext(), TransferActivity.class);

                    intent.putExtra("TRANSFER_TYPE", type.ordinal());

                    if (account != null)
                        intent.putExtra("ACCOUNT_ID", account.getId());


                    // Request code 906 is the default; ordinal 2 uses 856, which onActivityResult
                    // answers with the TRANSACTION_DONE rating prompt. Example: ordinal 2 starts
                    // with 856 and tracks ZM_HKCCS, while ordinal 7 starts with 906 and tracks
                    // nothing.
                    int activityId = 906;
                    TrackingEvent event = null;

                    switch (type.ordinal()) {

                        case 3:
                            event = TrackingEvent.ZM_HKCSE;
                            break;

                        case 2:
                            event = TrackingEvent.ZM_HKCCS;
                            activityId = 856;
                            break;

                        case 1:
                            event = TrackingEvent.ZM_HKUMB;
                            break;

                        case 9:
                            event = TrackingEvent.ZM_HKCUM;
                            break;

                        case 4:
                            event = TrackingEvent.ZM_HKCDE;
                            break;

                    }

                    startActivityForResult(intent, activityId);

                    if (event != null) {
                        TrackingHelper.checkEvent(event);
                    }
                }

                break;

        }

    }

    /**
     * Starts the subscription screen under WIDF_SUBSCRIBE_ID; onActivityResult then shows a rating
     * prompt for completion or abort.
     */
    @Override
    public void startFlatSubscription() {
        final Intent subscribeIntent = new Intent(getActivity(),
                WIDFActivity.class);
        startActivityForResult(subscribeIntent, PaymentMenuFragment.WIDF_SUBSCRIBE_ID);
    }

    /**
     * The result returns under CAMERA_INTENT_REQUEST_CODE and is handed to transferLauncher.
     */
    @Override
    public void startCameraTransfer() {
        Intent intent = CameraActivity.createIntent(getActivity().getApplicationContext());
        this.startActivityForResult(intent, CAMERA_INTENT_REQUEST_CODE);
    }

    /**
     * Routes each finished activity by request code; codes without a case, such as 905 and 906,
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {

            case ScanPermissionCallback.SCAN_REQUEST_CODE: {
                // A cancelled scan or one without a result leaves nothing to decode.
                if (intent == null || !intent.hasExtra("SCAN_RESULT"))
                    break;


                final String decodedString = intent
                        .getStringExtra("SCAN_RESULT");


                // A new helper is built for each scan result.
                qrCodeHelper = new QRCodeHelper(getActivity(), true);
                qrCodeHelper.showAccountChooser = allAccounts;

                Context context = qrCodeHelper.activity.getApplicationContext();
                // getStringExtra returns null when the extra is not a String, which hasExtra does
                // not rule out.
                if (decodedString == null) {
                    throw new IllegalArgumentException("decoder for null?");
                }

                // choose the decoder from the scanned code's prefix
                final String lower = decodedString.toLowerCase(Locale.GERMAN);
                // Lowercase matching serves the URI-style prefixes and uppercase matching the BCD,
                // SQR|2 and EZ1 headers, so prefixes match regardless of case. Example:
                // "Bcd\r\n002..." uppercases to "BCD\r\n002..." and selects SepaQrCodeParser.
                final String upper = decodedString.toUpperCase(Locale.GERMAN);
                RecordLookup decoder;
                if (lower.startsWith("bank://singlepayment?")
                        || lower.startsWith("bank://singlepaymentsepa?")
                        || lower.startsWith("bank://periodicsinglepayment?")
                        || lower.startsWith("ukv://singlepayment?")
                        || lower.startsWith("ukv://singlepaymentsepa?")
                        || lower.startsWith("ukv://periodicsinglepayment?")) {
                    decoder = new QrPaymentParser();
                } else if (upper.startsWith("BCD\n001")
                        || upper.startsWith("BCD\r\n001")
                        || upper.startsWith("BCD\n002")
                        || upper.startsWith("BCD\r\n002")) {
                    decoder = new SepaQrCodeParser();
                } else if (lower.startsWith("http://spende.bezahlcode.de/?")
                        || lower.startsWith("spende.bezahlcode.de/?")) {
                    decoder = new SpendCodeParser();
                } else if (upper.startsWith("SQR|2")) {
                    decoder = new TransferLineParser();
                } else if (upper.startsWith("eZ1".toUpperCase())) {
                    decoder = new Ez1Decoder();
                } else {
                    // Any other text goes to the generic parser, which gets the application
                    // context through a ContextSupplier.
                    ValueBasedQrParser genericDecoder = new ValueBasedQrParser();
                    genericDecoder.source = new ContextSupplier(context);
                    decoder = genericDecoder;
                }

                // The code is stored on the helper before the task starts; ScanTask gets the
                // chosen decoder and a ResultHandler of the same helper.
                qrCodeHelper.qrCode = decodedString;
                qrCodeHelper.scanTask = qrCodeHelper.new ScanTask(decoder, qrCodeHelper.new ResultHandler());
                qrCodeHelper.scanTask.execute(new String[] { decodedString });

                TrackingHelper
                        .checkEvent(TrackingEvent.T_QR_CODE_EINGELESEN);
                break;
            }

            case CAMERA_INTENT_REQUEST_CODE:
                // 857 is handed on; it is the code this method answers with the
                // GINI_TRANSACTION_DONE rating prompt.
                this.transferLauncher.handleScanIntent(intent, false, 857);
                break;
            case 856:
                AppRatingPrompt.show(AppRatingEvent.TRANSACTION_DONE,
                        getParentFragmentManager());
                break;
            case 857:
                AppRatingPrompt.show(AppRatingEvent.GINI_TRANSACTION_DONE,
                        getParentFragmentManager());
                break;
            case WIDF_SUBSCRIBE_ID:
                final AppRatingEvent event;
                // Shows the completed prompt only when WIDFActivity reports success for this
                // result code and data; any other outcome counts as aborted.
                if (WIDFActivity.isSuccessResult(resultCode, intent)) {
                    event = AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED;
                } else {
                    event = AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED;
                }
                AppRatingPrompt.show(event, getParentFragmentManager());
                break;
        }

    }

    /**
     * Request codes shared by the start calls and onActivityResult; 906, 856 and 857 are used as
     * literals instead.
     */
    private static final int TEMPLATE_POSITION_TRANSFER_ID = 905;
    private static final int WIDF_SUBSCRIBE_ID = 103;
    private static final int CAMERA_INTENT_REQUEST_CODE = 912;

    /**
     * Needs an Activity. With another Context, or when BannerController throws
     * NullPointerException, bannerPresenter stays null and no banner is loaded.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity;
        if (context instanceof Activity){
            activity=(Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            try {
                bannerPresenter = new BannerController(activity);
            } catch (NullPointerException ignore) {
            }
        }
    }

    /**
     * Entries are loaded here, before onCreateView, so the warning flags and entry list exist when
     * the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadMenuEntries();

        // The global-menu screen is tracked only when the host is a TransferChooserActivity.
        if (getActivity() != null
                && getActivity() instanceof TransferChooserActivity) {
            TrackingHelper
                    .checkScreen(TrackingScreen.ZAHLUNGSVERKEHRSMENU_GLOBAL);
        }
    }

    /**
     * Inflates the layout and shows the warning for the flags set by loadMenuEntries. It then adds
     * one section view per run of consecutive entries that share a section title.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.zahlungsverkehr_fragment,
                container, false);

        saldoBar = v.findViewById(ResourceIds7.saldoBar);

        banner = v.findViewById(ResourceIds7.banner);
        bannerCloseIcon = v.findViewById(ResourceIds7.banner_close_icon);
        if (bannerCloseIcon != null) {
            bannerCloseIcon.setOnClickListener(
                    new BannerCloseListener(bannerPresenter, banner, bannerCloseIcon));
        }
        warningView = v.findViewById(ResourceIds7.zvmenu_warning);
        entryContainer = v
                .findViewById(ResourceIds7.zv_item_entry_container);

        final StringBuffer msg = new StringBuffer();

        FeatureManager fm = AppState.featureManager;

        // Uses the single-account wording when one account is in scope, the same condition under
        // which checkTransferAllowed blocks, and the all-accounts wording otherwise. Both messages
        // can appear, joined by a newline.
        if (tanPopupRequired || dataMissing) {

            if (account != null || AppState.accountManager.accountList.size() == 1) {

                if (tanPopupRequired) {
                    msg.append(getString(StringResourceIds.mobile_tan_popup));
                    msg.append("\n");
                }
                if (dataMissing) {
                    msg.append(getString(StringResourceIds.sepa_msg_daten_hinterlegen));
                }
            } else {

                if (tanPopupRequired) {
                    msg.append(getString(StringResourceIds.mobile_tan_popup_all));
                    msg.append("\n");
                }

                if (dataMissing) {
                    msg.append(getString(StringResourceIds.sepa_msg_daten_hinterlegen_all));
                }

            }

            warningView.setText(msg.toString());
            warningView.setVisibility(View.VISIBLE);
        } else if (fm.hasLicenseState() && fm.getLicenseState().equals(FeatureManager.LICENSE_STATE.FREE)) {
            warningView.setVisibility(View.GONE);
        }

        MenuEntry lastEntry = null;
        ViewGroup entryLayout = null;
        ViewGroup entryContentLayout = null;
        MenuEntry nextEntry = null;

        // i is incremented inside the size check, so nextEntry becomes the entry after me, or null
        // for the last one.
        int i = 0;
        while (entries != null && i < entries.size()) {

            MenuEntry me = entries.get(i);

            if (entries.size() > ++i)
                nextEntry = entries.get(i);
            else
                nextEntry = null;
            // A new section starts whenever the title differs from the previous entry's. Example:
            // titles s1, s1, s2, s1 give three sections, because the s1 entries are not merged
            // across the s2 run.
            if (lastEntry == null || lastEntry.sectionTitleRes != me.sectionTitleRes) {

                entryLayout = (ViewGroup) getActivity()
                        .getLayoutInflater().inflate(
                                R.layout.section_entry,
                                null);
                entryContentLayout = (ViewGroup) entryLayout
                        .findViewById(ResourceIds7.section_content);

                TextView headerView = (TextView) entryLayout
                        .findViewById(ResourceIds7.section_header);
                // Title 0 means an untitled section, so its header is hidden.
                if (me.sectionTitleRes != 0) {
                    headerView.setText(me.sectionTitleRes);
                    headerView.setVisibility(View.VISIBLE);
                } else {
                    headerView.setVisibility(View.GONE);
                }

            }

            // The tag carries what EntryClickListener reads back: the TAN flag and the
            // transfer-type ordinal.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTanPflichtig", me.tanRequired);
            bundle.putInt("idTransferType", me.transferTypeOrdinal);
            final View entryView = getActivity()
                    .getLayoutInflater().inflate(
                            R.layout.line_entry_pic_and_text, null);

            entryView.setTag(bundle);

            entryView.setOnClickListener(new EntryClickListener());

            TextView textViewTitle = entryView
                    .findViewById(ResourceIds7.item_entry_title);
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(me.titleRes);

            TextView textViewText = entryView
                    .findViewById(ResourceIds7.item_entry_text);
            textViewText.setVisibility(View.GONE);

            ImageView imageView = entryView
                    .findViewById(ResourceIds7.item_entry_imageview_image);

            imageView.setImageDrawable(getActivity().getResources().getDrawable(me.iconRes));
            entryView.findViewById(ResourceIds7.item_entry_separator_line)
                    .setVisibility(View.VISIBLE);

            entryView.setBackgroundDrawable(getActivity().getResources().getDrawable(ResourceIds6.list_item_selector));

            // entryContentLayout is never null here, because the first entry always starts a
            // section.
            entryContentLayout.addView(entryView);

            // After a section's last entry its separator is hidden and the finished section is
            // added to the container, so sections appear in entry order.
            if (nextEntry == null || nextEntry.sectionTitleRes != me.sectionTitleRes) {

                entryView.findViewById(ResourceIds7.item_entry_separator_line)
                        .setVisibility(View.INVISIBLE);
                entryContainer.addView(entryLayout);

            }

            lastEntry = me;

        }

        if (saldoBar != null) {

            // The balance bar is hidden on tablets, and its SaldoView is hidden in every case.
            saldoBar.setVisibility(AppUtils.isTablet(getActivity()) ? View.GONE : View.VISIBLE);
            saldoView = saldoBar
                    .findViewById(ResourceIds7.saldo_view);
            saldoView.setVisibility(View.GONE);

        }

        if (bannerPresenter != null) {
            bannerPresenter.loadBanner(banner, bannerCloseIcon, this);
        }

        return v;
    }

    /**
     * Rebuilds the entry list for the account named in the arguments, or for all accounts. The
     * host activity must be a StarMoneyFragmentActivity, because the launcher is built with a
     * cast. Each matchesAccountType call also sets the warning flags for the accounts it matches,
     * so the flags reflect every type checked here.
     */
    public final void loadMenuEntries() {

        transferLauncher = new GiniController(
                (StarMoneyFragmentActivity) getActivity(),
                this);

        // Reset so that an account from an earlier call does not linger when the arguments hold no
        // id.
        account = null;

        if (getArguments() != null && getArguments()
                .containsKey("ARG_ID_ACCOUNT")) {
            account = AppState.accountManager
                    .findAccount(this.getArguments().getLong(
                            "ARG_ID_ACCOUNT"));
            // Set to false whenever an id is present, even if no account is found for it.
            allAccounts = false;

        }

        // Wrapping the chosen account in a one-element vector lets the same checks serve both
        // modes.
        Vector<BankAccount> accounts = null;

        if (account != null) {
            accounts = new Vector<BankAccount>();
            accounts.add(account);
        } else {
            accounts = AppState.accountManager.accountList;
        }

        entries = new LinkedList<MenuEntry>();
        final BankingApplication app = BankingApplication.getInstance();
        final Context context = app.getApplicationContext();
        PackageManager packageManager = context.getPackageManager();

        // Checked once and reused for the QR, HKCCS and photo entries.
        boolean cssAllowed = matchesAccountType(accounts, "CCS");

        // The QR entry also needs the scan feature and a camera; it is the only entry in the
        // data-import section.
        if (cssAllowed && AppState.featureManager.qrCodeScanEnabled
                && packageManager
                .hasSystemFeature("android.hardware.camera.any"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_dataimport,
                    StringResourceIds.menu_code_scannen,
                    ResourceIds6.zvmenu_ueberweisung_qr,
                    TransferTypes.TransferType.QR_CODE_SCAN, false, true));

        if (cssAllowed)
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_transaktionen,
                    StringResourceIds.zvmenu_neue_sepa,
                    ResourceIds6.zvmenu_ueberweisung,
                    TransferTypes.TransferType.HKCCS, true, true));
        if (cssAllowed && AppState.featureManager.photoTransferEnabled
                && packageManager
                .hasSystemFeature("android.hardware.camera.any"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_transaktionen,
                    StringResourceIds.menu_foto_ueberweisung,
                    ResourceIds6.zvmenu_foto_ueberweisung,
                    TransferTypes.TransferType.GINI_FOTO,
                    false, true));

        // CUB and CUM must both be allowed on the same account. Otherwise the HKUMB entry is
        // offered instead when some account allows UMB and has sibling accounts.
        if (AppState.featureManager.sepaTransferEnabled
                && matchesAccountTypes(accounts, "CUB", "CUM"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_transaktionen,
                    StringResourceIds.zvmenu_neuer_sepa_uebertrag,
                    ResourceIds6.zvmenu_umbuchung,
                    TransferTypes.TransferType.HKCUM, true, true));
        else {
            boolean allowHKUMB = false;

            if (accounts != null && accounts.size() > 0) {
                for (BankAccount a : accounts) {

                    // Unlike matchesAccountTypes, this loop sets only tanPopupRequired, never
                    // dataMissing.
                    if (a != null && a.isGvAllowed("UMB")
                            && AppState.accountManager.findSiblingAccounts(a).size() > 0) {

                        if (TransferTypeCache.isMobileTan(a)) {
                            tanPopupRequired = true;

                        }

                        allowHKUMB = true;

                    }
                }
            }

            if (allowHKUMB) {
                entries.add(new MenuEntry(
                        StringResourceIds.zvmenu_transaktionen,
                        StringResourceIds.zvmenu_neue_umbuchung,
                        ResourceIds6.zvmenu_umbuchung,
                        TransferTypes.TransferType.HKUMB, true, true));
            }

        }

        // Each of the three entries below is added when any account in scope allows its type; the
        // two entries in the zvmenu_bestaende section are created with tanRequired false.
        if (matchesAccountType(accounts, "CDE"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_transaktionen,
                    StringResourceIds.zvmenu_neue_sepa_dauerauftrag,
                    ResourceIds6.zvmenu_dauerauftrag,
                    TransferTypes.TransferType.HKCDE, true, true));

        if (matchesAccountType(accounts, "CSB"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_bestaende,
                    StringResourceIds.zvmenu_bestand_terminueberweisungen,
                    ResourceIds6.zvmenu_terminueberweisung,
                    TransferTypes.TransferType.HKCSB, true, false));

        if (matchesAccountType(accounts, "CDB"))
            entries.add(new MenuEntry(
                    StringResourceIds.zvmenu_bestaende,
                    StringResourceIds.zvmenu_bestand_dauerauftraege,
                    ResourceIds6.zvmenu_dauerauftrag,
                    TransferTypes.TransferType.HKCDB, true, false));

        // Adds the template entry once, as soon as one account has a valid BIC; it needs neither
        // confirmation nor a TAN.
        for (BankAccount a : accounts) {
            if (a.hasValidBic()) {
                entries.add(new MenuEntry(
                        StringResourceIds.zvmenu_verwaltung,
                        StringResourceIds.zvmenu_vorlagen,
                        ResourceIds6.zvmenu_vorlagen,
                        TransferTypes.TransferType.VORLAGE_LISTE, false, false));
                break;
            }
        }

    }

    /**
     * Returns true when no entry requires confirmation, loading the entries first if needed. An
     * empty list gives true; any entry built with requiresConfirmation, such as the HKCCS entry,
     * gives false.
     */
    public boolean allowsWithoutConfirmation() {

        if (entries == null)
            loadMenuEntries();

        for (MenuEntry me : entries) {
            if (me.requiresConfirmation)
                return false;
        }

        return true;
    }

    public final boolean matchesAccountType(Vector<BankAccount> accounts, String type) {

        return matchesAccountTypes(accounts, type, null);
    }

    /**
     * Returns true if any non-null account allows type and, when extraType is given, extraType
     * too. The loop does not stop at the first match, so every matching account can set
     * dataMissing (no IBAN or one under 11 characters) and tanPopupRequired (mobile TAN). A null
     * or empty list returns false and sets nothing.
     */
    public boolean matchesAccountTypes(Vector<BankAccount> accounts, String type,
                                String extraType) {

        boolean found = false;
        if (accounts != null && accounts.size() > 0) {
            for (BankAccount a : accounts) {

                if (a != null
                        && a.isGvAllowed(type)
                        && (extraType == null || a
                                .isGvAllowed(extraType))) {
                    if (a.getIban() == null || a.getIban().length() < 11) {
                        dataMissing = true;
                    }

                    if (TransferTypeCache.isMobileTan(a)) {
                        tanPopupRequired = true;
                    }

                    found = true;
                }
            }
        }
        return found;
    }


    /**
     * One menu row: resource ids for section title, row title and icon, plus the transfer type
     * stored as its ordinal. A null type keeps the NONE ordinal.
     */
    public static class MenuEntry implements Serializable {

        public int sectionTitleRes;
        public int titleRes;
        public int iconRes;
        public int transferTypeOrdinal = TransferTypes.TransferType.NONE.ordinal();
        public boolean requiresConfirmation = false;
        public boolean tanRequired = false;

        public MenuEntry(int sectionTitleRes, int titleRes, int iconRes,
                         TransferTypes.TransferType type, boolean requiresConfirmation,
                         boolean tanRequired) {

            this.sectionTitleRes = sectionTitleRes;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            if (type != null)
                this.transferTypeOrdinal = type.ordinal();
            this.requiresConfirmation = requiresConfirmation;
            this.tanRequired = tanRequired;
        }

    }


}
