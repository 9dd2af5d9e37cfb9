/*
 * Writes a DKUCA segment whose header version is taken from segmentNumber, so the caller must set
 * segmentNumber before writing.
 */
package app.core;

/**
 * Auftrag an den Universal Client Adapter (DKUCA): Segmentkennung des UCA, ob die Daten
 * verschluesselt sind, die UCA-Daten, die Secoder-Visualisierungsdaten und eine abweichende
 * Kontoverbindung.
 */
public class UniversalClientAdapterSegment extends Segment {
    public String ucaSegmentKennung;
    public boolean ucaDatenVerschluesselungsKennzeichen;
    public byte[] ucaDaten;
    public byte[] secoderVisualisierungsDaten;
    public AbweichendeKontoverbindung abweichendeKontoverbindung;
    public int segmentNumber;

    public UniversalClientAdapterSegment() {
        type = "DKUCA";
        number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        // Copies segmentNumber into version before the header is written, so the header carries it
        // on every write.
        version = segmentNumber;
        writeHeader(writer);
        writer.writePlus();
        // An absent identifier still leaves its plus separator, which keeps the following fields
        // in their positions.
        if (ucaSegmentKennung != null) {
            writer.writeEscaped(ucaSegmentKennung);
        }
        writer.writePlus();
        writer.writeBoolean(ucaDatenVerschluesselungsKennzeichen);
        writer.writePlus();
        // The UCA data is the only field checked as mandatory here.
        checkMandatory(ucaDaten);
        writer.writeBytes(ucaDaten);
        writer.writePlus();
        // Missing secoder data leaves an empty field. The deviating account connection, in
        // contrast, adds its separator only when it is present.
        if (secoderVisualisierungsDaten != null) {
            writer.writeBytes(secoderVisualisierungsDaten);
        }
        if (abweichendeKontoverbindung != null) {
            writer.writePlus();
            abweichendeKontoverbindung.write(writer);
        }
        writer.writeApostrophe();
    }
}
