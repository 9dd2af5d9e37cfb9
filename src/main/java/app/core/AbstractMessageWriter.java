package app.core;

import app.nativebridge.___8;

public abstract class AbstractMessageWriter {

   public abstract void readFrom(SegmentReader reader) throws InvalidDataException;

   /**
    * The default always throws. Subclasses that support output must override it.
    */
   public void writeTo(MessageWriter writer) throws InvalidDataException {
      throw new InvalidDataException(___8.___66(26));
   }

}
