/*
 * Segment that carries a single text field. It is fixed at number 1 and version 1, and its type
 * string comes from ResourceStrings.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class ReportSegment2 extends Segment
{
	public String text;


	public ReportSegment2() {
		number = 1;
		type = ResourceStrings.___66(1648);
	}

	

	@Override
	public int getVersion() {
		// getVersion and getMaxVersion both return 1, so only this one version is offered.
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

	
	@Override
	public void write(MessageWriter parent) throws InvalidDataException {
		// The output is the header, a plus separator, the escaped text and a closing apostrophe.
		writeHeader(parent);
		parent.writePlus();
		parent.writeEscaped(text);
		parent.writeApostrophe();
	}

	@Override
	public void readFields(SegmentReader customProtocol) throws InvalidDataException {
		throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(type).append(number).toString());
	}
}
