/*
 * Presenter for the umbuchung transfer type. Construction stores the session's sibling accounts in
 * AppState.accounts and creates a recipient list; the overrides return string resource ids and
 * fixed answers, false for validate, canSend, isValid and isScheduled and true for supportsType.
 * doExecute opens the PIN dialog, then builds one UmbuchungTransaction from the form data, hands
 * it to the shared TransferSubmitter and records a tracking event.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Transfer;
import com.jaldavik.hbci.transaction.UmbuchungTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

import app.nativebridge.___8;

public class TransferPresenter extends AbstractTransfer
{
  public RecipientList recipients = null;

  public TransferPresenter(TransferTypes.TransferType type, Context context, BankAccount session)
  {
    super(type, context, session);
    // This writes shared AppState, so each new presenter replaces the similar accounts list for
    // every reader of it.
    AppState.accounts.similarAccounts = AppState.accounts.findSiblingAccounts(this.session);
    this.recipients = new RecipientList(context);
  }

  @Override
  public int getStatus()
  {
    return R.string.ueberweisung_weiter_trotz_fehler;
  }

  @Override
  public int getOrderType()
  {
    return R.string.ueberweisung_weiter;
  }

  @Override
  public int getRequestCode()
  {
    return R.string.umbuchung;
  }

  @Override
  public void initialize()
  {
    this.infoResId = R.string.info_auftrag_entgegengenommen;
  }

  @Override
  public boolean validate(TransferData data)
  {
    return false;
  }

  @Override
  public boolean canSend(TransferData data)
  {
    return false;
  }

  @Override
  public boolean isValid()
  {
    return false;
  }

  @Override
  public boolean supportsType(int type)
  {
    return true;
  }

  @Override
  public boolean isScheduled()
  {
    return false;
  }

  @Override
  public void doExecute(TransferData data, Handler handler, Fragment fragment)
  {
    // Text key 51 is set before buildParams, so both the parameters and the Transfer below carry
    // it.
    data.textKey = 51;
    // AppState.transferSubmitter must be a TransferSubmitter here, or the cast fails.
    TransferSubmitter submitter = (TransferSubmitter)AppState.transferSubmitter;
    BankAccount account = this.session;
    IndexedValueList values = buildParams(data);
    Context context = this.context;

    // The PIN dialog is opened before the transaction is built and queued; the transaction takes
    // its PIN from account.user.getPin().
    submitter.openPinDialog(account, handler, values, fragment, context);

    String targetActivity = context.getString(R.string.umbuchung);
    String[] purposePart = null;
    // pendingTarget is a static field, so it holds the label of the last started order for the
    // whole app.
    HbciDialogController.pendingTarget = targetActivity;
    Vector<BusinessTransaction> transactions = new Vector<>();
    String purpose = data.purpose;
    // the purpose text holds up to two lines split by a separator
    if ((purpose != null) && (!purpose.isEmpty()))
      purposePart = data.purpose.split(___8.___66(1019));
    // Missing parts become empty strings: a purpose without the separator fills only purposeOne, a
    // null or empty purpose leaves both empty, and parts after the second are dropped.
    String purposeOne = (purposePart != null) && (purposePart.length > 0) ? purposePart[0] : "";
    String purposeTwo = (purposePart != null) && (purposePart.length > 1) ? purposePart[1] : "";
    String amountString = BankingUtils.formatAmount(data.amount);
    Transfer transfer = new Transfer(amountString, data.receiverAccountNumber, data.receiverBankCode, data.receiverName, purposeOne, purposeTwo);
    transfer.textschluessel = data.textKey;
    BusinessTransaction umbuchungTransaction = new UmbuchungTransaction(account.user.hbciBenutzer, account.account, transfer);
    // The transaction gets the user's PIN and the account as its application reference before it
    // is queued.
    umbuchungTransaction.setPin(account.user.getPin());
    umbuchungTransaction.setApplicationReference(account);
    transactions.add(umbuchungTransaction);
    submitter.executeTransactions(transactions, account, context);
    TrackingHelper.checkEvent(TrackingEvent.T_HKUMB);
  }
}
