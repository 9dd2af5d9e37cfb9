package app.core;

/**
 * Gueltigkeitsdatum und -uhrzeit einer Challenge: Datum {@link #a}, Uhrzeit {@link #b}; weitere
 * Elemente der Gruppe werden ueberlesen.
 */
public class ResponseDetail extends AbstractMessageWriter {

    public YmdDate a;

    public TimeOfDay b;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        a = reader.readDate();
        if (!reader.isGroupEnd()) {
            b = reader.readTimeOfDay();
        }
        while (!reader.isGroupEnd()) {
            reader.skipElement();
        }
    }

    public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }
}
