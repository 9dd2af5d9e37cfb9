/*
 * Builds and submits a new SEPA standing order. The constructor wires dateRules to read the cycle
 * and execution-day limits from the bank's HKCDE parameter segment each time a getter is called,
 * so the values follow the current bank configuration. doExecute first opens the PIN dialog
 * through the shared submitter. It then fills a SepaTransferDauerauftrag from the session's
 * account and the form data, attaches the schedule as a DateRecord, and hands a single
 * SEPADauerauftragEinreichenTransaction to that same submitter.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;
import com.jaldavik.hbci.transaction.SEPADauerauftragEinreichenTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Sets up a new SEPA standing order (HKCDE). The first execution date, the cycles and the execution
 * days the bank allows come from its HKCDE parameters; every form field may be filled in.
 */
public class TransferEditor extends AbstractTransfer {
    public static final String JOB_CODE = "CDE";

    /**
     * Schedule rules whose getters return 0 for the day limits and null for the interval and day
     * specs while no HKCDE limits are available.
     */
    public RecurrenceSchedule dateRules;

    public TransferEditor(TransferTypes.TransferType type, Context context, BankAccount session) {
        super(type, context, session);
        this.dateRules = new RecurrenceSchedule(session) {
            @Override
            public int getMaxDays() {
                RecurringLimits limits = limits();
                return limits != null ? limits.maxDays : 0;
            }

            @Override
            public int getMinDays() {
                RecurringLimits limits = limits();
                return limits != null ? limits.minDays : 0;
            }

            @Override
            public String getWeeklyIntervals() {
                RecurringLimits limits = limits();
                return limits != null ? limits.weeklyIntervals : null;
            }

            @Override
            public String getMonthlyIntervals() {
                RecurringLimits limits = limits();
                return limits != null ? limits.monthlyIntervals : null;
            }

            @Override
            public String getWeekDaysSpec() {
                RecurringLimits limits = limits();
                return limits != null ? limits.weekDaysSpec : null;
            }

            @Override
            public String getMonthDaysSpec() {
                RecurringLimits limits = limits();
                return limits != null ? limits.monthDaysSpec : null;
            }

            // Null when there is no account or the bank does not offer HKCDE for it.
            public final RecurringLimits limits() {
                // Limits exist only when a bank configuration is loaded, it allows this job code,
                // and its parameter segment is a RecurringBpdSegment; otherwise the result is
                // null.
                if (BanktagDateChecker.config != null && BanktagDateChecker.config.isGvAllowed(JOB_CODE)) {
                    Object segment = BanktagDateChecker.config.getBankUser().bpdUpdHandler.getBpdSegment(JOB_CODE);
                    if (segment instanceof RecurringBpdSegment) {
                        return ((RecurringBpdSegment) segment).limits;
                    }
                }
                return null;
            }
        };
    }

    @Override
    public int getStatus() {
        return R.string.ueberweisung_weiter;
    }

    @Override
    public int getRequestCode() {
        return R.string.titel_dauerauftrag_einrichten;
    }

    @Override
    public int getOrderType() {
        return R.string.ueberweisung_weiter_trotz_fehler;
    }

    @Override
    public void initialize() {
        this.infoResId = R.string.info_auftrag_entgegengenommen;
    }

    @Override
    public boolean supportsType(int fieldId) {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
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

    /**
     * Sends the order as the form filled it: receiver, IBAN, BIC, amount and purpose, the first
     * execution date, the optional last one and the cycle with its execution day.
     */
    @Override
    public void doExecute(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        // The same submitter opens the PIN dialog with parameters built from the form and later
        // runs the transaction.
        TransferSubmitter submitter = (TransferSubmitter) AppState.transferSubmitter;
        submitter.openPinDialog(this.session, handler, this.buildParams(data), fragment, this.context);
        // Stores this order's label in the dialog controller's shared static state.
        HbciDialogController.pendingTarget = this.context.getString(R.string.dauerauftrag_einrichten);

        SepaTransferDauerauftrag transfer = new SepaTransferDauerauftrag();
        transfer.senderKontonummer = this.session.getAccountNumber();
        transfer.senderName = this.session.getOwnerName();
        transfer.senderUnterkontomerkmal = this.session.getSubAccAttribute();
        transfer.senderIban = this.session.getIban();
        transfer.senderBic = this.session.getBic();
        transfer.senderBlz = this.session.getBankCode();
        transfer.receiverName = data.receiver;
        // The form's account field carries the receiver's IBAN, and its bank code field carries
        // the BIC.
        transfer.receiverIban = data.accountNumber;
        transfer.receiverBic = data.bankCode;
        // The amount goes through BankingUtils.normalizeDecimal rather than being sent as typed.
        transfer.amount = BankingUtils.normalizeDecimal(data.amount);
        transfer.reference = data.purpose;

        Calendar first = data.date;
        DateRecord details = new DateRecord();
        details.startDate = first;
        details.endDate = data.lastExecution;
        details.primary = data.cycleInterval;
        // The execution day is derived from the first date and the cycle unit; without a first
        // date it is -1.
        details.secondary = first != null ? this.dateRules.getCycleDay(first, data.cycleUnit) : -1;
        // Weekly cycles take the decoded unit code, and every other cycle is sent as "M".
        details.name = data.isWeekly() ? StringDecoder.decode(1588) : "M";
        transfer.dauerauftragDetails = details;

        // The transaction binds the user's HBCI user, the session account and the filled order.
        BusinessTransaction transaction = new SEPADauerauftragEinreichenTransaction(
                this.session.user.hbciBenutzer, this.session.account, transfer);
        // The PIN and the application reference are set before submission, which hands the
        // transaction on as is.
        transaction.setPin(this.session.user.getPin());
        transaction.setApplicationReference(this.session);
        // executeTransactions takes a Vector, so the single order is wrapped in one.
        Vector<BusinessTransaction> transactions = new Vector<>();
        transactions.add(transaction);
        submitter.executeTransactions(transactions, this.session, this.context);
        // The tracking event is recorded after the transaction has been handed to the submitter.
        TrackingHelper.checkEvent(TrackingEvent.T_HKCDE);
    }
}
