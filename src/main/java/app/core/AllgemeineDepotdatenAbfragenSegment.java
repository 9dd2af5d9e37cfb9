/*
 * Writes segment HKDFD with number 1, carrying only the principal's account connection. It writes
 * the header, a plus separator, the checked connection and a closing apostrophe, in that order.
 */
package app.core;

/**
 * Allgemeine Depotdaten abfragen: die Kontoverbindung des Auftraggebers.
 */
public class AllgemeineDepotdatenAbfragenSegment extends Segment {
    public AccountConnection kontoverbindungAuftraggeber;

    public AllgemeineDepotdatenAbfragenSegment() {
        type = "HKDFD";
        number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        checkMandatory(kontoverbindungAuftraggeber);
        kontoverbindungAuftraggeber.write(writer);
        writer.writeApostrophe();
    }
}
