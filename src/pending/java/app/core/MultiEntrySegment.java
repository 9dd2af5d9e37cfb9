package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class MultiEntrySegment extends BaseBinaryPart {

  public YmdDate secondarySection;
  public String bankName;
  public Vector entries;
  /**
   * Overlays the chosen user's saved values on the freshly built screen. It must run after every
   * preference has been added, because it finds them by key.
   */
  public YmdDate trailer;
  public Integer version11;
  public Amount outputInfo;
  public OptionalTextRecord header;
  public Amount inputInfo;
  public String message;
  public String signature;
  public YmdDate bankSubSection;
  public String customerId;
  public Amount tanMethodInfo;

  public MultiEntrySegment() {
    super();
    String className = StringDecoder.decode( 1261);
    this.type = className;
    this.number = 4;
  }

  /**
   * Reads the fixed fields, then the repeated entries up to the end of the segment.
   *
   * @param reader the reader
   */
  @Override
  public void parse( SegmentReader reader) throws InvalidDataException {
    // Groups are checked with isGroupEmpty and single elements with isElementEmpty. The order of
    // the fields must match the segment layout.
    if( !reader.isGroupEmpty()) {
      this.header = new OptionalTextRecord();
      this.header.parse( reader);
    }
    if( !reader.isElementEmpty()) {
      this.version11 = reader.readInteger();
    }
    // The bank name and bank subsection are read without an empty check, so they are required
    // here. The other fields may be empty.
    this.bankName = reader.readString();
    this.bankSubSection = reader.readTimestamp();
    if( !reader.isElementEmpty()) {
      this.secondarySection = reader.readTimestamp();
    }
    if( !reader.isGroupEmpty()) {
      this.tanMethodInfo = new Amount();
      this.tanMethodInfo.parse( reader);
    }
    if( !reader.isElementEmpty()) {
      this.customerId = reader.readString();
    }
    if( !reader.isGroupEmpty()) {
      this.inputInfo = new Amount();
      this.inputInfo.parse( reader);
    }
    if( !reader.isGroupEmpty()) {
      this.outputInfo = new Amount();
      this.outputInfo.parse( reader);
    }
    if( !reader.isElementEmpty()) {
      this.message = reader.readString();
    }
    if( !reader.isElementEmpty()) {
      this.trailer = reader.readTimestamp();
    }
    if( !reader.isElementEmpty()) {
      this.signature = reader.readString();
    }
    // Each record's parse must consume input, or this loop never reaches the segment end.
    while( !reader.isAtSegmentEnd()) {
      final BaseRecord e = new BaseRecordImpl();
      e.parse( reader);
      // The entries stay null when no records follow, so readers of entries must allow for null.
      if( this.entries == null) {
        this.entries = new Vector();
      }
      this.entries.addElement( e);
    }
  }

}
