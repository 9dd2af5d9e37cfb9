package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Calls the service of the holder with the stored arguments.
 */
public class ServiceCall implements Callable {

  public final ServiceHolder3 holder;
  public final int apiVersion;
  public final String packageName;
  public final String type;
  public final Bundle extras;

  /**
   * Stores the arguments for the call.
   *
   * @param holder       the parent
   * @param apiVersion   the service API version
   * @param packageName  passed as third argument of the call
   * @param type         passed as fourth argument of the call
   * @param extras       extra data to include in the call
   */
  public ServiceCall(ServiceHolder3 holder,
                     int apiVersion,
                     String packageName,
                     String type,
                     Bundle extras) {
    this.holder = holder;
    this.apiVersion = apiVersion;
    this.packageName = packageName;
    this.type = type;
    this.extras = extras;
  }

  @Override
  public Object call() throws Exception {
    // The holder's own package name goes second and is read when call runs. The fifth argument is
    // always null.
    return this.holder.service.getBuyIntentExtraParams(this.apiVersion,
                                   this.holder.context.getPackageName(),
                                   this.packageName,
                                   this.type,
                                   null,
                                   this.extras);
  }
}
