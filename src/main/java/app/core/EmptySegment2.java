/*
 * A segment that reads and discards two ints and a string, with version and maximum version both
 * 1.
 */
package app.core;

public class EmptySegment2 extends Segment
{
	  @Override
	  public void readFields(SegmentReader reader) throws InvalidDataException
	  {
	      reader.readInt();
	      reader.readInt();
	      reader.readString();
	  }
	  
	  @Override
	  public int getVersion()
	  {
	    return 1;
	  }
	  
	  @Override
	  public int getMaxVersion()
	  {
	    return 1;
	  }
}
