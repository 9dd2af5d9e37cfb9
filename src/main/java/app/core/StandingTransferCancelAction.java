/*
 * Cancels a scheduled transfer. validate and canSend gate the action on the data's flags, a
 * non-empty order id and the session's permissions. doExecute opens the PIN dialog, builds a
 * SepaTransfer from the session's account and the data's receiver fields, and hands one deletion
 * transaction to the submitter. The remaining overrides return constants or do nothing.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungLoeschenTransaction;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class StandingTransferCancelAction extends TransferErrorHandler {

	public StandingTransferCancelAction(
			TransferTypes.TransferType type, Context context,
			BankAccount session) {
		super(type, context, session);
	}

	@Override
	public boolean validate(TransferData data) {
		boolean isValid = false;
		if (data != null && data.validationEnabled) {
			if (session != null && session.isGvAllowed(StringDecoder.decode(1298))) {
				if (data.orderId != null && data.orderId.length() > 0) {
					// Without a date rule the result stays false; with one, the rule must accept
					// today's date.
					if (limitsProvider.getDateRule() != null) {
						isValid = limitsProvider.getDateRule().accepts(
								new DateUtils.SimpleDate(Calendar.getInstance()));
					}
				}
			}
		}
		return isValid;
	}
	
	@Override
	public boolean canSend(TransferData data) {
		boolean isValid = false;
		if (data != null && data.deletable) {
			// canSend ignores validationEnabled and the date rule. It needs only deletable,
			// permission for "CSL" and a non-empty order id.
			if (session != null && session.isGvAllowed("CSL")) {
				if (data.orderId != null && data.orderId.length() > 0) {
					isValid = true;
				}
			}
		}
		return isValid;
	}

	@Override
	public int getRequestCode() {
		return StringResourceIds.terminueberweisung;
	}

	@Override
	public void doExecute(TransferData data, Handler handler,
			Fragment fragment) {
		// The cast throws ClassCastException if AppState.transactionHandler holds another type.
		final TransferSubmitter submitter = (TransferSubmitter)AppState.transactionHandler;
		submitter.openPinDialog(session, handler, createDialogData(data), fragment, context);
		// activeTask is read after openPinDialog and used without a null check, so it must already
		// be set at this point.
		final HbciDialogController activeTask = AccountSync2.activeTask;
		final String targetName = context.getString(StringResourceIds.terminueberweisung_loeschen);
		activeTask.pendingTarget = targetName;
		Vector<BusinessTransaction> transactions = new Vector<BusinessTransaction>();
		SepaTransfer transfer = new SepaTransfer();
		transfer.senderKontonummer = this.session.getAccountNumber();
		transfer.senderName = this.session.getOwnerName();
		transfer.senderUnterkontomerkmal = session.getSubAccAttribute();
		transfer.senderIban = this.session.getIban();
		transfer.senderBic = session.getBic();
		transfer.senderBlz = session.getBankCode();
		transfer.ausfuehrungsdatum = data.executionDate;
		transfer.receiverName = data.receiverName;
		transfer.receiverIban = data.receiverIban;
		transfer.receiverBic = data.receiverBic;
		transfer.amount = BankingUtils.normalizeDecimal(data.amount);
		transfer.reference = data.reference;
		// data.orderId, checked non-empty by both gates, becomes the transfer's
		// auftragsidentifikation.
		transfer.auftragsidentifikation = data.orderId;
		transfer.sepaDescriptor = data.sepaDescriptor;
		transfer.sepaPainMessage = data.sepaPainMessage;
		final SEPATerminueberweisungLoeschenTransaction transaction = new SEPATerminueberweisungLoeschenTransaction(
				session.user.hbciBenutzer, session.account, transfer);
		// Before it is queued, the transaction gets the session user's PIN and the session as its
		// application reference.
		transaction.setPin(this.session.user.getPin());
		transaction.setApplicationReference(this.session);
		transactions.add(transaction);
		submitter.executeTransactions(transactions, session, context);
		// The tracking event is recorded only after executeTransactions returns.
		TrackingHelper.checkEvent(TrackingEvent.T_HKCSL);
	}

	@Override
	public boolean isValid() {
		return false;
	}

	@Override
	public boolean supportsType(int fieldId) {
		return false;
	}

	@Override
	public int getStatus() {
		return -1;
	}

	@Override
	public int getOrderType() {
		return -1;
	}

	@Override
	public void initialize() {
	}

	@Override
	public boolean isFinished() {
		return false;
	}

}
