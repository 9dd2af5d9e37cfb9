package app.core;

/**
 * Parametersegment Allgemeine Depotdaten abfragen; der Geschaeftsvorfall liest nur die Version,
 * die Parameter werden ueberlesen.
 */
public class AllgemeineDepotdatenBpdSegment extends Segment {

    public AllgemeineDepotdatenBpdSegment() {
        type = "HIDFDS";
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        while (!reader.isSegmentEnd()) {
            reader.skipElement();
        }
    }
}
