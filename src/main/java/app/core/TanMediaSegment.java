/*
 * Holds one TAN medium entry that is read in three parts the caller drives: readHeader reads the
 * name and media type, readPreamble reads the binary code followed by up to three optional
 * strings, and readTrailer reads an optional binary specification. readFields reads nothing, so
 * the fields are filled only through these step methods.
 */
package app.core;

public class TanMediaSegment extends Segment
{
	public String name;
	public BaseEntry mediaType;
	public ByteArrayReader mediaSpecification;
	public ByteArrayReader mediaCode;
	public String mediaNumber;
	public String mediaDescription;
	public String mediaReference;
	
	public void readSpecification(SegmentReader reader) throws InvalidDataException
	{
		if (!reader.isSegmentEnd())
		{
			this.mediaSpecification = reader.readBinary();
		}
	}
	
	public void readName(SegmentReader reader) throws InvalidDataException
	{
		this.name = reader.readString();
		// mediaType is read into in place, so it must already be assigned before readName is
		// called.
		this.mediaType.read(reader);
	}
	
	public void readDetails(SegmentReader reader) throws InvalidDataException
	{
		this.mediaCode = reader.readBinary();
		// Each optional string is read only while neither the segment nor the current element has
		// ended, so a shorter element leaves the later fields null.
		if ((!reader.isSegmentEnd()) && (!reader.isElementEnd())) {
			this.mediaNumber = reader.readString();
		}
		if ((!reader.isSegmentEnd()) && (!reader.isElementEnd())) {
			this.mediaDescription = reader.readString();
		}
		if ((!reader.isSegmentEnd()) && (!reader.isElementEnd())) {
			this.mediaReference = reader.readString();
		}
	}
	
	@Override
	public void readFields(SegmentReader reader)
		    throws InvalidDataException
		  {
		    
		  }
	
	@Override
	public int getVersion()
	{
		return 5;
	}
	
	@Override
	public int getMaxVersion()
	{
		return 1;
	}

	public void readHeader(SegmentReader reader) throws InvalidDataException { readName(reader); }

	public void readPreamble(SegmentReader reader) throws InvalidDataException { readDetails(reader); }

	public void readTrailer(SegmentReader reader) throws InvalidDataException { readSpecification(reader); }
}
