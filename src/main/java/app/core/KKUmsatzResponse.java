/*
 * Parses the credit card turnover reply: card number, an optional balance group, then turnovers
 * until the segment ends.
 */
package app.core;

import java.util.Vector;

/**
 * Kreditkartenumsaetze rueckmelden: Kreditkartennummer, Saldo und die Umsaetze.
 */
public class KKUmsatzResponse extends Segment {
    public String kreditkartenNummer;
    public EmptyNode saldo;
    public Vector turnovers;

    public KKUmsatzResponse() {
        type = "DIKKU";
        number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        kreditkartenNummer = reader.readString();
        // An empty balance group leaves saldo null.
        if (!reader.isGroupEmpty()) {
            saldo = new EmptyNode();
            saldo.readFrom(reader);
        }
        turnovers = new Vector();
        while (!reader.isSegmentEnd()) {
            MailMessage turnover = new MailMessage();
            turnover.readFrom(reader);
            turnovers.addElement(turnover);
        }
        // With no turnovers the field becomes null rather than an empty Vector, so readers must
        // check for null.
        if (turnovers.size() == 0) {
            turnovers = null;
        }
    }
}
