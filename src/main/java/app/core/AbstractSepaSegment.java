/*
 * Abstract segment reader for a SEPA order that reads, in fixed order, an account block, a name
 * and the SEPA pain message, then up to three optional trailing fields.
 */
package app.core;

import com.jaldavik.hbci.sepa.SepaUtils;

public abstract class AbstractSepaSegment extends Segment {
   public AbweichendeKontoverbindung body;
   public String name;
   public String sepaPainMessage;
   public String subject;
   public boolean allowed = true;
   public boolean lastMessage = true;

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.body = new AbweichendeKontoverbindung();
      this.body.readFrom(reader);
      this.name = reader.readText();
      this.sepaPainMessage = SepaUtils.getSepaPainMessage(reader);
      // Each optional field is read only while neither an end marker nor an empty value is next. A
      // missing field keeps its default, so subject stays null and allowed and lastMessage stay
      // true.
      if(!reader.isEndMarker() && !reader.isEmptyValue()) {
         this.subject = reader.readText();
      }

      if(!reader.isEndMarker() && !reader.isEmptyValue()) {
         this.allowed = reader.readBoolean();
      }

      if(!reader.isEndMarker() && !reader.isEmptyValue()) {
         this.lastMessage = reader.readBoolean();
      }

   }
}
