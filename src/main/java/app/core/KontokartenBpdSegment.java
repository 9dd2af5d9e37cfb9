package app.core;

/**
 * Parametersegment Bestand vorhandener Karten: nach dem Kopf die Sicherheitsklasse und ob die
 * maximale Anzahl Eintraege angegeben werden darf.
 */
public class KontokartenBpdSegment extends Segment {
    public Limits limits;

    public KontokartenBpdSegment() {
        type = "DIBVKS";
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipElement();
        reader.skipElement();
        reader.skipElement();
        limits = new Limits();
        limits.readFrom(reader);
    }

    public static class Limits extends AbstractMessageWriter {
        public boolean enabled;

        @Override
        public void readFrom(SegmentReader reader) throws InvalidDataException {
            enabled = reader.readBoolean();
        }
    }
}
