package app.core;

import app.nativebridge.StringDecoder;

public class TrailerSegment extends Segment {
   public AbweichendeKontoverbindung body;
   public int count;
   public String text;
   
   /**
    * Always throws, so this segment can be written but never parsed.
    */
   @Override
   public void readFields(SegmentReader reader) {
      throw new RuntimeException("Method parseSegment() not implemented for Segment " + this.type + this.number);
   }
   
   public TrailerSegment() {
      this.type = StringDecoder.decode(874);
      this.number = 1;
   }
   
   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }

   /**
    * body is always written and must be set. count appears only when positive and text only when
    * non-empty, each after its own plus separator.
    */
   @Override
   public void writeTo(MessageWriter mw) throws InvalidDataException {
      writeHeader(mw);
      mw.writePlus();
      this.body.write(mw);
      if (this.count > 0) {
         mw.writePlus();
         mw.writeInt(this.count);
      }
      if (this.text != null && this.text.length() > 0) {
         mw.writePlus();
         mw.writeEscaped(this.text);
      }
      mw.writeApostrophe();
   }
}
