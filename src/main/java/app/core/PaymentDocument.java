package app.core;

import java.util.Calendar;

/**
 * Die Angaben einer gelesenen SEPA-Ueberweisung (pain.001).
 */
public class PaymentDocument {

    public String messageId;

    public Calendar requestedExecutionDate;

    public String debtorName;

    public String debtorIban;

    public String debtorBic;

    public String endToEndId;

    public String creditorName;

    public String creditorIban;

    public String creditorBic;

    /**
     * Betrag wie im Dokument, mit Dezimalpunkt.
     */
    public String amount;

    public String remittanceInformation;
}
