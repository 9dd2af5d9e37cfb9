/*
 * Parses a record whose base fields come from RecordBase3 and whose trailing fields are each
 * optional. The reader is checked before each read, so a short segment stops cleanly. readBody
 * fills payload with a BaseRecord only when data remains.
 */
package app.core;

public class ExtendedRecord3 extends RecordBase3 {
	public AbweichendeKontoverbindung extension;
	
	@Override 
	public void readFrom(SegmentReader segmentreader) throws InvalidDataException {
		super.readFrom(segmentreader);
		if (!segmentreader.isAtEnd()) {
			extension = new AbweichendeKontoverbindung();
			extension.readFrom(segmentreader);
		}
		// The int and the two values after the extension are read only to advance the reader, and
		// their results are dropped.
		if (!segmentreader.isAtEnd()) {
		    segmentreader.readInt();
		}
		if (!segmentreader.isAtEnd()) {
			segmentreader.readValue();
		}
		if (!segmentreader.isAtEnd()) {
            segmentreader.readValue();
        }
	}

    /** {@inheritDoc} */
    @Override 
    public void readBody(SegmentReader segmentreader) throws InvalidDataException {
        if (!segmentreader.isAtEnd()) {
        	payload = new BaseRecord();
        	payload.readFrom(segmentreader);
        }
    }
}
