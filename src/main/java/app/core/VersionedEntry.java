/*
 * Reads and writes a record of a key, an integer version and two optional dates. writeTo always
 * emits four fields separated by writeColon, so the field positions stay fixed.
 */
package app.core;

public class VersionedEntry extends AbstractMessageWriter {

   public void readFrom(SegmentReader r) throws InvalidDataException {
      // key and version are required. Each date is read only if the group has more data.
      key = r.readString();
      version = r.readInt();
      if (!r.isGroupEnd()) {
         primary = r.readDate();
      }
      if (!r.isGroupEnd()) {
         secondary = r.readDate();
      }
   }

   public void writeTo(MessageWriter w) throws InvalidDataException {
      w.writeEscaped(key);
      w.writeColon();
      w.writeInt(version);
      w.writeColon();
      // A date that is null, holds no value or is not exactly eight characters long is written as
      // an empty field, so a record with only a key and a version ends in two empty fields.
      if (primary != null && primary.getValueOrNull() != null && primary.getValueOrNull()
            .length() == 8) {
         w.writeEscaped(primary.getValueOrNull());
      }
      w.writeColon();
      if (secondary != null && secondary.getValueOrNull() != null
            && secondary.getValueOrNull()
            .length() == 8) {
         w.writeEscaped(secondary.getValueOrNull());
      }
   }

   public String key;
   public int version;
   public YmdDate primary;
   public YmdDate secondary;

   public VersionedEntry() {
      super();
   }

}
