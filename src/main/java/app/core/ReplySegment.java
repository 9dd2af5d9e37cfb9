package app.core;

/**
 * Segmentbasis von AccountListReply und MessageRecordV1. Die Version liest ihre Felder selbst;
 * readLeadingFields und readTrailingFields sind die Stellen hinter der Kontoverbindung und hinter
 * den Zinsangaben, an denen die Basis nichts weiter liest.
 */
public abstract class ReplySegment extends KontoinformationSegment {

    public void readLeadingFields(SegmentReader reader) throws InvalidDataException {
    }

    public void readTrailingFields(SegmentReader reader) throws InvalidDataException {
    }
}
