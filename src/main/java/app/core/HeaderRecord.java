/*
 * Writes three strings separated by colons, escaping the first two and writing the third
 * unchanged.
 */
package app.core;

public class HeaderRecord extends StringTriplet {
   @Override
   public void writeTo(MessageWriter writer) throws InvalidDataException {
      writer.writeEscaped(this.first);
      writer.writeColon();
      writer.writeEscaped(this.second);
      writer.writeColon();
      writer.writeRaw(this.third);
   }

}
