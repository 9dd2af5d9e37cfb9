package app.core;

import java.util.Set;

import com.google.android.datatransport.Encoding;

/**
 * Read-only view of an event: its name, raw extra bytes and set of transport options.
 */
public abstract interface EventEnvelope
{
  public abstract String getName();
  
  public abstract byte[] getExtras();
  
  public abstract Set<Encoding> getEncodings();
}
