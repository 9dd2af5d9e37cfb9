/*
 * Reads an int count, then the required flag, then the optional flag, from a SegmentReader; the
 * reads must stay in this order.
 */
package app.core;

public class CountedFlags extends IntBase {
	
	public int count;
	public boolean required;
	public boolean optional;
   
   @Override
   public void readFrom(SegmentReader reader) throws ParseException2 {
      this.count = reader.readInt();
      this.required = reader.readBoolean();
      this.optional = reader.readBoolean();
   }
   
}
