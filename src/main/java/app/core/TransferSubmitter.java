/*
 * Submits a SEPA scheduled transfer through an HBCI dialog. openPinDialog replaces the inherited
 * activeTask with a new dialog controller that has a PIN prompt, result handler and PIN request
 * handler. executeTransactions then passes transactions to the inherited overload together with
 * that task's handlers, so openPinDialog must run first. submitTransfer does both, building a
 * SepaTransfer from the sender account and the TransferData.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungEinreichenTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import java.util.Vector;

public class TransferSubmitter extends AccountSync2 {
    public final void openPinDialog(BankAccount bankAccount, Handler handler, IndexedValueList indexedValueList, Fragment fragment, Context context) {
        // activeTask is replaced on each call. The PIN prompt uses the transfer PIN string, and
        // the PIN is set to be saved.
        activeTask = HbciDialogController.create(fragment, bankAccount, context.getString(StringResourceIds.pin_eingabe_ueberweisung));
        activeTask.setResultHandler(handler);
        activeTask.setSavePin(true);
        activeTask.pinHandler = activeTask.new PinRequestHandler(indexedValueList);
    }

    public final void prepare(BankAccount bankAccount, Handler handler, IndexedValueList indexedValueList, Fragment fragment, Context context) {
        openPinDialog(bankAccount, handler, indexedValueList, fragment, context);
    }

    public final void execute(Vector<BusinessTransaction> vector, BankAccount bankAccount, Context context) {
        executeTransactions(vector, bankAccount, context);
    }

    public final void executeTransactions(Vector<BusinessTransaction> vector, BankAccount bankAccount, Context context) {
        // Reads the handlers from the current activeTask. cancelHandler fills both of the first
        // two handler slots of the inherited overload.
        executeTransactions(vector, bankAccount, activeTask.cancelHandler, activeTask.cancelHandler, activeTask.dismissHandler, activeTask.sendHandler, activeTask.pinHandler, context);
    }

    public void submitTransfer(BankAccount bankAccount, TransferData transferData, Handler handler, IndexedValueList indexedValueList, Fragment fragment, Context context) {
        openPinDialog(bankAccount, handler, indexedValueList, fragment, context);
        // The pending target is a static field on HbciDialogController, so it is shared by every
        // dialog.
        HbciDialogController.pendingTarget = context.getString(StringResourceIds.terminueberweisung_einreichen);
        Vector<BusinessTransaction> vector = new Vector<>();
        SepaTransfer sepaTransfer = new SepaTransfer();
        // All sender fields come from the bank account; the receiver, execution date, amount,
        // reference and SEPA data come from transferData.
        sepaTransfer.senderKontonummer = bankAccount.getAccountNumber();
        sepaTransfer.senderName = bankAccount.getOwnerName();
        sepaTransfer.senderUnterkontomerkmal = bankAccount.getSubAccAttribute();
        sepaTransfer.senderIban = bankAccount.getIban();
        sepaTransfer.senderBic = bankAccount.getBic();
        sepaTransfer.senderBlz = bankAccount.getBankCode();
        sepaTransfer.ausfuehrungsdatum = transferData.executionDate;
        sepaTransfer.receiverName = transferData.receiverName;
        sepaTransfer.receiverIban = transferData.receiverIban;
        sepaTransfer.receiverBic = transferData.receiverBic;
        // The amount passes through BankingUtils.normalizeDecimal before it is placed in the
        // transfer.
        sepaTransfer.amount = BankingUtils.normalizeDecimal(transferData.amount);
        sepaTransfer.reference = transferData.reference;
        sepaTransfer.auftragsidentifikation = transferData.orderId;
        sepaTransfer.sepaDescriptor = transferData.sepaDescriptor;
        sepaTransfer.sepaPainMessage = transferData.sepaPainMessage;
        BusinessTransaction transaction = new SEPATerminueberweisungEinreichenTransaction(bankAccount.user.hbciBenutzer, bankAccount.account, sepaTransfer);
        // The user's PIN and the account are attached before execution, with the account stored as
        // the transaction's application reference.
        transaction.setPin(bankAccount.user.getPin());
        transaction.setApplicationReference(bankAccount);
        vector.add(transaction);
        executeTransactions(vector, bankAccount, context);
        // The tracking event is recorded once the call to executeTransactions returns.
        TrackingHelper.checkEvent(TrackingEvent.T_HKCSE);
    }
}
