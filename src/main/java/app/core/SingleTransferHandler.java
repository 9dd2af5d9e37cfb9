/*
 * Handles a one-off transfer and its first-execution-date picker. doExecute either builds and
 * sends an immediate SepaTransfer here or hands the data to TransferSubmitter.submitTransfer. The
 * anonymous BanktagDateChecker reads the allowed past and future day counts from a parameter
 * segment and falls back to 0. The date listeners share selectedDate and previousDate: setting
 * copies the selection into previousDate and shows it, clearing restores selectedDate from
 * previousDate and removes the shown date, and each picker change validates the new date.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.transaction.SEPAUeberweisungTransaction;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import java.lang.ref.WeakReference;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SingleTransferHandler extends AbstractTransfer implements TransferActions {
    public DateUtils.SimpleDate selectedDate;
    public DateUtils.SimpleDate previousDate = null;
    /**
     * Held as a WeakReference so that this handler does not keep the host fragment reachable; it
     * is dereferenced when a date error message is shown.
     */
    public WeakReference<TransferInputFragment2> hostRef = null;
    public BanktagDateChecker bpdProvider = null;
    public ErrorPresenter dateDialog;
    public MarkerInterface2 formCallbacks;

    public SingleTransferHandler(TransferTypes.TransferType type, TransferInputFragment2 host, MarkerInterface2 formCallbacks,
                                 Context context, BankAccount session) {
        super(type, context, session);
        this.dateDialog = new ErrorPresenter(host.getActivity());
        this.hostRef = new WeakReference<>(host);
        this.formCallbacks = formCallbacks;
        this.bpdProvider = new BanktagDateChecker(session) {
            @Override
            public int getPastDays() {
                final ResponseBlock bpd = this.bpdSegment();
                if (bpd != null && bpd.header != null) {
                    // header.height serves as the number of allowed past days and header.width as
                    // the number of future days.
                    return bpd.header.height;
                }
                return 0;
            }

            @Override
            public int getFutureDays() {
                final ResponseBlock bpd = this.bpdSegment();
                if (bpd != null && bpd.header != null) {
                    return bpd.header.width;
                }
                return 0;
            }

            // Returns the segment only when a config exists and the id from StringDecoder is
            // allowed for it; otherwise both day getters return 0.
            public final ResponseBlock bpdSegment() {
                if (this.config != null) {
                    final String segId = StringDecoder.decode(1196);
                    if (this.config.isGvAllowed(segId)) {
                        return (ResponseBlock) this.config.getBankUser().bpdUpdHandler
                                .getBpdSegment(segId);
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
        return R.string.titel_ueberweisung;
    }

    @Override
    public int getOrderType() {
        return R.string.ueberweisung_weiter_trotz_fehler;
    }

    @Override
    public void doExecute(TransferData transferData, final Handler handler, final Fragment fragment)
            throws HinweisException {
        // formCallbacks must be a TransferFirstExecDateFragment, otherwise this cast throws a
        // ClassCastException.
        final TransferFirstExecDateFragment dateFragment = (TransferFirstExecDateFragment) this.formCallbacks;

        // With no account, sepa is false and the transfer always goes out as HKCCS.
        final boolean sepa = dateFragment.selectedAccount != null && dateFragment.selectedAccount.isGvAllowed(StringDecoder.decode(154));

        final TransferTypes.TransferType transferType;
        if (!sepa) {
            transferType = TransferTypes.TransferType.HKCCS;
        } else {
            // For a SEPA-capable account, the spinner's text decides: an entry equal to the
            // localized ASAP string keeps HKCCS, and any other entry selects HKCSE.
            final String selectedItem = dateFragment.firstExecDateSpinner.getSelectedItem().toString();
            final boolean asSoonAsPossible = selectedItem.equals(dateFragment.getString(R.string.transfer_asap));
            transferType = asSoonAsPossible ? TransferTypes.TransferType.HKCCS : TransferTypes.TransferType.HKCSE;
        }

        TransferSubmitter submitter = (TransferSubmitter) AppState.transferSubmitter;
        switch (transferType) {
            case HKCCS:
                // The HKCCS path opens the PIN dialog, builds a SepaTransfer from session sender
                // data and form receiver data with the amount as entered, then executes it and
                // checks the tracking event.
                submitter.openPinDialog(this.session, handler, this.buildParams(transferData), fragment,
                        this.context);
                HbciDialogController.pendingTarget = this.context.getString(R.string.titel_ueberweisung);

                Vector<BusinessTransaction> transactions = new Vector<>();
                final SepaTransfer sepaTransfer = new SepaTransfer();
                sepaTransfer.senderKontonummer = this.session.getAccountNumber();
                sepaTransfer.senderName = this.session.getName();
                sepaTransfer.senderUnterkontomerkmal = this.session.getSubAccAttribute();
                sepaTransfer.senderIban = this.session.getIban();
                sepaTransfer.senderBic = this.session.getBic();
                sepaTransfer.senderBlz = this.session.getBlz();

                sepaTransfer.receiverName = transferData.receiverName;
                sepaTransfer.receiverIban = transferData.receiverIban;
                sepaTransfer.receiverBic = transferData.receiverBic;
                sepaTransfer.amount = transferData.amount;
                sepaTransfer.reference = transferData.reference;

                final BusinessTransaction transaction = new SEPAUeberweisungTransaction(
                        this.session.user.hbciBenutzer, this.session.account, sepaTransfer);
                transaction.setPin(this.session.user.getPin());

                transaction.setApplicationReference(this.session);
                transactions.add(transaction);
                submitter.executeTransactions(transactions, this.session, this.context);
                TrackingHelper.checkEvent(TrackingEvent.T_HKCCS);
                break;
            case HKCSE:
                // The HKCSE path delegates building and sending to
                // TransferSubmitter.submitTransfer, so this method opens no PIN dialog and records
                // no tracking event for it.
                submitter.submitTransfer(this.session, transferData, handler, this.buildParams(transferData),
                        fragment, this.context);
                break;
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean isValid() {
        return true;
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
    public boolean supportsType(int fieldId) {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    /**
     * Copies the current selection into previousDate before showing it in the fragment, so a later
     * clear can restore it.
     */
    public class SetDateListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dateDialog.clear();
            SingleTransferHandler.this.previousDate = DateUtils.CopyDate(
                    SingleTransferHandler.this.selectedDate);
            ((TransferFirstExecDateFragment) formCallbacks).setSelectedDate(
                    SingleTransferHandler.this.previousDate);
        }
    }

    public class DateChangedListener implements DatePicker.OnDateChangedListener {
        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            final DateUtils.SimpleDate d = new DateUtils.SimpleDate(year, month, day);
            selectedDate = DateUtils.CopyDate(d);
            // A result above -1 is treated as a string resource id and shown as an error under the
            // header; otherwise the formatted date is shown with the header and the true flag.
            int err = SingleTransferHandler.this.bpdProvider.checkDateError(
                    SingleTransferHandler.this.selectedDate);
            final String header = StringDecoder.decode(604);
            if (err > -1) {
                dateDialog.show(header, SingleTransferHandler.this.hostRef.get().getString(err), false);
            } else {
                dateDialog.show(d.format2(), header, true);
            }
        }
    }

    public class ClearDateListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Restores selectedDate from previousDate and passes null to the fragment so that no
            // date is shown.
            dateDialog.clear();
            SingleTransferHandler.this.selectedDate = DateUtils.CopyDate(
                    SingleTransferHandler.this.previousDate);
            ((TransferFirstExecDateFragment) formCallbacks).setSelectedDate(null);
        }
    }

    /**
     * ConfirmListener, CancelListener and DismissListener reuse the set, clear and date-change
     * behaviour unchanged under different names.
     */
    public class ConfirmListener extends SetDateListener {
    }

    public class CancelListener extends ClearDateListener {
    }

    public class DismissListener extends DateChangedListener {
    }
}
