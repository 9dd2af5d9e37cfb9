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

    public boolean nationaleKontoverbindungErlaubt;

    public boolean nationalAccountAllowed;

    public boolean detailsAllowed;

    /**
     * Einzelkontenabruf erlaubt.
     */
    public boolean accountListAllowed;

    public Vector entries;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        accountListAllowed = reader.readBoolean();
        enabled = reader.readBoolean();
        nationaleKontoverbindungErlaubt = enabled;
        nationalAccountAllowed = enabled;
        detailsAllowed = enabled;
        reader.readBoolean();
    }
}
