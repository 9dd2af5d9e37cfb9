/*
 * Segment whose reader skips two elements, drops one string and parses the rest into a new
 * StringListRecord; payload stays null until readFields runs.
 */
package app.core;

public class PayloadSegment2 extends Segment {

	public StringListRecord payload = null;
	
	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skip();
		reader.skip();
        reader.readString();

        payload = new StringListRecord();
        payload.readFrom(reader);
	}

	@Override
	public int getVersion() { return 1; }
	@Override
	public int getMaxVersion() { return 1; }
}
