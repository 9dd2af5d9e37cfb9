/*
 * Segment number 1, labelled "000" at version 1. Reading skips two elements and one group, creates
 * an empty EndMarkerReader and ends the segment, so no field values are kept.
 */
package app.core;

import app.nativebridge.___8;

public class VersionSegment extends Segment implements Labeled2 {
	public EndMarkerReader endMarker;

	public VersionSegment() {
		super();
		this.type = ___8.___66(232);
		this.number = 1;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipElement();
		reader.skipElement();
		reader.skipGroup();
		endMarker = new EndMarkerReader();
		reader.endSegment();
	}

	@Override
	public String getLabel() {
		return "000";
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
