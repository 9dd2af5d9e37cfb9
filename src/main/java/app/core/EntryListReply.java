/*
 * Parses a segment made of repeated string-list records into a vector.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class EntryListReply extends Segment
{
  public Vector items;

  public EntryListReply()
  {
	  type = StringDecoder.decode(2200);
	  number = 2;
  }

  @Override
  public void readFields(SegmentReader segmentReader) throws InvalidDataException
  {
	  items = new Vector();

	  
	  // One record is read before the end check, so items is never empty after a successful read.
	  while(true)
	  {
		  StringListRecord2 record = new StringListRecord2();
 
		  record.readFrom(segmentReader);
		  items.addElement(record);

		  if(segmentReader.atSegmentEnd())
			  break;
	  }


  }
}
