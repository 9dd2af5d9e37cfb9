/*
 * Binder interface for media controller callbacks under the descriptor "sf.m". Stub.onTransact
 * unmarshals each incoming transaction by code. Codes 2 and 4 to 8 call the matching interface
 * method, codes 1, 3, 9, 11, 12 and 13 are forwarded as numbered events to a CallbackRegistry, and
 * code 10 reads one int and drops it. The registry codes require the Stub to also be a
 * CallbackRegistry.Ref, because onTransact casts this to that type.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface IMediaControllerCallback extends IInterface {
   void onSessionDestroyed() throws RemoteException;

   void onExtrasChanged(Bundle extras) throws RemoteException;

   void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;

   void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException;

   void onQueueTitleChanged(CharSequence title) throws RemoteException;

   void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;

   public abstract static class Stub extends Binder implements IMediaControllerCallback {
      public Stub() {
         // Registers this object under the descriptor, so a same-process query for "sf.m" returns
         // it directly instead of a proxy.
         this.attachInterface(this, "sf.m");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // 1598968902 is the interface descriptor query
         if (code != 1598968902) {
            // These stay null and become the value passed on whenever a payload's presence flag is
            // 0.
            ParcelableVolumeInfo info = null;
            CharSequence title = null;
            MediaMetadataCompat metadata = null;
            Bundle extras = null;
            switch (code) {
            case 1: {
               // enforceInterface checks that the caller wrote the same descriptor and throws
               // SecurityException if it did not.
               data.enforceInterface("sf.m");
               String event = data.readString();
               // A nonzero int flag precedes a parceled Bundle; zero means no extras follow.
               if (data.readInt() != 0) {
                  extras = Bundle.CREATOR.createFromParcel(data);
               }

               // The registry may be gone, in which case the event is dropped but the transaction
               // still reports success.
               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  registry.send(1, event, extras);
               }

               return true;
            }
            case 2:
               data.enforceInterface("sf.m");
               this.onSessionDestroyed();
               return true;
            case 3: {
               data.enforceInterface("sf.m");
               PlaybackStateCompat state = data.readInt() != 0
                     ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null;

               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  // The playback state is forwarded under event number 2, not under its
                  // transaction code 3.
                  registry.send(2, state, null);
               }

               return true;
            }
            case 4:
               data.enforceInterface("sf.m");
               this.onMetadataChanged(data.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(data) : metadata);
               return true;
            case 5:
               data.enforceInterface("sf.m");
               // The queue arrives as a typed list of QueueItem parcels.
               this.onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
               return true;
            case 6:
               data.enforceInterface("sf.m");
               this.onQueueTitleChanged(data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : title);
               return true;
            case 7:
               data.enforceInterface("sf.m");
               this.onExtrasChanged(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : extras);
               return true;
            case 8:
               data.enforceInterface("sf.m");
               this.onVolumeInfoChanged(data.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : info);
               return true;
            case 9: {
               data.enforceInterface("sf.m");
               int mode = data.readInt();
               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  // Codes 9, 11, 12 and 13 are forwarded under their own number as the event
                  // number.
                  registry.send(9, Integer.valueOf(mode), null);
               }

               return true;
            }
            case 10:
               data.enforceInterface("sf.m");
               // The int is read and discarded, and no callback runs.
               data.readInt();
               return true;
            case 11: {
               data.enforceInterface("sf.m");
               // The boolean travels as an int, with nonzero meaning true.
               boolean enabled = data.readInt() != 0;
               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  registry.send(11, Boolean.valueOf(enabled), null);
               }

               return true;
            }
            case 12: {
               data.enforceInterface("sf.m");
               int mode = data.readInt();
               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  registry.send(12, Integer.valueOf(mode), null);
               }

               return true;
            }
            case 13: {
               data.enforceInterface("sf.m");
               CallbackRegistry registry = ((CallbackRegistry.Ref)this).reference.get();
               if (registry != null) {
                  registry.send(13, null, null);
               }

               return true;
            }
            default:
               // Unknown codes fall through to Binder's default handling.
               return super.onTransact(code, data, reply, flags);
            }
         } else {
            // Answers with "sf.m" so a remote caller can confirm which interface this binder
            // implements.
            reply.writeString("sf.m");
            return true;
         }
      }
   }
}
