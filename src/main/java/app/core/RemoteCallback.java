package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

/**
 * A callback that sends result data back through a binder.
 */
@SuppressLint("BanParcelableUsage")
public class RemoteCallback implements Parcelable {
    // Binder object used to do the callback.
    public IResultReceiver remote;

    // If set, results are posted to this handler.
    public final Handler handler;
    /**
     * oneWay is always false, so dispatch always goes through the binder.
     */
    public final boolean oneWay = false;

    /**
     * Reads the callback binder from the parcel.
     */
    public RemoteCallback(Parcel parcel)
    {
        // An instance read from a parcel has no handler, and remote is the sender's binder.
        handler = null;
        remote = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }
    
    /**
     * Do the callback: locally if oneWay is set, otherwise through the binder.
     */
    public void dispatch(int resultCode, Bundle resultData)
    {
        if (oneWay)
        {
            if (handler != null)
            {
                handler.post(new DeliverTask(resultCode, resultData));
            }
            else
            {
                deliver(resultCode, resultData);
            }
            return;
        }
        // With no remote, the result is dropped. A RemoteException is ignored, so the result is
        // lost too.
        if (remote != null)
        {
            try
            {
                remote.send(resultCode, resultData);
            } catch (RemoteException e)
            {
            }
        }
    }
    
    /**
     * Called with the result; does nothing by default.
     */
    public void deliver(int resultCode, Bundle data)
    {
    }
    
    @Override
    public int describeContents()
    {
        // No file descriptors are written.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Create a local binder on first use.
        synchronized (this)
        {
            // The local binder is created once under the lock, so concurrent writes share it.
            // Results sent to it reach this object's deliver.
            if (remote == null)
            {
                remote = new BinderStub();
            }

            dest.writeStrongBinder(remote.asBinder());
        }
    }
    
    /**
     * This is a raw Creator. CREATOR rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<RemoteCallback> CREATOR = new Parcelable.Creator()
    {

        @Override
        public RemoteCallback createFromParcel(Parcel parcel)
        {
            return new RemoteCallback(parcel);
        }

        @Override
        public RemoteCallback[] newArray(int size)
        {
            return new RemoteCallback[size];
        }
    };

  /**
   * Local binder that passes results to {@link #deliver}.
   */
  public class BinderStub extends IResultReceiver.Stub {
      /**
       * @param resultCode
       * @param data
       */
      @Override
      public void send(int resultCode, Bundle data)
      {
          // With a handler, deliver runs on the handler's thread. Without one, it runs on the
          // calling binder thread.
          if (handler != null)
          {
              handler.post(new DeliverTask(resultCode, data));
          }
          else
          {
              deliver(resultCode, data);
          }
      }
  }

  /**
   * Runs {@link #deliver} with the stored result.
   */
  public class DeliverTask implements Runnable {
      public final int code;
      public final Bundle data;
      /**
       * 
       * @param code
       * @param data
       */
      public DeliverTask(int code, Bundle data) {
          this.code = code;
          this.data = data;
      }
  
      @Override
      public void run() {
          deliver(this.code, this.data);
      }
  }
}
