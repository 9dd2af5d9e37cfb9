package app.core;

/**
 * Segmentbasis von ExtendedRecord4. Die Version liest ihre Felder selbst; readHeader und
 * readExtraData sind die Stellen hinter der Kontoverbindung und hinter den Zinsangaben, an denen
 * die Basis nichts weiter liest.
 */
public abstract class OrderSegmentBase extends KontoinformationSegment {

    public void readHeader(SegmentReader r) throws InvalidDataException {
    }

    public void readExtraData(SegmentReader r) throws InvalidDataException {
    }
}
