package app.core;

/**
 * Segmentbasis von AbstractRecordSegment, der Saldenrueckmeldung (HISAL) in Version 4: nach der
 * Kontoverbindung liest readBody Produktbezeichnung, Waehrung, gebuchten und vorgemerkten Saldo,
 * Kreditlinie, verfuegbaren und bereits verfuegten Betrag.
 */
public abstract class AbstractRecordBase extends BalanceSegment {

    public SimpleRecord2 header;
    public String productName;
    public String currency;
    public SignedRecord pendingSaldo;
    public Amount creditLine;

    public void readBody(SegmentReader reader) throws InvalidDataException {
        productName = reader.readString();
        currency = reader.readString();
        saldo = new SignedRecord();
        saldo.readFrom(reader);
        if (!reader.isEmpty()) {
            pendingSaldo = new SignedRecord();
            pendingSaldo.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            creditLine = new Amount();
            creditLine.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            verfuegbarerBetrag = new Amount();
            verfuegbarerBetrag.readFrom(reader);
        }
        if (!reader.isEmpty()) {
            bereitsVerfuegterBetrag = new Amount();
            bereitsVerfuegterBetrag.readFrom(reader);
        }
    }
}
