package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

/**
 * Request segment holding an account, an optional date range, an optional result limit and an
 * optional memo. It can only be written.
 */
public abstract class AbstractDateSegment extends Segment
{
	public AccountConnection header;
	public Calendar startDate;
	public Calendar endDate;
	public int maxResults;
	public String memo;
	
	public AbstractDateSegment()
	{
		this.maxResults = -1;
		this.memo = null;
	}
	
	/**
	 * This segment is only ever sent, so reading it always throws.
	 */
	@Override
	public void readFields(final SegmentReader segmentReader) throws InvalidDataException {
		throw new RuntimeException(StringDecoder.decode(390));
	}
	
	@Override
	public void writeSegment2(final MessageWriter messageWriter) throws InvalidDataException {
		this.writeHeader(messageWriter);
		messageWriter.writePlus();
		this.header.writeTo(messageWriter);
		messageWriter.writePlus();
		if (this.startDate != null) {
			messageWriter.writeRaw(TextHelper.formatDate(this.startDate));
		}
		messageWriter.writePlus();
		if (this.endDate != null) {
			messageWriter.writeRaw(TextHelper.formatDate(this.endDate));
		}
		messageWriter.writePlus();
		// -1 is the unset value from the constructor; zero is still written.
		if (this.maxResults > -1) {
			messageWriter.writeInt(this.maxResults);
		}
		messageWriter.writePlus();
		if (this.memo != null && this.memo.length() > 0) {
			messageWriter.writeRaw(this.memo);
		}
		messageWriter.writeApostrophe();
	}
}
