package app.core;

import java.util.Vector;

/**
 * Rueckmeldungen zur Gesamtnachricht (HIRMG): eine Liste von Rueckmeldungen, gelesen wie die zu
 * den Segmenten (HIRMS).
 */
public class MessageReturnSegmentG extends Segment
{
  public Vector items;

  public MessageReturnSegmentG()
  {
	  type = "HIRMG";
	  number = 2;
  }

  @Override
  public void readFields(SegmentReader segmentReader) throws InvalidDataException
  {
	  items = new Vector();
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
