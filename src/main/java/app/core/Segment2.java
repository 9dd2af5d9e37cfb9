/*
 * An abstract Segment subclass that holds a title, optional start and end pages and a FlagHolder
 * payload, but cannot be read or written: both serialization overrides throw InvalidDataException
 * naming type and number, and both version methods report 1.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class Segment2 extends Segment {
  public String              title;
  public Integer             startPage;
  public Integer             endPage;
  public FlagHolder          payload;

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    throw new InvalidDataException(StringHelper.newBuilder(ResourceStrings.___66(1480)).append(type).append(number).toString());
  }

  @Override
  public void writeSegment2(MessageWriter writer) throws InvalidDataException {
    throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(type).append(number).toString());
  }

  @Override
  public int getVersion() {
    return 1;
  }

  @Override
  public int getMaxVersion() {
    return 1;
  }
}
