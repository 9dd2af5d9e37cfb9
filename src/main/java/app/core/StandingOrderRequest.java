/*
 * Writes the HKCSB request segment, version 1: the header, then six data elements each preceded by
 * a plus separator, ending with an apostrophe. Only the account connection is mandatory; an unset
 * optional element is left empty but its separator is still written, so every element keeps its
 * position.
 */
package app.core;

import java.util.Calendar;

/**
 * Bestand terminierter SEPA-Ueberweisungen anfordern: Kontoverbindung des Auftraggebers, die
 * unterstuetzten SEPA-Datenformate, Zeitraum, maximale Anzahl Eintraege und Aufsetzpunkt.
 */
public class StandingOrderRequest extends Segment {
    public AbweichendeKontoverbindung accountConnection;
    public ChildElement descriptors;
    public Calendar vonDatum;
    public Calendar bisDatum;
    public int maximaleAnzahlEintraege;
    public String aufsetzpunkt;

    public StandingOrderRequest() {
        type = "HKCSB";
        number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        checkMandatory(accountConnection);
        accountConnection.write(writer);
        writer.writePlus();
        if (descriptors != null) {
            descriptors.write(writer);
        }
        writer.writePlus();
        // Dates go out as ISO values from YmdDate through writeRaw, without escaping.
        if (vonDatum != null) {
            writer.writeRaw(new YmdDate(vonDatum).isoValue);
        }
        writer.writePlus();
        if (bisDatum != null) {
            writer.writeRaw(new YmdDate(bisDatum).isoValue);
        }
        writer.writePlus();
        // A count of zero or less leaves this element empty.
        if (maximaleAnzahlEintraege > 0) {
            writer.writeInt(maximaleAnzahlEintraege);
        }
        writer.writePlus();
        // An empty continuation point is treated like null; a set one goes through writeEscaped,
        // unlike the dates.
        if (aufsetzpunkt != null && aufsetzpunkt.length() > 0) {
            writer.writeEscaped(aufsetzpunkt);
        }
        writer.writeApostrophe();
    }
}
