package app.core;

import java.util.Vector;

/**
 * Rueckmeldungen zur Gesamtnachricht (HIRMG); gelesen wie die Rueckmeldungen zu Segmenten.
 */
public class MessageReturnSegmentG extends EntryListReply
{
  public Vector f;

  public MessageReturnSegmentG()
  {
	  type = "HIRMG";
	  number = 2;
  }

  @Override
  public void readFields(SegmentReader segmentReader) throws InvalidDataException
  {
	  super.readFields(segmentReader);
	  f = items;
  }
}
