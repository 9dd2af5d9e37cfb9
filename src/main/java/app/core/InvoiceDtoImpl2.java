package app.core;

/**
 * An invoice of the photo transfer as the form hands it to the cloud for release later: the
 * sender account, the receiver, amount, purpose and execution date.
 */
public class InvoiceDtoImpl2 {
    public String accountUuid;
    public String accountType;
    public String iban;
    public String accountNumber;
    public String bankCode;
    public String accountHolder;
    public String subAccAttribute;
    public long deviceId;
    public String recipientName;
    public String recipientIban;
    public String recipientBic;
    public String currency;
    public String amount;
    public String purpose;
    public long executionDate;
}
