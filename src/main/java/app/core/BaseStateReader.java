package app.core;

/**
 * Parameter der Bausparuebersicht: drei Zahlenangaben, dann ob eine Kontoverbindung anzugeben ist
 * (J/N) und ein weiteres Textelement.
 */
public class BaseStateReader {

    public boolean accountRequired;

    public void readState(SegmentReader reader) throws InvalidDataException {
        reader.readInteger();
        reader.readInteger();
        reader.readInteger();
        accountRequired = "J".equals(reader.readString());
        reader.readString();
    }

    public void read(SegmentReader reader) throws InvalidDataException { readState(reader); }
}
