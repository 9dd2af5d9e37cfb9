/*
 * Transfer editor that deletes a SEPA standing order through an HBCI business transaction.
 * validate and canSend check the transfer data and whether the session allows CDN or CDL,
 * respectively. doExecute opens the PIN dialog and fills a SepaTransferDauerauftrag from the
 * session account and the transfer data. It wraps that order in a
 * SEPADauerauftragLoeschenTransaction carrying the user's PIN and hands it to the
 * TransferSubmitter. Most of the remaining overrides return fixed values.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;
import com.jaldavik.hbci.transaction.SEPADauerauftragLoeschenTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class StandingOrderTransferType extends TransferEditor {

    public StandingOrderTransferType(TransferTypes.TransferType type, Context context, BankAccount account) {
        super(type, context, account);
    }

    @Override
    public int getRequestCode() {
        // Uses a string resource id as the request code.
        return StringResourceIds.titel_dauerauftrag_einrichten;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void initialize() {
        // Intentionally empty
    }

    @Override
    public boolean supportsType(int fieldId) {
        return false;
    }

    @Override
    public int getStatus() {
        // -1 is returned for both texts, and supportsType is always false.
        return -1;
    }

    @Override
    public int getOrderType() {
        return -1;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean validate(TransferData input) {
        // True only for non-null data with recurrence enabled and a session that allows CDN.
        return input != null && input.recurringEnabled && this.session != null && this.session.isGvAllowed("CDN");
    }

    @Override
    public boolean canSend(TransferData input) {
        // Also needs editable recurrence, CDL permission, a positive execution day and interval,
        // and a non-null execution date and time unit; an interval of 0, for example, gives false.
        return input != null && input.recurringEditable && this.session != null && this.session.isGvAllowed("CDL")
                    && input.executionDay > 0 && input.executionDate != null && input.interval > 0 &&
                    input.timeUnit != null;
    }

    @Override
    public void doExecute(TransferData data, Handler handler, Fragment fragment) {

        // Throws ClassCastException if the shared submitter is not a TransferSubmitter.
        TransferSubmitter submitter = (TransferSubmitter) AppState.transferSubmitter;

        BankAccount account = this.session;

        IndexedValueList params = buildParams(data);

        Context context = this.context;

        submitter.openPinDialog(account, handler, params, fragment, context);

        // activeTask is read right after the PIN dialog opens; if it is null, the throw below
        // stops the method before any transaction is built.
        HbciDialogController controller = AccountSync2.activeTask;

        String dialogTitle = context.getString(StringResourceIds.dauerauftrag_loeschen);

        if (controller == null)
            throw null;

        // The localized delete title becomes the controller's static pending target.
        HbciDialogController.pendingTarget = dialogTitle;

        Vector<BusinessTransaction> transactions = new Vector<>();

        SepaTransferDauerauftrag senderAccount = new SepaTransferDauerauftrag();

        senderAccount.senderKontonummer = account.getAccountNumber();
        senderAccount.senderName = account.getOwnerName();
        senderAccount.senderUnterkontomerkmal = account.getSubAccAttribute();
        senderAccount.senderIban = account.getIban();
        senderAccount.senderBic = account.getBic();
        senderAccount.senderBlz = account.getBlz();
        senderAccount.receiverName = data.receiverName;
        senderAccount.receiverIban = data.receiverIban;
        senderAccount.receiverBic = data.receiverBic;
        // The amount text is normalized by BankingUtils before it goes on the order.
        senderAccount.amount = BankingUtils.normalizeDecimal(data.amountText);
        senderAccount.reference = data.reference;
        senderAccount.auftragsidentifikation = data.orderIdentification;

        DateRecord details = new DateRecord();
        details.secondary = data.rhythmNumber;
        details.startDate = data.firstExecution;
        details.endDate = data.endDate;
        details.primary = data.rhythmInterval;
        // The rhythm name is a StringDecoder string for monthly orders and "M" otherwise.
        details.name = data.isMonthly() ? StringDecoder.decode(1684) : "M";

        senderAccount.dauerauftragDetails = details;
        senderAccount.detailsAendern = data.changeDetails;
        senderAccount.sepaDescriptor = data.sepaDescriptor;
        senderAccount.sepaPainMessage = data.sepaPainMessage;

        BusinessTransaction businessTransaction = new SEPADauerauftragLoeschenTransaction(account.user.hbciBenutzer,
                    account.account, senderAccount);
        // The user's stored PIN is attached, and the session account becomes the application
        // reference.
        businessTransaction.setPin(account.user.getPin());

        businessTransaction.setApplicationReference(account);

        transactions.add(businessTransaction);

        // Only this one transaction is submitted, and the tracking event is recorded after it is
        // handed over.
        submitter.executeTransactions(transactions, account, context);
        TrackingHelper.checkEvent(TrackingEvent.T_HKCDL);
    }
}
