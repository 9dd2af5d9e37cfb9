package app.core;

public class MessageData extends AbstractMessageWriter {

   public void readFrom(SegmentReader r) throws InvalidDataException {
      this.header = new AbweichendeKontoverbindung();
      this.header.readFrom(r);
      // Trailing fields are optional and read in a fixed order until the group ends. Absent ones
      // keep their defaults, such as count -1.
      if (!r.isGroupEnd()) {
         label = r.readString();
      }
      if (!r.isGroupEnd()) {
         value = r.readString();
      }
      if (!r.isGroupEnd()) {
         count = r.readInt();
      }
      if (!r.isGroupEnd()) {
         suffix = r.readString();
      }
   }

   public AbweichendeKontoverbindung header;
   public int count;
   public String suffix;
   public String label;
   public String value;

   public MessageData() {
      super();
      header = null;
      this.count = -1;
      this.suffix = null;
   }

}
