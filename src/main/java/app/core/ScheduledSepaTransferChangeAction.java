/*
 * A transfer action for changing a scheduled SEPA transfer. Its date checker takes past and future
 * day limits from the bank's CSA parameter segment when the config allows it. doExecute opens the
 * PIN dialog, builds a SepaTransfer from the account and the entered data, wraps it in a change
 * transaction with the user's PIN, and hands it to the transfer submitter. The other getters
 * return string resource ids for texts and request codes.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungAendernTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

import app.nativebridge.___8;

public class ScheduledSepaTransferChangeAction extends AbstractTransfer
{
  public BanktagDateChecker csaLimitProvider = null;

  public ScheduledSepaTransferChangeAction(TransferTypes.TransferType type, Context context, BankAccount account)
  {
    super(type, context, account);
    this.csaLimitProvider = new BanktagDateChecker(account)
    {
      @Override
      public int getPastDays()
      {
        TypeOneRecord segment = getCsaSegment();
        // Returns 0 when the segment or its payload is missing; the past limit comes from
        // secondValue and the future limit from firstValue.
        return (segment != null) && (segment.payload != null) ? segment.payload.secondValue : 0;
      }

      @Override
      public int getFutureDays()
      {
        TypeOneRecord segment = getCsaSegment();
        return (segment != null) && (segment.payload != null) ? segment.payload.firstValue : 0;
      }

      public final TypeOneRecord getCsaSegment()
      {
        // The segment is looked up only when a static config exists and allows the business
        // transaction named by a coded string; otherwise null is returned, which both getters turn
        // into 0.
        if ((BanktagDateChecker.config != null) && (BanktagDateChecker.config.isGvAllowed(___8.___66(540))))
        {
          return (TypeOneRecord)BanktagDateChecker.config.getBankUser().bpdUpdHandler.getBpdSegment("CSA");
        }
        return null;
      }
    };
  }

  @Override
  public int getOrderType()
  {
    return StringResourceIds.ueberweisung_aendern_trotz_fehler;
  }

  @Override
  public int getStatus()
  {
    return StringResourceIds.ueberweisung_aendern;
  }

  @Override
  public int getRequestCode()
  {
    return StringResourceIds.terminueberweisung_aendern;
  }

  @Override
  public void initialize()
  {
    this.infoResId = StringResourceIds.info_auftrag_entgegengenommen;
  }

  @Override
  public void doExecute(TransferData data, Handler handler, Fragment fragment)
  {
    // The cast requires the shared transfer service to be a TransferSubmitter; any other type
    // throws ClassCastException.
    TransferSubmitter submitter = (TransferSubmitter)AppState.transferService;

    BankAccount session = this.session;

    IndexedValueList values = buildParams(data);
    Context context = this.context;

    // The PIN dialog is opened first; only afterwards is the active controller read from
    // AccountSync2.activeTask.
    submitter.openPinDialog(session, handler, values, fragment, context);

    HbciDialogController controller = AccountSync2.activeTask;
    String accountName = context.getString(StringResourceIds.terminueberweisung_aendern);
    if (controller == null)
    {
      throw null;
    }
    
    // pendingTarget is static, so this localized title is shared by every controller until it is
    // set again.
    HbciDialogController.pendingTarget = accountName;

    Vector<BusinessTransaction> transactions = new Vector<BusinessTransaction>();

    SepaTransfer sepaTransfer = new SepaTransfer();
    // Sender fields all come from the account session, while date, receiver, amount, reference and
    // order id come from the entered transfer data.
    sepaTransfer.senderKontonummer = session.getAccountNumber();
    sepaTransfer.senderName = session.getOwnerName();
    sepaTransfer.senderUnterkontomerkmal = session.getSubAccAttribute();
    sepaTransfer.senderIban = session.getIban();
    sepaTransfer.senderBic = session.getBic();
    sepaTransfer.senderBlz = session.getBankCode();
    sepaTransfer.ausfuehrungsdatum = data.executionDate;
    sepaTransfer.receiverName = data.receiverName;
    sepaTransfer.receiverIban = data.receiverIban;
    sepaTransfer.receiverBic = data.receiverBic;
    sepaTransfer.amount = BankingUtils.formatAmount(data.amount);
    sepaTransfer.reference = data.reference;
    sepaTransfer.auftragsidentifikation = data.orderId;

    sepaTransfer.sepaDescriptor = data.sepaDescriptor;
    sepaTransfer.sepaPainMessage = data.sepaPainMessage;

    Object bt = new SEPATerminueberweisungAendernTransaction(session.user.hbciBenutzer, session.account, sepaTransfer);

    ((BusinessTransaction)bt).setPin(session.user.getPin());

    ((BusinessTransaction)bt).setApplicationReference(session);

    transactions.add((BusinessTransaction)bt);
    
    // The submitter receives a vector holding this one transaction; the tracking event is recorded
    // only after the call returns.
    submitter.executeTransactions(transactions, session, context);

    TrackingHelper.checkEvent(TrackingEvent.T_HKCSA);
  }

  @Override
  public boolean supportsType(int fieldId)
  {
    // Any field id is reported as supported by this action.
    return true;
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
  public boolean isFinished()
  {
    return false;
  }

  @Override
  public boolean isValid()
  {
    return false;
  }
}
