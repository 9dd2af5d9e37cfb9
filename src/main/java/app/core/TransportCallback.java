/*
 * Single callback that receives the TransportContext, a MapBackedRecord and a TransportError
 * together.
 */
package app.core;

public abstract interface TransportCallback
{
  public abstract void onResult(TransportContext context, MapBackedRecord record, TransportError error);
}
