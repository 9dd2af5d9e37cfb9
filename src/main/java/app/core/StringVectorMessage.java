/*
 * Reads strings into a raw Vector until the reader reports its end; the do-while always reads at
 * least one.
 */
package app.core;

import java.util.Vector;

public class StringVectorMessage extends AbstractMessageWriter
{

  public Vector values;

  public StringVectorMessage()
  {
    this.values = new Vector();
  }

  @Override
  public void readFrom(final SegmentReader reader) throws InvalidDataException
  {
    do
    {
      this.values.addElement(reader.readString());
    } while (!reader.isAtEnd());
  }
}
