package app.core;

/**
 * Version der Festgeldkonditionen; die Elemente der Gruppe werden ueberlesen.
 */
public class KonditionenVersion extends AbstractMessageWriter {

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        do {
            reader.skipElement();
        } while (!reader.isGroupEnd());
    }
}
