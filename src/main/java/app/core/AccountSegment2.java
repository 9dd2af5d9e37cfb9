/*
 * A version 3 segment whose reading skips two numbers and a string, then leaves an empty account
 * record.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountSegment2 extends AbstractKontoSegment {
   public AccountSegment2() {
      this.number = 3;
      this.type = StringDecoder.___66(1472);
   }

   @Override
   public void readFields(SegmentReader reader) throws ParseException2 {
      reader.readNumber();
      reader.readNumber();
      reader.readString();
      this.accountInfo = new EmptyRecord2();
      reader.finishSegment();
   }
}
