/*
 * Editor for changing an existing standing order. Field editability and recurrence rules come from
 * bank parameter segments, and doExecute turns the form data into a SepaTransferDauerauftrag
 * wrapped in a SEPADauerauftragAendernTransaction and submits it. The editability limits are
 * cached in a static field that every new editor clears. The anonymous RecurrenceSchedule answers
 * day ranges, allowed days and intervals from its parameter segment, returning 0 or null whenever
 * the segment or its limits are unavailable.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;
import com.jaldavik.hbci.transaction.SEPADauerauftragAendernTransaction;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class RecurringTransferEditor extends AbstractTransfer {
    /**
     * Shared by all instances. The constructor resets it to null and getLimits fills it on first
     * use, so the first lookup after constructing an editor reloads it.
     */
    public static RecurringLimits cachedLimits;

    public RecurrenceSchedule limitProvider = null;

    public RecurringTransferEditor(TransferTypes.TransferType type, Context context, BankAccount session) {
        super(type, context, session);
        RecurringTransferEditor.cachedLimits = null;

        this.limitProvider = new RecurrenceSchedule(session) {
            @Override
            public int getMaxDays() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.maxDays;
                }
                return 0;
            }

            @Override
            public int getMinDays() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.minDays;
                }
                return 0;
            }

            @Override
            public String getMonthDaysSpec() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.monthDaysSpec;
                }
                return null;
            }

            @Override
            public String getWeekDaysSpec() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.weekDaysSpec;
                }
                return null;
            }

            @Override
            public String getMonthlyIntervals() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.monthlyIntervals;
                }
                return null;
            }

            @Override
            public String getWeeklyIntervals() {
                final RecurringBpdSegment bpd = this.bpdSegment();
                if (bpd != null && bpd.limits != null) {
                    return bpd.limits.weeklyIntervals;
                }
                return null;
            }

            // Returns the segment only when a config exists and the id from StringDecoder is
            // allowed for it; a null here makes every getter above return 0 or null.
            public final RecurringBpdSegment bpdSegment() {
                if (this.config != null) {
                    final String segId = StringDecoder.decode(1410);
                    if (this.config.isGvAllowed(segId)) {
                        return (RecurringBpdSegment) this.config.getBankUser().bpdUpdHandler
                                .getBpdSegment(segId);
                    }
                }
                return null;
            }
        };
    }

    @Override
    public boolean supportsType(int fieldId) {
        // A field is editable unless limits exist and their flag forbids it. Missing limits allow
        // every field, and so do field ids not listed here; account number and bank code share the
        // accountEditable flag.
        if (ResourceIds7.transferReceiver == fieldId) {
            return this.getLimits() == null || this.getLimits().receiverEditable;
        } else if (ResourceIds7.transferAccountnumber == fieldId || ResourceIds7
                .transferBankcode == fieldId) {
            return this.getLimits() == null || this.getLimits().accountEditable;
        } else if (ResourceIds7.transferAmount == fieldId) {
            return this.getLimits() == null || this.getLimits().amountEditable;
        } else if (ResourceIds7.transferPurposelines == fieldId) {
            return this.getLimits() == null || this.getLimits().purposeEditable;
        } else if (ResourceIds7.transferCycle == fieldId) {
            return this.getLimits() == null || this.getLimits().cycleEditable;
        } else if (ResourceIds7.transferFirstExecdate == fieldId) {
            return this.getLimits() == null || this.getLimits().firstExecEditable;
        } else if (ResourceIds7.transferLastExecdate == fieldId) {
            return this.getLimits() == null || this.getLimits().lastExecEditable;
        }
        return true;
    }

    @Override
    public int getOrderType() {
        return R.string.ueberweisung_aendern_trotz_fehler;
    }

    @Override
    public int getStatus() {
        return R.string.ueberweisung_aendern;
    }

    @Override
    public int getRequestCode() {
        return R.string.titel_dauerauftrag_aendern;
    }

    @Override
    public void initialize() {
        this.infoResId = R.string.sepa_erfolgreich_aendern;
    }

    /**
     * Looks up the segment with id "CDN" and caches its limits. If those limits are null the cache
     * stays empty, so the lookup is repeated on the next call.
     */
    public final RecurringLimits getLimits() {
        if (RecurringTransferEditor.cachedLimits == null) {
            final RecurringBpdSegment limits = (RecurringBpdSegment) this.session.getBankUser()
                    .bpdUpdHandler.getBpdSegment("CDN");
            RecurringTransferEditor.cachedLimits = limits.limits;
        }
        return RecurringTransferEditor.cachedLimits;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean validate(TransferData transferData) {
        return false;
    }

    @Override
    public boolean canSend(TransferData transferData) {
        return false;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void doExecute(TransferData transferData, final Handler handler, final Fragment fragment) {
        // The cycle day is recomputed when it is unset (below 1) or differs from the day of month
        // of the first execution date. For example, a cycle day of 15 with a first date on the 3rd
        // is replaced by getCycleDay for that date and time unit.
        if (transferData.cycleDay < 1 || transferData.cycleDay != transferData.firstExecDate.get(Calendar.DATE)) {
            transferData.cycleDay = this.limitProvider.getCycleDay(transferData.firstExecDate, transferData.timeUnit);
        }

        final TransferSubmitter submitter = (TransferSubmitter) AppState.transferSubmitter;
        // The PIN dialog is opened before the transaction is built, and the shared
        // HbciDialogController.pendingTarget is then set to the standing-order change title.
        submitter.openPinDialog(this.session, handler, this.buildParams(transferData), fragment, this.context);
        HbciDialogController.pendingTarget = this.context.getString(R.string.titel_dauerauftrag_aendern);

        final Vector<BusinessTransaction> transactions = new Vector<>();
        final SepaTransferDauerauftrag transfer = new SepaTransferDauerauftrag();

        // Sender fields come from the session's account; receiver, amount and reference come from
        // the form data.
        transfer.senderKontonummer = this.session.getAccountNumber();
        transfer.senderName = this.session.getName();
        transfer.senderUnterkontomerkmal = this.session.getSubAccAttribute();
        transfer.senderIban = this.session.getIban();
        transfer.senderBic = this.session.getBic();
        transfer.senderBlz = this.session.getBlz();

        transfer.receiverName = transferData.receiverName;
        transfer.receiverIban = transferData.receiverIban;
        transfer.receiverBic = transferData.receiverBic;

        // The amount passes through BankingUtils.normalizeDecimal before it is stored on the
        // transfer.
        transfer.amount = BankingUtils.normalizeDecimal(transferData.amount);
        transfer.reference = transferData.reference;

        // Copies the identifier of the existing standing order from the form into the transfer.
        transfer.auftragsidentifikation = transferData.standingOrderId;

        // DateRecord carries the schedule: secondary holds the cycle day, primary the interval and
        // the date fields the first and last execution dates; name is a code from StringDecoder
        // for weekly orders and "M" otherwise.
        final DateRecord details = new DateRecord();
        details.secondary = transferData.cycleDay;
        details.startDate = transferData.firstExecDate;
        details.endDate = transferData.lastExecDate;
        details.primary = transferData.interval;
        details.name = transferData.isWeekly() ? StringDecoder.decode(1588) : "M";
        transfer.dauerauftragDetails = details;

        transfer.detailsAendern = transferData.changeDetails;
        transfer.sepaDescriptor = transferData.sepaDescriptor;
        transfer.sepaPainMessage = transferData.sepaPainMessage;

        final BusinessTransaction transaction = new SEPADauerauftragAendernTransaction(
                this.session.user.hbciBenutzer, this.session.account, transfer);
        // The transaction receives the user's PIN and the session as its application reference
        // before it is added to the single-element vector.
        transaction.setPin(this.session.user.getPin());

        transaction.setApplicationReference(this.session);
        transactions.add(transaction);

        // The vector is handed to the submitter for execution, and the tracking event for this
        // transaction type is checked afterwards.
        submitter.executeTransactions(transactions, this.session, this.context);
        TrackingHelper.checkEvent(TrackingEvent.T_HKCDN);
    }
}
