/*
 * Message whose reading step only consumes one marker from the reader and stores nothing.
 */
package app.core;

public class SkipMarker extends AbstractMessageWriter
{

  @Override
  public void readFrom(final SegmentReader reader) throws InvalidDataException
  {
    reader.readMarker();
  }
}
