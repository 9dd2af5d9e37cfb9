/*
 * Reads one record from a SegmentReader in a fixed order: an institution record, a string it
 * discards, a version number, user id, first name, last name and media name, then an optional
 * details object. It then reads versioned records until the reader is exhausted. The constructor
 * sets the type and number 5.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class RecordDecoder extends ContactBase {
  public int version2;

  public RecordDecoder() {
    super();
    this.type = StringDecoder.___66(1507);
    this.number = 5;
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    this.institution = new BaseRecordImpl();
    this.institution.readFrom(reader);
    // The string must still be read so the following fields stay aligned.
    reader.readString(); // value not used
    this.version2 = reader.readInt();
    this.userId = reader.readString();
    this.firstName = reader.readString();
    this.lastName = reader.readString();
    this.mediaName = reader.readString();
    // When the next value is null, details stays unset.
    if(!reader.isNextNull()) {
      this.details = new ObjectField();
      this.details.readFrom(reader);
    }
    while(!reader.isAtEnd()) {
      VersionedRecord msg = new VersionedRecord();
      msg.readFrom(reader);
      // The list is created on the first trailing record, so it stays null when there are none.
      if(this.messages == null)
        this.messages = new Vector<VersionedRecord>();
      this.messages.addElement(msg);
    }
  }
}
