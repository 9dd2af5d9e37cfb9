package app.core;

/**
 * Parametersegment Festgeldbestand (HIFGBS); der Geschaeftsvorfall liest nur die Version (1 bis 3),
 * die Parameter werden ueberlesen.
 */
public class FestgeldbestandParameterSegment extends Segment {

    public FestgeldbestandParameterSegment() {
        type = "HIFGBS";
        number = 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        while (!reader.isSegmentEnd()) {
            reader.skipElement();
        }
    }
}
