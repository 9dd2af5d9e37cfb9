/*
 * An immutable holder for an error, a value and an extra object. Loading the class first runs
 * Bootstrap.ensureInitialized. The EventBus argument is accepted, but no field keeps it.
 */
package app.core;

import app.nativebridge.Bootstrap;

public final class Result3 {

  public final Throwable error;
  public final Object value;
  public final Object extra;

  static {
    Bootstrap.ensureInitialized();
  }

  public Result3(EventBus bus, Throwable error, Object value, Object extra) {
    super();
    this.error = error;
    this.value = value;
    this.extra = extra;
  }

}
