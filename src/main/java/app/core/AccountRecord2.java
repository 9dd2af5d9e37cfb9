/*
 * Parses one account record from a SegmentReader by filling its public fields in a fixed sequence.
 */
package app.core;

public class AccountRecord2 extends AbstractMessageWriter
{

  @Override
  public void readFrom(final SegmentReader reader) throws InvalidDataException
  {
    // Each step first checks whether the next field or group is empty, and leaves the matching
    // field null when it is. The order of these calls mirrors the record layout, so moving one
    // line shifts every later value into the wrong field. Group entries build a fresh Amount or
    // AbweichendeKontoverbindung, which reads its own sub-fields.
    if (!reader.isGroupEmpty()) (this.header = new Amount()).readFrom(reader);
    if (!reader.isFieldEmpty()) this.createdAt = reader.readDate();
    if (!reader.isFieldEmpty()) this.updatedAt = reader.readDate();
    if (!reader.isFieldEmpty()) this.kind = reader.readDecimal();
    if (!reader.isFieldEmpty()) this.firstName = reader.readString();
    // this field is read but not kept
    if (!reader.isFieldEmpty()) reader.readString();
    if (!reader.isFieldEmpty()) this.lastName = reader.readString();
    if (!reader.isFieldEmpty()) this.address = reader.readString();
    // kind is read as a decimal and status as an integer; both stay null when their field is
    // empty.
    if (!reader.isFieldEmpty()) this.status = reader.readInteger();
    if (!reader.isFieldEmpty()) this.modifiedAt = reader.readDate();
    if (!reader.isFieldEmpty()) this.iban = reader.readString();
    if (!reader.isFieldEmpty()) this.bic = reader.readString();
    if (!reader.isGroupEmpty()) (this.account = new Amount()).readFrom(reader);
    if (!reader.isGroupEmpty()) (this.balance = new Amount()).readFrom(reader);
    if (!reader.isGroupEmpty()) (this.limit = new Amount()).readFrom(reader);
    if (!reader.isGroupEmpty()) (this.owner = new AbweichendeKontoverbindung()).readFrom(reader);
    if (!reader.isGroupEmpty()) (this.contact = new AbweichendeKontoverbindung()).readFrom(reader);
  }
  public Amount header;
  public String firstName;
  public String lastName;
  public String address;
  public YmdDate createdAt;
  public YmdDate updatedAt;
  public ScaledDecimal kind;
  public Integer status;
  public YmdDate modifiedAt;
  public String iban;
  public String bic;
  public Amount account;
  public Amount balance;
  public Amount limit;
  public AbweichendeKontoverbindung owner;
  public AbweichendeKontoverbindung contact;

}
