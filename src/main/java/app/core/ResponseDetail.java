package app.core;

/**
 * Gueltigkeitsdatum und -uhrzeit einer Challenge: Datum {@link #date}, Uhrzeit {@link #time}; weitere
 * Elemente der Gruppe werden ueberlesen.
 */
public class ResponseDetail extends AbstractMessageWriter {

    public YmdDate date;

    public TimeOfDay time;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        date = reader.readDate();
        if (!reader.isGroupEnd()) {
            time = reader.readTimeOfDay();
        }
        while (!reader.isGroupEnd()) {
            reader.skipElement();
        }
    }

    public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }
}
