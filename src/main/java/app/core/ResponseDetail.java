package app.core;

/**
 * Optionale Datenelementgruppe einer Rueckmeldung; ihre Elemente werden ueberlesen.
 */
public class ResponseDetail extends AbstractMessageWriter {

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        do {
            reader.skipElement();
        } while (!reader.isGroupEnd());
    }

    public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }
}
