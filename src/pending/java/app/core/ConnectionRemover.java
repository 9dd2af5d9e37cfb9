package app.core;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class ConnectionRemover implements Runnable
{
  public final MediaBrowserServiceCompat.m callbacks;
  public final MediaBrowserServiceCompat.n connection;
  
  public ConnectionRemover(MediaBrowserServiceCompat.m callbacks, MediaBrowserServiceCompat.n connection)
  {
    this.callbacks = callbacks;
    this.connection = connection;
  }
  
  /**
   * Drops the client record keyed by this connection's binder and stops watching it for death;
   * does nothing when no record remains.
   */
  public void run()
  {
    IBinder binder = ((MediaBrowserServiceCompat.o)this.connection).a();
    MediaBrowserServiceCompat.f record = this.callbacks.this$0.f.remove(binder);
    if (record != null) {
      ((MediaBrowserServiceCompat.o)record.c).a().unlinkToDeath(record, 0);
    }
  }
}
