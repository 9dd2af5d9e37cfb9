package app.core;

import app.nativebridge.StringDecoder;

/**
 * Haelt einen {@link Context2} und ist selbst nicht aktiv.
 */
public final class NamedHandle implements Expandable
{
 public final Context2 context;

 /**
  * @param context der Context, darf nicht {@code null} sein.
  */ 
 public NamedHandle(final Context2 context)
 {
    if(context == null)
    {
      ErrorReporter.reportNullParameter(StringDecoder.decode(735));
      // throw null raises a NullPointerException after the report.
      throw null;
    }

    this.context = context;
  }

  @Override
  public Context2 getDelegate()
  {
    return this.context;
  }

  @Override
  public String toString()
  {
    // Debug details are shown only in debug mode.
    return DebugFlags.DEBUG_MODE?this.context.toDebugString("New"):super.toString();
  }

  @Override
  public boolean isEnabled()
  {
    // A NamedHandle is always reported as disabled.
    return false;
  }
}
