package app.core;

/**
 * Segmentbasis von HeaderRecord2: erst der Kopf mit den beiden Konten, dann der Rumpf.
 */
public abstract class VersionedRecordBaseB extends Segment {
    public SimpleRecord2 primaryAccount;
    public SimpleRecord2 secondaryAccount;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        readHeader(reader);
        readBody(reader);
    }

    public void readHeader(SegmentReader reader) throws InvalidDataException {
    }

    public void readBody(SegmentReader reader) throws InvalidDataException {
    }
}
