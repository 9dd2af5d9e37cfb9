package app.core;

/**
 * Parameter Kontoinformationen: ob alle Konten auf einmal und ob eine Hoechstzahl von Eintraegen
 * angefragt werden duerfen; fehlt ein Kennzeichen, gilt es als nicht erlaubt.
 */
public class ContentPayload extends AbstractMessageWriter {

    public boolean alleKontenErlaubt;
    public boolean maxEintraegeErlaubt;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        if (!reader.isGroupEnd()) {
            alleKontenErlaubt = reader.readBoolean();
        }
        if (!reader.isGroupEnd()) {
            maxEintraegeErlaubt = reader.readBoolean();
        }
    }
}
