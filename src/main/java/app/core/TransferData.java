/*
 * Holds the transfer form's entered values, flags and per-field messages as one Serializable
 * object. Setters that take an InputFilter run the text through it before storing it. The message
 * maps stay null until the first message for any field is added. The copy constructor carries over
 * the core order fields to start a new form from an existing one.
 */
package app.core;

import android.text.InputFilter;

import com.jaldavik.smob.android.model.TransferTypes;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The transfer form's model: the order's fields as entered, and the messages the form shows per
 * field (keys are view ids, values string ids).
 */
public class TransferData implements Serializable {

    /**
     * Default Java serialization writes every field, so any field added here must itself be
     * serializable, as the enums, Calendars and HashMaps are.
     */
    public TransferTypes.TransferType transferType = TransferTypes.TransferType.NONE;
    public boolean ibanMode;
    public boolean initialized;
    public boolean isInternational;
    public boolean instantFlag;
    public boolean ibanCheck;
    public boolean noConnection;
    public boolean unknownResult;
    /**
     * These three flags start true and every other flag starts false, so a fresh form validates
     * and allows deletion and recurrence edits.
     */
    public boolean validationEnabled = true;
    public boolean deletable = true;
    public boolean recurringEnabled;
    public boolean recurringEditable = true;
    public boolean modified;
    public boolean changeDetails;

    public long accountId = -1;
    public String accountName;
    public String accountIban;
    public int sourceIndex;

    public String receiver;
    public String accountNumber;
    public String bankCode;
    public String amount;
    public String amountText;
    public String purpose;
    public String purposeLines;
    public String reference;
    public String email;

    public String receiverName;
    public String receiverIban;
    public String receiverBic;
    public String receiverAccount;
    public String receiverAccountNumber;
    public String receiverBankCode;
    public String recipientName;
    public String recipientIban;
    public String recipientBic;
    public String remittanceText;

    public String orderId;
    public String orderIdentification;
    public String standingOrderId;
    public long templateId = -1;
    public int category = -1;
    public String sepaDescriptor;
    public String sepaPainMessage;
    public String sepaMandateId;
    public String endToEndReference;
    public String mandateReference;
    public String creditorId;
    public String ultimateCreditor;
    public String ultimateDebtor;
    public String lastName;
    public String firstName;
    public String funder;

    public Calendar date;
    public Calendar executionDate;
    public Calendar firstExecDate;
    public Calendar lastExecDate;
    public Calendar firstExecution;
    public Calendar lastExecution;
    public Calendar lastExecutionDate;
    public Calendar startDate;
    public Calendar endDate;

    public TransferTypes.TimeUnit timeUnit = TransferTypes.TimeUnit.NONE;
    public TransferTypes.TimeUnit cycleUnit = TransferTypes.TimeUnit.NONE;
    public TransferTypes.TimeUnit repeatUnit = TransferTypes.TimeUnit.NONE;
    public int interval;
    public int cycleInterval;
    public int cycleDay;
    public int executionDay;
    public int rhythmInterval;
    public int rhythmNumber;
    public int repeatCount;
    public int textKey;

    public int focusFieldId = -1;
    /**
     * Each map is created on its first put, so readers must treat null as no messages.
     */
    public Map<Integer, Integer> errorFields;
    public Map<Integer, Integer> warningFields;
    public Map<Integer, Integer> infoFields;
    public Map<Integer, Integer> nationalFields;

    public TransferData() {
    }

    /**
     * Copies only a subset: the messages, focus, receiver and recipient detail fields, SEPA
     * identifiers and state flags such as modified keep their defaults. Calendars are shared by
     * reference, so changing a date in one object changes it in the other.
     */
    public TransferData(TransferData other) {
        transferType = other.transferType;
        ibanMode = other.ibanMode;
        isInternational = other.isInternational;
        instantFlag = other.instantFlag;
        accountId = other.accountId;
        accountName = other.accountName;
        accountIban = other.accountIban;
        receiver = other.receiver;
        accountNumber = other.accountNumber;
        bankCode = other.bankCode;
        amount = other.amount;
        purpose = other.purpose;
        reference = other.reference;
        email = other.email;
        orderId = other.orderId;
        templateId = other.templateId;
        category = other.category;
        lastName = other.lastName;
        firstName = other.firstName;
        funder = other.funder;
        date = other.date;
        executionDate = other.executionDate;
        firstExecDate = other.firstExecDate;
        lastExecDate = other.lastExecDate;
        timeUnit = other.timeUnit;
        cycleUnit = other.cycleUnit;
        interval = other.interval;
        cycleInterval = other.cycleInterval;
        cycleDay = other.cycleDay;
    }

    public final String filter(String text, InputFilter filter) {
        if (text == null) {
            return null;
        }
        // The filter sees the whole text as a replacement for an empty range; a null result means
        // it accepts the text unchanged, so the original is kept.
        CharSequence result = filter.filter(text, 0, text.length(), null, 0, text.length());
        return result == null ? text : result.toString();
    }

    public final void setReceiver(String receiver, InputFilter filter) {
        this.receiver = filter(receiver, filter);
    }

    /**
     * Writes receiver, the same field as setReceiver; receiverName is written only by
     * normalizeReceiver.
     */
    public final void setReceiverName(String name, InputFilter filter) {
        setReceiver(name, filter);
    }

    public final void normalizeReceiver(String receiver, InputFilter filter) {
        this.receiverName = filter(receiver, filter);
    }

    public final void setPurpose(String purpose, InputFilter filter) {
        this.purpose = filter(purpose, filter);
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAmount(String amount, InputFilter filter) {
        setAmount(filter(amount, filter));
    }

    /**
     * Stores the value in bankCode; no recipientBic field is set.
     */
    public final void setRecipientBic(String bic) {
        this.bankCode = bic;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Whitespace alone counts as no purpose, and isValid checks only this.
     */
    public final boolean hasPurpose() {
        return purpose != null && purpose.trim().length() > 0;
    }

    public final boolean isValid() {
        return hasPurpose();
    }

    /** The purpose with each line reduced to the banking character set, at most 140 characters. */
    public final String getFilteredPurpose() {
        if (purpose == null) {
            return null;
        }
        HtmlFilter filter = new HtmlFilter();
        StringBuilder sb = new StringBuilder();
        // The -1 limit keeps trailing empty lines, but a newline is only added once text exists,
        // so leading empty lines vanish: "\nab\n" gives "ab\n".
        for (String line : purpose.split("\n", -1)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(filter(line, filter));
        }
        // The cut counts the joined newlines too, and may fall inside a line.
        return sb.length() > 140 ? sb.substring(0, 140) : sb.toString();
    }

    public final boolean isMonthly() {
        // Either unit may carry the rhythm; comparing from the constant makes a null unit simply
        // false.
        return TransferTypes.TimeUnit.MONTHLY.equals(timeUnit) || TransferTypes.TimeUnit.MONTHLY.equals(cycleUnit);
    }

    public final boolean isWeekly() {
        return TransferTypes.TimeUnit.WEEKLY.equals(timeUnit) || TransferTypes.TimeUnit.WEEKLY.equals(cycleUnit);
    }

    public final void addError(int fieldId, int messageId) {
        if (errorFields == null) {
            errorFields = new HashMap<Integer, Integer>();
        }
        // The first message for a field stays: addError(f, A) then addError(f, B) keeps A, while
        // setError overwrites.
        if (!errorFields.containsKey(fieldId)) {
            errorFields.put(fieldId, messageId);
        }
    }

    public final void setError(int fieldId, int messageId) {
        if (errorFields == null) {
            errorFields = new HashMap<Integer, Integer>();
        }
        errorFields.put(fieldId, messageId);
    }

    public final void setWarning(int fieldId, int messageId) {
        if (warningFields == null) {
            warningFields = new HashMap<Integer, Integer>();
        }
        warningFields.put(fieldId, messageId);
    }

    public final void setInfo(int fieldId, int messageId) {
        if (infoFields == null) {
            infoFields = new HashMap<Integer, Integer>();
        }
        infoFields.put(fieldId, messageId);
    }

    public final void addHint(int fieldId, int messageId) {
        // Like addError, an existing info message for the field is not replaced.
        if (infoFields == null || !infoFields.containsKey(fieldId)) {
            setInfo(fieldId, messageId);
        }
    }
}
