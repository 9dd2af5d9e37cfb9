package app.core;

/**
 * Basis der Rueckmeldung auf das Einrichten eines Dauerauftrags: sie traegt die
 * Auftragsidentifikation, unter der die Bank den Auftrag fuehrt.
 */
public abstract class AbstractKindTwo extends Segment {
    public String identification;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        identification = reader.readString();
    }
}
