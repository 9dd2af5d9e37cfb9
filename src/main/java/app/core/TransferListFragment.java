/*
 * Shows the stored standing orders or scheduled transfers of one account. The transfer type
 * arrives as an enum ordinal in the arguments, and onCreate builds a TransferContext from it and
 * the account. onResume calls reload. reload either starts an HBCI fetch through a new
 * TransferSubmitter or, when the cache already holds data, rebuilds the list at once with
 * updateList. onRefreshSuccess rebuilds the list once a fetch completes. The hosting activity must
 * implement TransferListener, which receives requests for new transfers from the menu and the
 * TransferData mapped from a tapped row.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Dauerauftrag;
import com.jaldavik.hbci.model.Terminueberweisung;
import com.jaldavik.hbci.transaction.SEPADauerauftragBestandTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungBestandTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.DauerauftragBestand;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.view.AccountSpinner;

import java.lang.ref.WeakReference;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class TransferListFragment extends BaseListFragment {
  /**
   * Handler of the most recently started refresh.
   */
  public static HbciMessageHandler activeTask;
  /**
   * Must be implemented by the hosting activity; onAttach enforces this.
   */
  public interface TransferListener {

    /**
     * Callback when user chooses to create a new transfer of the given type.
     * 
     * @param accountId
     *          The ID of the currently selected account.
     * @param type
     *          The transaction type that should be executed.
     */
    void onTransferTypeSelected(long accountId, TransferTypes.TransferType type);

    /**
     * Callback when user selects an item from the list.
     *
     * @param accountId
     *          The ID of the currently selected account.
     * @param type
     *          The selected transfer.
     */
    void onTransferSelected(long accountId, TransferData type);
  }

  /**
   * Used before attach and after detach, so calls on listener never meet null.
   */
  public static TransferListener NO_OP_LISTENER = new TransferListener() {

    @Override
    public void onTransferTypeSelected(long accountId, TransferTypes.TransferType type) {
    }

    @Override
    public void onTransferSelected(long accountId, TransferData type) {
    }
  };

  /**
   * Stays null only when onCreate found no transfer type.
   */
  public TransferContext viewModel = null;
  public TextView emptyTextView;
  public AccountSpinner accountSpinner;
  public TransferListener listener = NO_OP_LISTENER;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (null != context) {
      if (context instanceof TransferListener) {
        listener = (TransferListener)context;
      } else {
        // A host that does not implement TransferListener is rejected immediately.
        throw new IllegalStateException(StringDecoder.decode(840));
      }
    }
  }

  /**
   * params must carry TRANSFER_TYPE as a TransferType ordinal and ACCOUNT_ID; see onCreate.
   */
  public static TransferListFragment newInstance(Context context, Bundle params) {
    return (TransferListFragment)Fragment.instantiate(context, TransferListFragment.class.getName(), params);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    TransferTypes.TransferType transferType = TransferTypes.TransferType.NONE;
    // -1 marks a missing type; any other value must be a valid index into TransferType.values().
    int transferTypeOrdinal = getArguments().getInt("TRANSFER_TYPE", -1);
    if (transferTypeOrdinal > -1) {
      transferType = TransferTypes.TransferType.values()[transferTypeOrdinal];
    } else {
      // Without a type the host activity is closed. super.onCreate is still called because the
      // framework requires it, and the options menu is never enabled.
      getActivity().finish();
      super.onCreate(savedInstanceState);
      return;
    }

    final long accountId = getArguments().getLong("ACCOUNT_ID", -1);
    // ACCOUNT_ID defaults to -1; whatever the lookup returns becomes the view model's account, and
    // a null account makes onViewCreated offer the account spinner.
    BankAccount account = AppState.accounts.getAccount(accountId);

    viewModel = new TransferContext(getActivity().getApplicationContext(), transferType, account);

    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

  }

  @Override
  public void onViewCreated(final View view, Bundle helper) {
    super.onViewCreated(view, helper);
    Activity activity = getActivity();

    // Ordinal 5 is the standing order type, ordinal 6 the scheduled transfer type
    int titleRes = -1;
    int emptyTextRes = -1;
    switch (viewModel.transferType.ordinal()) {

    case 5:
      titleRes = StringResourceIds.titel_dauerauftrag_bestand;
      emptyTextRes = StringResourceIds.keine_dauerauftraege_vorhanden;
      break;

    case 6:
      titleRes = StringResourceIds.titel_terminueberweisung_bestand;
      emptyTextRes = StringResourceIds.keine_terminueberweisungen_vorhanden;
      break;

    default:
      break;
    }
    activity.setTitle(titleRes);

    emptyTextView = (TextView)getView().findViewById(ResourceIds7.list_empty);
    emptyTextView.setText(emptyTextRes);

    accountSpinner = (AccountSpinner)getView().findViewById(ResourceIds7.accountSpinner);
    // A fixed account hides the spinner. Otherwise the spinner lists accounts for this type, and
    // picking one sets the account and reloads.
    if (viewModel.account != null) {
      accountSpinner.setVisibility(View.GONE);
    } else {
      accountSpinner.setTransferType(viewModel.transferType);
      accountSpinner.setOnItemSelectedListener(new AccountSelectionListener());

      // A single available account is selected at once, so the user need not pick it.
      if (accountSpinner.getCount() == 1) {
        accountSpinner.setSelection(0);
      }
    }

  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = NO_OP_LISTENER;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.generic_fragment_list_view, container, false);

    View overlay = inflater.inflate(R.layout.inventory_list_fragment, container, false);

    // Only the second inflated layout is returned, and onViewCreated looks up list_empty and
    // accountSpinner in that view.
    return overlay;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // onCreate may have returned without building a view model.
    if (viewModel == null) {
      return;
    }

    switch (viewModel.transferType.ordinal()) {

    case 6:
      inflater.inflate(MenuIds.terminueberweisung_bestand, menu);
      break;

    case 5:
      inflater.inflate(MenuIds.dauerauftraege_bestand, menu);
      break;

    default:
      break;
    }

  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {

    super.onPrepareOptionsMenu(menu);

    switch (viewModel.transferType.ordinal()) {

    case 6:
      // "New" appears only for an account that allows the "CSE" business transaction, and refresh
      // needs any account. updateList invalidates the menu, so these checks run again after an
      // account is chosen.
      menu.findItem(ResourceIds7.MenuTuebNeu).setVisible(viewModel.account != null && viewModel.account.isGvAllowed("CSE"));
      menu.findItem(ResourceIds7.MenuTuebAktualisieren).setVisible(viewModel.account == null ? false : true);
      break;

    case 5:
      // Same rule for standing orders, with "CDE".
      menu.findItem(ResourceIds7.MenuDabNeu).setVisible(viewModel.account != null && viewModel.account.isGvAllowed("CDE"));
      menu.findItem(ResourceIds7.MenuDabAktualisieren).setVisible(viewModel.account == null ? false : true);
      break;

    default:
      break;
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ResourceIds7.MenuTuebNeu) {
      // checkTanRequirements returns true when it showed a blocking message, so the listener is
      // called only when it returns false.
      if (!checkTanRequirements()) {
        listener.onTransferTypeSelected(viewModel.account.getId(), TransferTypes.TransferType.HKCCS);
      }
      return true;
    } else if (item.getItemId() == ResourceIds7.MenuDabNeu) {
      if (!checkTanRequirements()) {
        listener.onTransferTypeSelected(viewModel.account.getId(), TransferTypes.TransferType.HKCDE);
      }
      return true;
    }

    else if (item.getItemId() == ResourceIds7.MenuTuebAktualisieren || item.getItemId() == ResourceIds7.MenuDabAktualisieren) {

      // A forced reload fetches even when the cache already has data.
      reload(true);

      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A non-forced reload fetches only when the cache lacks this type and account; otherwise it
    // shows the cached list.
    reload(false);

  }

  /**
   *
   * @param force
   *          - Reload even if it was already loaded before
   */
  public final void reload(boolean force) {
    // The fetch branch dereferences viewModel.account, so it needs a chosen account.
    if (force || !TransferTypeCache.getFlag(viewModel.transferType, viewModel.account)) {

      // The empty text stays visible while the fetch runs; updateList sets its final state later.
      emptyTextView.setVisibility(View.VISIBLE);
      (HbciMessageHandler.instance = new HbciMessageHandler()).listenerRef = new WeakReference<>(TransferListFragment.this);
      // The new handler has just become the shared instance and holds this fragment only weakly,
      // so a pending request does not keep a destroyed fragment alive; activeTask points at the
      // same latest handler.
      activeTask = HbciMessageHandler.instance;

      final Handler handler = activeTask.handler;
      // A running sync's executor is aborted before a new TransferSubmitter replaces it in
      // AppState.
      if (AccountSync2.inSync) {
        AppState.transactionExecutor.abort();
      }
      AppState.transactionExecutor = new TransferSubmitter();

      switch (viewModel.transferType.ordinal()) {

      case 6: {
        TransferSubmitter executor = (TransferSubmitter)AppState.transactionExecutor;
        BankAccount account = viewModel.account;
        Context context = viewModel.context;
        // The executor is prepared with the new task's handler before execute is called.
        executor.prepare(account, handler, null, TransferListFragment.this, context);
        HbciDialogController.pendingTarget = context.getString(StringResourceIds.terminueberweisung);
        Vector<Terminueberweisung> results = new Vector<>();
        Vector<BusinessTransaction> transactions = new Vector<>();
        // One inventory transaction is built from the account's HBCI user and account, with the
        // empty results vector handed to it.
        BusinessTransaction transaction = new SEPATerminueberweisungBestandTransaction(account.user.hbciBenutzer, account.account, results);
        transaction.setApplicationReference(account);
        // Each request carries the account as its application reference and the user's PIN.
        transaction.setPin(account.user.getPin());
        transactions.add(transaction);
        executor.execute(transactions, account, context);
        TrackingHelper.checkEvent(TrackingEvent.T_HKCSB);
        break;
      }

      case 5: {
        TransferSubmitter executor = (TransferSubmitter)AppState.transactionExecutor;
        BankAccount account = viewModel.account;
        Context context = viewModel.context;
        executor.prepare(account, handler, null, TransferListFragment.this, context);
        HbciDialogController.pendingTarget = context.getString(StringResourceIds.dauerauftrag);
        Vector<Dauerauftrag> results = new Vector<>();
        Vector<BusinessTransaction> transactions = new Vector<>();
        // Same steps as the scheduled transfer case, using the standing order inventory
        // transaction.
        BusinessTransaction transaction = new SEPADauerauftragBestandTransaction(account.user.hbciBenutzer, account.account, results);
        transaction.setApplicationReference(account);
        transaction.setPin(account.user.getPin());
        transactions.add(transaction);
        executor.execute(transactions, account, context);
        TrackingHelper.checkEvent(TrackingEvent.T_HKCDB);
        break;
      }

      default:
        break;
      }
    } else {
      updateList();
    }
  }

  /**
   * Does nothing once the fragment is no longer attached; otherwise shows a type-specific toast
   * and rebuilds the list.
   */
  public void onRefreshSuccess() {
    if (getActivity() != null) {
      FragmentActivity activity = getActivity();
      int messageRes = -1;
      switch (viewModel.transferType.ordinal()) {

      case 5:
        messageRes = StringResourceIds.dauerauftrage_erfolgreich_aktualisiert;
        break;

      case 6:
        messageRes = StringResourceIds.terminueberweisungen_erfolgreich_aktualisiert;
        break;

      default:
        break;
      }
      MessageToaster.showToastResource(activity, messageRes);
      updateList();
    }

  }

  /**
   * Builds a new adapter from the type and account on each call rather than updating the old one.
   */
  public final void updateList() {
    viewModel.helper = new TransferListAdapter(viewModel.context, viewModel.transferType, viewModel.account);
    setListAdapter(viewModel.helper);
    getActivity().supportInvalidateOptionsMenu();

    // The empty text shows only when an account is chosen and the list has no rows: e.g. an
    // account with 0 rows gives VISIBLE, while no account gives GONE.
    emptyTextView.setVisibility((viewModel.account == null || (viewModel.helper != null && viewModel.helper.getCount() > 0)) ? View.GONE : View.VISIBLE);
  }

  /**
   * Checks, if selected account supports mobileTAN and/or necessary SEPA data for transfer transaction is not available.
   * 
   * @return true, if messagePopup is shown, that account can not be used for this transfer type.
   */
  public final boolean checkTanRequirements() {
    final StringBuffer message = new StringBuffer();
    boolean showPopUp = false;
    if (TransferTypeCache.isMobileTan(viewModel.account)) {
      showPopUp = true;
      message.append(getString(StringResourceIds.mobile_tan_popup));
      message.append("\n");
    }
    if (!viewModel.account.hasValidBic()) {
      showPopUp = true;
      message.append(getString(StringResourceIds.sepa_msg_daten_hinterlegen));
    }

    // Both conditions can apply: mobile TAN together with an invalid BIC shows both texts in one
    // dialog, separated by a newline.
    if (showPopUp) {
      MessageDialog.showMessage(getActivity().getApplicationContext(), message.toString()).show(getActivity().getSupportFragmentManager(), "FRAGMENT_INVENTORY_LIST");
    }
    return showPopUp;
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    setActivatedPosition(position);
    TransferData selectedItem = null;
    // Copies the tapped row into a TransferData whose fields depend on the type.
    switch (viewModel.transferType.ordinal()) {

    case 5: {
      DauerauftragBestand item = (DauerauftragBestand)viewModel.helper.getItem(position);
      selectedItem = new TransferData();
      selectedItem.setAmount(item.amountText, new HtmlFilter());
      selectedItem.recipientName = item.receiverName;
      selectedItem.recipientIban = item.receiverIban;
      selectedItem.setRecipientBic(item.receiverBic);
      selectedItem.setPurpose(item.reference, new HtmlFilter());
      selectedItem.executionDate = item.firstExecutionDate;
      selectedItem.lastExecutionDate = item.endDate;
      selectedItem.interval = item.interval;
      selectedItem.executionDay = item.dayOfExecution;
      // Monatlich maps to MONTHLY; any other unit maps to WEEKLY.
      selectedItem.timeUnit = item.timeUnit == DauerauftragBestand.Zeiteinheit.Monatlich ? TransferTypes.TimeUnit.MONTHLY
          : TransferTypes.TimeUnit.WEEKLY;
      selectedItem.orderId = item.orderIdentification;
      selectedItem.endToEndReference = item.endToEndReference;
      selectedItem.mandateReference = item.mandateReference;
      selectedItem.creditorId = item.creditorId;
      selectedItem.ultimateCreditor = item.ultimateCreditor;
      selectedItem.ultimateDebtor = item.ultimateDebtor;
      break;
    }

    case 6: {
      // Scheduled transfers carry no interval, end date, execution day or ultimate debtor, so
      // those fields stay unset.
      SepaTransferData item = (SepaTransferData)viewModel.helper.getItem(position);
      selectedItem = new TransferData();
      selectedItem.setAmount(item.amount, new HtmlFilter());
      selectedItem.recipientName = item.receiverName;
      selectedItem.recipientIban = item.receiverIban;
      selectedItem.setRecipientBic(item.receiverBic);
      selectedItem.setPurpose(item.reference, new HtmlFilter());
      selectedItem.executionDate = item.executionDate;
      selectedItem.orderId = item.orderId;
      selectedItem.endToEndReference = item.endToEndReference;
      selectedItem.mandateReference = item.mandateReference;
      selectedItem.creditorId = item.creditorId;
      selectedItem.ultimateCreditor = item.ultimateCreditor;
      break;
    }

    // For other types selectedItem stays null and is passed on as null.
    default:
      break;
    }

    listener.onTransferSelected(viewModel.account.getId(), selectedItem);
  }

  public class AccountSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

      // Reselecting the account already in use returns early, so no second reload starts.
      if (viewModel.account != null && viewModel.account.getId() == accountSpinner.getAccount(pos).getId()) {
        return;
      }

      viewModel.account = accountSpinner.getAccount(pos);

      // A non-forced reload lets cached data for the new account be shown without a fetch.
      reload(false);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing.
    }
  }
}
