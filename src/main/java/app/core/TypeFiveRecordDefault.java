/*
 * TypeFiveRecord with number 4 and a type string taken from ___8.___66(1267).
 */
package app.core;

import app.nativebridge.___8;

public class TypeFiveRecordDefault extends TypeFiveRecord
{
  public TypeFiveRecordDefault()
  {
    this.number = 4;
    this.type = ___8.___66(1267);
  }
}
