/*
 * Message with no content; reading only asks the reader to consume an empty entry.
 */
package app.core;

public class EmptyRecord2 extends AbstractMessageWriter
{

  @Override
  public void readFrom(final SegmentReader reader) throws InvalidDataException
  {
    reader.readEmpty();
  }
}
