/*
 * Sends a SEPA transfer to a recipient account the bank keeps for the session's account. doExecute
 * first opens the PIN dialog through the shared transfer submitter and stores the menu title as
 * the pending target. It then fills a SepaTransfer from the session's sender data and the form
 * data, wraps it in a one-item vector and submits it. Finally it records the HKCUM tracking event.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.transaction.SEPAUeberweisungAufEinEmpfaengerkontoTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

/**
 * SEPA transfer to one of the recipient accounts the bank keeps for the account (HKCUM), sent at
 * once.
 */
public class RecipientAccountTransfer extends AbstractTransfer {

    public RecipientAccountTransfer(TransferTypes.TransferType type, Context context, BankAccount session) {
        super(type, context, session);
    }

    @Override
    public boolean supportsType(int fieldId) {
        // Every field id is accepted.
        return true;
    }

    @Override
    public int getRequestCode() {
        return StringResourceIds.zvmenu_neuer_sepa_uebertrag;
    }

    @Override
    public int getStatus() {
        return StringResourceIds.ueberweisung_weiter;
    }

    @Override
    public int getOrderType() {
        return StringResourceIds.ueberweisung_weiter_trotz_fehler;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean validate(TransferData data) {
        return false;
    }

    @Override
    public boolean canSend(TransferData data) {
        return false;
    }

    @Override
    public void initialize() {
        // initialize only sets infoResId and prepares nothing else.
        this.infoResId = StringResourceIds.info_auftrag_entgegengenommen;
    }

    @Override
    public void doExecute(TransferData data, Handler handler, Fragment fragment) {
        // AppState.transferSubmitter must hold a TransferSubmitter, or this cast throws
        // ClassCastException.
        TransferSubmitter submitter = (TransferSubmitter) AppState.transferSubmitter;
        // The PIN dialog opens before the transaction is built, and its parameters come from
        // buildParams over the form data.
        submitter.openPinDialog(session, handler, buildParams(data), fragment, context);
        // pendingTarget is static, so this title is shared state and replaces any value set
        // before.
        HbciDialogController.pendingTarget = context.getString(StringResourceIds.zvmenu_neuer_sepa_uebertrag);

        SepaTransfer transfer = new SepaTransfer();
        transfer.senderKontonummer = session.getAccountNumber();
        transfer.senderName = session.getName();
        transfer.senderUnterkontomerkmal = session.getSubAccAttribute();
        transfer.senderIban = session.getIban();
        transfer.senderBic = session.getBic();
        transfer.senderBlz = session.getBankCode();
        transfer.receiverName = data.receiver;
        // The form's accountNumber and bankCode fields carry the IBAN and BIC here.
        transfer.receiverIban = data.accountNumber;
        transfer.receiverBic = data.bankCode;
        // The form amount is normalised by normalizeDecimal before it goes into the transfer.
        transfer.amount = BankingUtils.normalizeDecimal(data.amount);
        transfer.reference = data.purpose;

        BusinessTransaction transaction = new SEPAUeberweisungAufEinEmpfaengerkontoTransaction(
                session.user.hbciBenutzer, session.account, transfer);
        // The PIN and the application reference are set before the transaction is queued.
        transaction.setPin(session.user.getPin());
        transaction.setApplicationReference(session);
        // executeTransactions takes a vector, so the single transaction is wrapped in one.
        Vector<BusinessTransaction> transactions = new Vector<>();
        transactions.add(transaction);
        submitter.executeTransactions(transactions, session, context);
        TrackingHelper.checkEvent(TrackingEvent.T_HKCUM);
    }
}
