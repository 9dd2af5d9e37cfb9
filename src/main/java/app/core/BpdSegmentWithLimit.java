package app.core;

/**
 * Parametersegment Bausparumsaetze, Version 3: nach dem Kopf die Sicherheitsklasse und ob die
 * maximale Anzahl Eintraege angegeben werden darf.
 */
public class BpdSegmentWithLimit extends ShortSegment {
    public Parameters parameters;

    public BpdSegmentWithLimit() {
        type = "DIBUMS";
        number = 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        reader.skipElement();
        parameters = new Parameters();
        parameters.readFrom(reader);
    }

    public static class Parameters extends AbstractMessageWriter {
        public boolean maxEntriesAllowed;

        @Override
        public void readFrom(SegmentReader reader) throws InvalidDataException {
            maxEntriesAllowed = reader.readBoolean();
        }
    }
}
