package app.core;

/**
 * Parametersegment Kreditkartenumsaetze anfordern: nach dem Kopf die Anzahl Tage, die
 * rueckwirkend abgerufen werden duerfen, ob ein Zeitraum angegeben werden darf und ob die
 * maximale Anzahl Eintraege angegeben werden darf.
 */
public class KKUmsatzParameter extends Segment {
    public Limits child;

    public KKUmsatzParameter() {
        type = "DIKKUS";
        number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipElement();
        reader.skipElement();
        reader.skipElement();
        child = new Limits();
        child.readFrom(reader);
    }

    public static class Limits extends AbstractMessageWriter {
        public int count;
        public boolean optional;
        public boolean required;

        @Override
        public void readFrom(SegmentReader reader) throws InvalidDataException {
            Integer days = reader.readInteger();
            count = days == null ? 0 : days.intValue();
            optional = reader.readBoolean();
            required = reader.readBoolean();
        }
    }
}
