package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A thin subclass. The constructor passes on any RemoteException raised by the superclass.
 */
public class MediaSessionController extends MediaControllerCompat {

   public MediaSessionController(Context eventListener, MediaSessionCompat.Token fullResultAction) throws RemoteException {
      super(eventListener, fullResultAction);
   }
   
}
