package app.core;

/**
 * Parameter PIN/TAN: minimale und maximale PIN-Laenge, maximale TAN-Laenge, Text zur Belegung der
 * Benutzerkennung und der Kunden-ID.
 */
public class BaseStateReader {

    public void readState(SegmentReader reader) throws InvalidDataException {
        reader.readInteger();
        reader.readInteger();
        reader.readInteger();
        reader.readString();
        reader.readString();
    }

    public void read(SegmentReader reader) throws InvalidDataException { readState(reader); }
}
