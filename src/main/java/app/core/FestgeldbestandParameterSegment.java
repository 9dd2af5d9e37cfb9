package app.core;

/**
 * Parametersegment Festgeldbestand (HIFGBS); der Geschaeftsvorfall liest nur die Version, die
 * Parameter werden ueberlesen.
 */
public class FestgeldbestandParameterSegment extends Segment {

    public FestgeldbestandParameterSegment() {
        type = "HIFGBS";
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        while (!reader.isSegmentEnd()) {
            reader.skipElement();
        }
    }
}
