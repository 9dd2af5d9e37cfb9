/*
 * Abstract segment that reads nothing of its own: it skips exactly two fields, and reports version
 * 3 with a maximum version of 1.
 */
package app.core;

public abstract class AbstractReservedSegment extends Segment {
   public EmptyRecord2 record;

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      reader.skipField();
      reader.skipField();
   }

   @Override
   public int getVersion() {
      return 3;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }
}
