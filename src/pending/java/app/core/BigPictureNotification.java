package app.core;

import android.app.Notification;
import android.graphics.Bitmap;

public class BigPictureNotification extends EventHandler {
   public Bitmap bigPicture;
   public Bitmap largeIcon;
   public boolean showLargeIcon;

   @Override
   public void dispatch(Marker3 builder) {
      // Passing the builder to the constructor binds the style to it. The expanded title is set to
      // null.
      Notification.BigPictureStyle style = (new Notification.BigPictureStyle(((BuilderHelper) builder).platformBuilder))
            .setBigContentTitle(null)
            .bigPicture(this.bigPicture);
      // The large icon in the expanded view is replaced only when showLargeIcon is set.
      if (this.showLargeIcon) {
         style.bigLargeIcon(this.largeIcon);
      }
      if (this.attached) {
         style.setSummaryText(null);
      }

   }
}
