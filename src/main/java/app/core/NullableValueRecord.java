/*
 * Abstract segment whose readFields consumes two elements followed by one element group; the
 * overrides report version 6 and maximum version 1.
 */
package app.core;

public abstract class NullableValueRecord extends Segment {
  public BaseRecordList encoder;

  /**
   * Standardkonstruktor
   */
  public NullableValueRecord() {
    super();
  }

  /**
   * Segmentdefinition
   */
  @Override
  public void readFields(SegmentReader segReader) throws InvalidDataException {
    segReader.readElement();
    segReader.readElement();
    segReader.readElementGroup();
  }

  @Override
  public int getVersion() {
    return 6;
  }

  @Override
  public int getMaxVersion() {
    return 1;
  }
}
