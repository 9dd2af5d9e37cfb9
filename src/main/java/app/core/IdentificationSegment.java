/*
 * String-value segment whose constructor sets its type and segment number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class IdentificationSegment extends AbstractStringValueReader
{
  public IdentificationSegment()
  {
    this.type = StringDecoder.decode(1383);
    this.number = 1;
  }
}
