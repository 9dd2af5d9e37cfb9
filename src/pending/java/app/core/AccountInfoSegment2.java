/*
 * Parses a version 2 segment: a header and preamble, up to five optional strings, then a trailer.
 * The constructor sets the version to 2 and the name from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountInfoSegment2 extends LayoutRequest {

  public AccountInfoSegment2() {
    super();
    this.version = 2;
    String className = StringDecoder.decode( 642);
    this.name = className;
  }

  public String bankCode;

  public String accountNumber;

  public String subAccount;

  public String currency;

  public String iban;

  /**
   * Reads the fields in order; each one only while the segment goes on
   * and its element is not empty.
   *
   * @param reader the reader
   */
  @Override
  public void parse( SegmentReader reader) throws InvalidDataException {
    readHeader( reader);
    readPreamble( reader);
    // Each field checks for the segment end first, so a short segment leaves the rest null. For
    // example, a segment with only two strings sets bankCode and accountNumber and leaves
    // subAccount, currency and iban null. An empty element also leaves its own field null.
    if( !reader.isAtSegmentEnd() && !reader.isElementEmpty()) {
      this.bankCode = reader.readString();
    }
    if( !reader.isAtSegmentEnd() && !reader.isElementEmpty()) {
      this.accountNumber = reader.readString();
    }
    if( !reader.isAtSegmentEnd() && !reader.isElementEmpty()) {
      this.subAccount = reader.readString();
    }
    if( !reader.isAtSegmentEnd() && !reader.isElementEmpty()) {
      this.currency = reader.readString();
    }
    if( !reader.isAtSegmentEnd() && !reader.isElementEmpty()) {
      this.iban = reader.readString();
    }
    readTrailer( reader);
  }

}
