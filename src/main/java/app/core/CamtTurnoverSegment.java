package app.core;

import java.util.Vector;

/**
 * Gebuchte camt-Umsaetze: eine oder mehrere camt-Nachrichten, je ein binaeres Element.
 */
public class CamtTurnoverSegment extends AbstractMessageWriter {
    public Vector bookedTurnovers;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        bookedTurnovers = new Vector();
        do {
            bookedTurnovers.addElement(reader.readBinary());
        } while (!reader.isGroupEnd());
    }
}
