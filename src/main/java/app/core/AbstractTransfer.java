package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.model.TransferTypes;

/**
 * Base of the order kinds a transfer form can send: which fields the kind lets the user edit,
 * the titles and button texts, and how it hands a filled form to the bank.
 */
public abstract class AbstractTransfer {

    public final TransferTypes.TransferType type;
    public final Context context;
    public final BankAccount session;
    public final ObisTransferHelper pendingOrder;
    public int infoResId = -1;
    public String successMessage;
    public boolean aborted;

    public AbstractTransfer(TransferTypes.TransferType type, Context context, BankAccount session) {
        this.type = type;
        this.context = context;
        this.session = session;
        this.pendingOrder = new ObisTransferHelper(session, type);
    }

    public abstract boolean supportsType(int fieldId);

    public abstract int getRequestCode();

    public abstract int getStatus();

    public abstract int getOrderType();

    public abstract boolean isValid();

    public abstract boolean validate(TransferData data);

    public abstract boolean canSend(TransferData data);

    public boolean isFinished() {
        return true;
    }

    public abstract void initialize();

    public abstract void doExecute(TransferData data, Handler handler, Fragment fragment) throws HinweisException;

    public boolean isScheduled() {
        return false;
    }

    public void execute(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        aborted = false;
        initialize();
        successMessage = infoResId > 0 && context != null ? context.getString(infoResId) : null;
        if (data != null) {
            handOverReceiver(data);
        }
        doExecute(data, handler, fragment);
    }

    /**
     * The input forms fill in receiver, account number, bank code, purpose and date; the orders
     * read the receiver's name, IBAN, BIC, reference and execution date. Values already set stay.
     */
    private static void handOverReceiver(TransferData data) {
        if (data.receiverName == null) {
            data.receiverName = data.receiver;
        }
        if (data.receiverIban == null) {
            data.receiverIban = data.accountNumber;
        }
        if (data.receiverBic == null) {
            data.receiverBic = data.bankCode;
        }
        if (data.reference == null) {
            data.reference = data.purpose;
        }
        if (data.executionDate == null) {
            data.executionDate = data.date;
        }
    }

    public void submit(TransferData data, Handler handler, Fragment fragment) throws HinweisException {
        execute(data, handler, fragment);
    }

    /**
     * The label and value pairs the TAN dialog shows for the order: receiver, target country
     * (read from the IBAN), IBAN, BIC, amount and purpose; empty values are left out.
     */
    public IndexedValueList buildParams(TransferData data) {
        IndexedValueList values = new IndexedValueList();
        if (data == null) {
            return values;
        }
        addParam(values, StringResourceIds.empfaenger_dp, data.receiver);
        addParam(values, StringResourceIds.laenderkennzeichnung_zielkonto, data.accountNumber);
        addParam(values, StringResourceIds.iban_dp, data.accountNumber);
        addParam(values, StringResourceIds.bic_dp, data.bankCode);
        addParam(values, StringResourceIds.label_betrag, data.amount);
        addParam(values, StringResourceIds.ueberweisung_verwendungszweck, data.purpose);
        return values;
    }

    public IndexedValueList createDialogData(TransferData data) {
        return buildParams(data);
    }

    private static void addParam(IndexedValueList values, int labelResId, String value) {
        if (value != null && value.trim().length() > 0) {
            values.add(labelResId, value);
        }
    }
}
