package app.core;

import java.util.Vector;

/**
 * SEPA-Kontoverbindung rueckmelden (HISPA): je Konto, ob es SEPA-faehig ist, IBAN, BIC,
 * Kontonummer, Unterkontomerkmal und Kreditinstitutskennung.
 */
public class SepaAccountInfoSegment extends Segment {
    public Vector body;

    public SepaAccountInfoSegment() {
        type = "HISPA";
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        body = new Vector();
        while (!reader.isSegmentEnd()) {
            UserInfo account = new UserInfo();
            account.readFrom(reader);
            body.addElement(account);
        }
    }
}
