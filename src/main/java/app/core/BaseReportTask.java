/*
 * Abstract Segment base whose readFields skips two fields; it also holds a reportForm that
 * subclasses may fill.
 */
package app.core;

public abstract class BaseReportTask extends Segment {
  public DefaultDto reportForm;

  public BaseReportTask() {
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    reader.skipField();
    reader.skipField();
  }

  @Override
  public int getVersion() {
    return 4;
  }

  @Override
  public int getMaxVersion() {
    return 2;
  }
}
