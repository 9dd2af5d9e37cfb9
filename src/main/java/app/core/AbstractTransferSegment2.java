/*
 * Reads a transfer segment with number 4 whose later parts are mostly optional: a header account,
 * the parent's header part, up to three scaled decimals and an amount, a second account, the
 * parent body, up to nine compound entries and four trailing records. Each optional record is
 * created only when the reader is not at an empty element, so absent parts stay null.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.___8;

public class AbstractTransferSegment2 extends AbstractTransferBase
{
  public AbweichendeKontoverbindung header;
  public ScaledDecimal originAccount;
  public ScaledDecimal targetAccount;
  public ScaledDecimal purposeAccount;
  public Amount extra;
  public AbweichendeKontoverbindung trailer;
  public Vector entries;
  public AmountRecord amount;
  public AccountListRecord textKey;
  public AccountRecord2 reserved;
  public LoanInfoRecord footer;

  public AbstractTransferSegment2()
  {
    this.type = ___8.___66(206);
    this.number = 4;
  }

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    this.header = new AbweichendeKontoverbindung();
    this.header.readFrom(reader);
    super.readHeaderPart(reader);
    // The three decimals and the amount are nested: each is read only if the one before it was
    // read and data remains.
    if (!reader.isEnd())
    {
      this.originAccount = reader.readScaledDecimal();
      if (!reader.isEnd())
      {
        this.targetAccount = reader.readScaledDecimal();
        if (!reader.isEnd())
        {
          this.purposeAccount = reader.readScaledDecimal();
          if (!reader.isNull())
          {
            this.extra = new Amount();
            this.extra.readFrom(reader);
          }
        }
      }
    }
    if (!reader.isNull())
    {
      this.trailer = new AbweichendeKontoverbindung();
      this.trailer.readFrom(reader);
    }
    super.readBody(reader);
    int repeat = 0;
    this.entries = new Vector<>();
    // At most nine repetitions are read, and an empty one still counts toward the nine but adds no
    // entry; e.g. entries given as x, empty, y give two records after three passes.
    while ((!reader.isEnd()) && (repeat < 9))
    {
      ++repeat;
      if (!reader.isSkipped())
      {
        CompoundRecord data = new CompoundRecord();
        data.readFrom(reader);
        this.entries.addElement(data);
      }
    }
    // An empty list is stored as null, so callers test entries for null rather than for size zero.
    if (this.entries.size() == 0)
      this.entries = null;
    // One element after the entries is read and dropped.
    if (!reader.isEnd())
      reader.readString();
    if (!reader.isNull())
    {
      this.amount = new AmountRecord();
      this.amount.readFrom(reader);
    }
    if (!reader.isNull())
    {
      this.textKey = new AccountListRecord();
      this.textKey.readFrom(reader);
    }
    if (!reader.isNull())
    {
      this.reserved = new AccountRecord2();
      this.reserved.readFrom(reader);
    }
    if (!reader.isNull())
    {
      this.footer = new LoanInfoRecord();
      this.footer.readFrom(reader);
    }
  }
}
