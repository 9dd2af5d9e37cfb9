package app.core;

import java.util.Vector;

/**
 * Parameter SEPA-Kontoverbindung anfordern: Einzelkontenabruf erlaubt, nationale Kontoverbindung
 * erlaubt, strukturierter Verwendungszweck erlaubt; die Unterklassen lesen danach die
 * unterstuetzten SEPA-Datenformate in entries.
 */
public abstract class ValueListBase extends AbstractMessageWriter {

    /**
     * Nationale Kontoverbindung erlaubt.
     */
    public boolean enabled;

    public Vector entries;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        reader.readBoolean();
        enabled = reader.readBoolean();
        reader.readBoolean();
    }
}
