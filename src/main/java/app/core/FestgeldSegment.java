/*
 * Reads one fixed-term deposit from a bank segment into public fields, one element after another
 * in a fixed order. readFields uses two helpers. Account groups become an AccountConnection, or
 * null when the reader reports the group as empty. Numbers that are absent become 0. The other
 * groups are only created when their group is not empty, so any object field may be null after
 * reading.
 */
package app.core;

/**
 * Ein Festgeld aus dem Festgeldbestand: Anlagekonto, Kontraktreferenz, Anlagebetrag,
 * Belastungskonto, eigene Rechnung, Konditionen, Status, Kontoauszugskennzeichen, Prolongation,
 * Ausbuchungskonto, Version der Konditionen, Zinsgutschriftskonto, Wiederanlagekennzeichen und
 * voraussichtlicher Zinsertrag. Leere Elemente lassen ihr Feld leer.
 */
public abstract class FestgeldSegment extends Segment {
    public AccountConnection investmentAccount;
    public String contractReference;
    public Amount investmentAmount;
    public AccountConnection debitAccount;
    public boolean ownAccount;
    public PairedRecord conditions;
    public int status;
    public int statementFlag;
    public HeaderedRecord prolongation;
    public AccountConnection payoutAccount;
    public KonditionenVersion conditionsVersion;
    public AccountConnection interestAccount;
    public int reinvestmentFlag;
    public Amount expectedInterest;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // The order of these reads is the order on the wire. Moving one read shifts every later
        // field onto the wrong element.
        investmentAccount = readAccount(reader);
        contractReference = reader.readString();
        if (!reader.isGroupEmpty()) {
            (investmentAmount = new Amount()).readFrom(reader);
        }
        debitAccount = readAccount(reader);
        ownAccount = reader.readBoolean();
        if (!reader.isGroupEmpty()) {
            (conditions = new PairedRecord()).readFrom(reader);
        }
        // Status, statement flag and reinvestment flag read as 0 when absent, so an explicit 0
        // cannot be told apart from an empty element.
        status = readNumber(reader);
        statementFlag = readNumber(reader);
        if (!reader.isGroupEmpty()) {
            (prolongation = new HeaderedRecord()).readFrom(reader);
        }
        payoutAccount = readAccount(reader);
        if (!reader.isGroupEmpty()) {
            (conditionsVersion = new KonditionenVersion()).readFrom(reader);
        }
        interestAccount = readAccount(reader);
        reinvestmentFlag = readNumber(reader);
        if (!reader.isGroupEmpty()) {
            (expectedInterest = new Amount()).readFrom(reader);
        }
    }

    /**
     * Gives null for an empty group rather than an empty connection, so users of the four account
     * fields must check for null.
     */
    private static AccountConnection readAccount(SegmentReader reader) throws InvalidDataException {
        if (reader.isGroupEmpty()) {
            return null;
        }
        AccountConnection account = new AccountConnection();
        account.readFrom(reader);
        return account;
    }

    /**
     * Maps a null from readInteger to 0; for example, an empty status element yields status 0.
     */
    private static int readNumber(SegmentReader reader) throws InvalidDataException {
        Integer value = reader.readInteger();
        return value == null ? 0 : value.intValue();
    }
}
