/*
 * Segment number 2 that, after the base fields, reads an optional binary payload, up to 10 strings
 * and up to 30 groups. Each group is read through a ThreeFieldSkipper.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class ListedSyncResponse extends NamedConfigSegment
{
   public byte[] payload;
   public Vector strings;
   public Vector entries2;

   public ListedSyncResponse()
   {
      this.type = StringDecoder.___66(42);
      this.number = 2;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException
   {
      super.readFields(reader);

      // An empty element leaves payload null.
      if(!reader.isAtEnd() && !reader.nextIsEmpty())
      {
         payload = reader.readBinary().toByteArray();
      }

      // at most 10 strings
      int count = 0;
      if(!reader.isAtEnd() && !reader.nextIsEmpty())
      {
         strings = new Vector();

         // Empty positions count toward the limit but are not stored, so strings can hold fewer
         // than 10 entries.
         while(!reader.isAtEnd() && count < 0xA)
         {
            ++count;
            if(!reader.nextIsEmpty())
            {
               strings.addElement(reader.readString());
            }
         }
      }

      count = 0;
      if(!reader.isAtEnd() && !reader.nextIsEmpty())
      {
         entries2 = new Vector();

         // 0x1E is 30 positions. Empty groups count toward the limit but are skipped.
         while(!reader.isAtEnd() && count < 0x1E)
         {
            ++count;
            if(!reader.nextGroupIsEmpty())
            {
               ThreeFieldSkipper segment = new ThreeFieldSkipper();
               segment.read(reader);
               entries2.addElement(segment);
            }
         }
      }
   }
}
