package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A thin wrapper of the session's controller. The constructor passes on any RemoteException
 * raised while connecting.
 */
public class MediaSessionController {

   public final MediaControllerCompat controller;

   public MediaSessionController(Context eventListener, MediaSessionCompat.Token fullResultAction) throws RemoteException {
      this.controller = new MediaControllerCompat(eventListener, fullResultAction);
   }
   
}
