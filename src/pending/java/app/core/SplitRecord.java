package app.core;

import app.nativebridge.StringDecoder;

public class SplitRecord extends AbstractAccountSegment {

	public SplitRecord() {
		super();
		this.type = StringDecoder.decode(1798);
		this.number = 1;
	}

	@Override
	public void readExtraData(SegmentReader r) throws InvalidDataException
            {
		parser = new JsonMapper();
		parser.readFrom(r);
	}

	@Override
	public void readHeader(SegmentReader r) throws InvalidDataException
           {
		// The header is two SimpleRecord2 entries read back to back, first then second.
		firstEntry = new SimpleRecord2();
		firstEntry.read(r);
		secondEntry = new SimpleRecord2();
		secondEntry.read(r);
	}
}
