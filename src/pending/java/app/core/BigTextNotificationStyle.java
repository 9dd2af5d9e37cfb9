package app.core;

import android.app.Notification;

public class BigTextNotificationStyle extends EventHandler {
    public CharSequence bigText;

    @Override
    public void dispatch(Marker3 builder) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(((BuilderHelper) builder).platformBuilder).setBigContentTitle(null).bigText(this.bigText);
        // When not attached, no summary text is set on the style.
        if (this.attached) {
            bigTextStyle.setSummaryText(null);
        }
    }
}
