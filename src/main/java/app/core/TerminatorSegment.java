/*
 * Segment whose type comes from StringDecoder entry 917, with number 2; reading it consumes its
 * elements without keeping any.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TerminatorSegment extends BaseTerminatorSegment
{
  public TerminatorSegment()
  {
    type = StringDecoder.decode(917);
    number = 2;
  }

  @Override
  public void readFields(SegmentReader reader) throws ParseException2
  {
    // The two data elements are skipped unread before finishSegment, leaving the reader past this
    // segment.
    reader.skipElement();
    reader.skipElement();
    reader.finishSegment();
  }
}
