package app.core;

/**
 * Antwort des Universal Client Adapters (DIUCA): ob die Daten verschluesselt sind, und die
 * UCA-Daten.
 */
public class UniversalClientAdapterResponseSegment extends Segment {
    public boolean ucaDatenVerschluesselungskennzeichen;
    public byte[] ucaDaten;

    public UniversalClientAdapterResponseSegment() {
        type = "DIUCA";
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        ucaDatenVerschluesselungskennzeichen = reader.readBoolean();
        ByteArrayReader data = reader.readBinary();
        ucaDaten = data == null ? null : data.remainingBytes();
    }
}
