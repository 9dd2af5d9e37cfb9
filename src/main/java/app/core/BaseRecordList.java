package app.core;

/**
 * Parameter Zwei-Schritt-TAN-Einreichung: Einschritt-Verfahren erlaubt, mehr als ein
 * TAN-pflichtiger Auftrag pro Nachricht erlaubt, Auftrags-Hashwertverfahren; die Unterklassen
 * lesen danach die Verfahrensparameter ihrer Version.
 */
public abstract class BaseRecordList extends AbstractMessageWriter {

    /**
     * Auftrags-Hashwertverfahren: 0 keines, 1 RIPEMD-160, 2 SHA-1.
     */
    public int hashAlgorithm;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        readEntries(reader);
    }

    public void readEntries(SegmentReader reader) throws InvalidDataException {
        reader.readBoolean();
        reader.readBoolean();
        hashAlgorithm = reader.readInt();
    }
}
