package app.core;

import app.nativebridge.___8;

public class IntListSegment3 extends AbstractPaymentRecord
{
  public IntListSegment3()
  {
    this.type = ___8.___66(397);
    this.number = 1;
  }
  
  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException
  {
    // Skips two ints. Each read replaces signature with a fresh IntListRecord2.
    reader.readInt();
    reader.readInt();
    
    this.signature = new IntListRecord2();
    this.signature.read(reader);
  }
}
