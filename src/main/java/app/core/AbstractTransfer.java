package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;

/**
 * One kind of payment order as the transfer forms run it: which form fields it offers, its
 * button and title texts, when it may be changed or deleted, and how it is sent to the bank.
 */
public abstract class AbstractTransfer {
    public final TransferTypes.TransferType type;
    public final Context context;
    public final BankAccount session;
    public final ObisTransferHelper pendingOrder;
    public int infoResId = -1;
    public boolean aborted;

    public AbstractTransfer(TransferTypes.TransferType type, Context context, BankAccount session) {
        this.type = type;
        this.context = context;
        this.session = session;
        this.pendingOrder = new ObisTransferHelper(session, type);
        initialize();
    }

    public abstract int getStatus();

    public abstract int getRequestCode();

    public abstract int getOrderType();

    public abstract boolean canSend(TransferData data);

    public abstract boolean validate(TransferData data);

    public abstract void initialize();

    public abstract void doExecute(TransferData data, Handler handler, Fragment fragment) throws HinweisException;

    public abstract boolean supportsType(int fieldId);

    public abstract boolean isFinished();

    public abstract boolean isValid();

    public boolean isScheduled() {
        return false;
    }

    public void execute(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        if (!this.aborted) {
            doExecute(data, handler, fragment);
        }
    }

    public void submit(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        execute(data, handler, fragment);
    }

    /**
     * The order's fields as the TAN dialog lists them: label string id and value, empty fields left out.
     */
    public IndexedValueList buildParams(TransferData data) {
        IndexedValueList values = new IndexedValueList();
        if (data == null) {
            return values;
        }
        addValue(values, StringResourceIds.ueberweisung_empfaenger, data.receiverName);
        addValue(values, StringResourceIds.iban, data.receiverIban);
        addValue(values, StringResourceIds.laenderkennzeichnung_zielkonto, data.receiverIban);
        addValue(values, StringResourceIds.bic, data.receiverBic);
        addValue(values, StringResourceIds.ueberweisung_betrag, data.amount);
        addValue(values, StringResourceIds.ueberweisung_verwendungszweck, data.reference != null ? data.reference : data.purpose);
        Calendar date = data.executionDate != null ? data.executionDate : data.date;
        if (date != null) {
            addValue(values, StringResourceIds.ausfuehrungsdatum, DateUtils.formatDate(date));
        }
        return values;
    }

    public IndexedValueList createDialogData(TransferData data) {
        return buildParams(data);
    }

    private static void addValue(IndexedValueList values, int labelResId, String value) {
        if (value != null && value.length() > 0) {
            values.add(labelResId, value);
        }
    }
}
