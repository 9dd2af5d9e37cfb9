/*
 * Removes a browser connection record from the service's connection map, keyed by the callbacks'
 * binder, and unlinks the record as a death recipient.
 */
package app.core;

import android.os.IBinder;


public class ConnectionRemover implements Runnable
{
  public final BrowserServiceBinder callbacks;
  public final BrowserCallbacks connection;
  
  public ConnectionRemover(BrowserServiceBinder callbacks, BrowserCallbacks connection)
  {
    this.callbacks = callbacks;
    this.connection = connection;
  }
  
  public void run()
  {
    IBinder binder = this.connection.asBinder();
    BrowserConnection record = this.callbacks.service.connections.remove(binder);
    // The record is null when it was already removed, so running this twice does nothing.
    if (record != null) {
      record.callbacks.asBinder().unlinkToDeath(record, 0);
    }
  }
}
