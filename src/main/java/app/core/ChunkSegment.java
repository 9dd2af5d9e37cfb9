/*
 * FondsorderPruefungBpdSegment variant whose readFields ignores the content: it skips two
 * elements, then everything left.
 */
package app.core;

public class ChunkSegment extends FondsorderPruefungBpdSegment {

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skip();
		reader.skip();
	    reader.skipRemaining();
	}
	
	@Override
	public int getVersion() { return 2; }
	
	@Override
	public int getMaxVersion() { return 1; }
}
