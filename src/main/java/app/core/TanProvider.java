/*
 * Contract for a TAN source that returns the TAN, reports automatic sending, resets, and takes a
 * TAN and context setup call.
 */
package app.core;

import android.content.Context;

public abstract interface TanProvider
{
  public abstract String getTan();
  
  public abstract boolean isAutoSendTan();
  
  public abstract void reset();
  
  public abstract void setTanProviderBridge(String tan, Context context, int size, boolean flag);
}
