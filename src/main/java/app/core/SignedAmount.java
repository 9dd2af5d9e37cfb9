package app.core;

/**
 * Betrag mit Soll-Haben-Kennzeichen einer Kreditkartenumsatz-Rueckmeldung: Wert und Waehrung,
 * dann "C" (Haben) oder "D" (Soll).
 */
public class SignedAmount extends AbstractMessageWriter {

    public RequestData account;
    public String sign;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        (account = new RequestData()).readFrom(reader);
        sign = reader.readString();
    }
}
