/*
 * Wraps a handler so that, when a Component job completes, the completion cause reaches it through
 * either invoke or map.
 */
package app.core;

import app.nativebridge.StringDecoder;

/**
 * Node that passes the completion cause to its handler.
 */
public final class InvokeOnCompletion extends JobCompletionNode<Component> {

  public final Mapper2<Throwable, DefaultLabel> handler;

  public InvokeOnCompletion(Component job, Mapper2<? super Throwable, DefaultLabel> handler) {
    super(job);
    if (job == null) {
      ErrorReporter.reportNullParameter("job");
      throw null;
    }
    if (handler == null) {
      ErrorReporter.reportNullParameter(StringDecoder.decode(403));
      throw null;
    }
    // The cast from the wildcard type is unchecked but holds, because a handler that accepts any
    // supertype of Throwable also accepts a Throwable.
    this.handler = (Mapper2<Throwable, DefaultLabel>) handler;
  }

  @Override
  public Object map(Object o) {
    Throwable cause = (Throwable) o;
    handler.map(cause);
    // The handler's own return value is discarded, and map always answers the shared DefaultLabel
    // instance.
    return DefaultLabel.INSTANCE;
  }

  @Override
  public String toString() {
    return StringHelper.newBuilder("InvokeOnCompletion[").append(BankingUtils.classSimpleName(this)).append('@').append(BankingUtils.hexAddress(this)).append(']').toString();
  }

  @Override
  public void invoke(Throwable cause) {
    handler.map(cause);
  }
}
