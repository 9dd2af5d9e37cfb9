package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.nativebridge.StringDecoder;

/**
 * Wrapper um ein {@link Throwable} mit Kennzeichen "verarbeitet".
 */
public class HandledFailure
{
  public HandledFailure(Throwable throwable,boolean handled,int mask)
  {
    // Bit 2 of mask forces the failure to count as unhandled, whatever was passed.
    if((mask&2) != 0)
    {
      handled=false;
    }
    
    if(throwable == null)
    {
      ErrorReporter.reportNullParameter("cause");
      // throw null raises a NullPointerException after the report.
      throw null;
    }

    this.cause = throwable;
    // Stored as int 1 or 0 in a volatile field.
    this._handled = handled? 1: 0;
  }

  /**
   * The field name is decoded at runtime. Class initialization fails if it does not name a
   * volatile int field of this class.
   */
  public static final AtomicIntegerFieldUpdater handledUpdater =
      AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class,StringDecoder.decode(565));
  /**
   * Ursache des Fehlers.
   */
  public final Throwable cause;

  public volatile int   _handled;

  @Override
  public String toString()
  {
    // The output format is SimpleName[cause].
    return BankingUtils.classSimpleName(this) + '[' + cause + ']';
  }
}
