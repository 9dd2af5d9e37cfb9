package app.core;

/**
 * Segmentbasis von AbstractTransferSegment2. Die Version liest ihre Felder selbst; readHeaderPart
 * und readBody sind die Stellen hinter der Kontoverbindung und hinter den Zinsangaben, an denen
 * die Basis nichts weiter liest.
 */
public abstract class AbstractTransferBase extends KontoinformationSegment {

    public void readHeaderPart(SegmentReader reader) throws InvalidDataException {
    }

    public void readBody(SegmentReader reader) throws InvalidDataException {
    }
}
