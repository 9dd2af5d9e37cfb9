/*
 * Abstract transport context whose toString assumes this is a BatchRecord and whose newBuilder
 * returns a BatchRecord.Builder with DEFAULT priority already set.
 */
package app.core;

import android.util.Base64;

public abstract class TransportContext
{
  @Override
  public final String toString()
  {
    BatchRecord context = (BatchRecord)this;
    byte[] extras = context.extras;
    // extras are shown as Base64 without line breaks, or as an empty string when null.
    return String.format("TransportContext(%s, %s, %s)", new Object[] { context.backendName, context.priority, extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP) });
  }

  public static Builder newBuilder()
  {
    BatchRecord.Builder builder = new BatchRecord.Builder();
    builder.setPriority(Priority.DEFAULT);
    return builder;
  }

  public abstract static class Builder
  {
    public abstract Builder setBackendName(String name);

    public abstract Builder setPriority(Priority priority);

    public abstract TransportContext build();
  }
}
