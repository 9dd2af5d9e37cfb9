/*
 * A segment request with number 1 and a fixed type, with all other behaviour coming from
 * AbstractSegmentRead.
 */
package app.core;

import app.nativebridge.___8;

public class DefaultAccountRequest extends AbstractSegmentRead
{
  public DefaultAccountRequest()
  {
    this.number = 1;
    this.type = ___8.___66(1230);
  }
}
