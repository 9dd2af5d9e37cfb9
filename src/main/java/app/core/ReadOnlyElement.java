package app.core;

/**
 * Adds no fields. Its readFrom always throws, so parsing one never succeeds.
 */
public class ReadOnlyElement extends IntBase {

	// reading this element always fails
	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException { throw null; }

}
