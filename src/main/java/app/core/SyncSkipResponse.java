/*
 * Segment number 3. Its reader consumes two integers and a string and keeps none of them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SyncSkipResponse extends Segment
{
   public SyncSkipResponse()
   {
	  this.type = StringDecoder.___66(879);
      this.number = 3;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException
   {
	   reader.readInt();
	   reader.readInt();
	   reader.readString();
   }
}
