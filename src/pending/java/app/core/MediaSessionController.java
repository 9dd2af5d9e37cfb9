package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A thin subclass. The constructor passes on any RemoteException raised by the superclass.
 */
public class MediaSessionController extends MediaControllerCompat$MediaControllerImplApi21 {

   public MediaSessionController(Context eventListener, MediaSessionCompat.Token fullResultAction) throws RemoteException {
      super(eventListener, fullResultAction);
   }
   
}
