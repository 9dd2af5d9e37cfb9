package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientPushNotifications;
import com.jaldavik.smob.android.model.CloudNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Native callback for the download of push notifications: each notification the cloud sends
 * is kept in the message store as a CloudNotification.
 */
public class PushNotificationsSyncClient extends NativeSyncClientPushNotifications {

    public final MessageStore store;
    public final BalanceStore context;

    public PushNotificationsSyncClient(MessageStore store, BalanceStore context) {
        this.store = store;
        this.context = context;
    }

    /**
     * True when every notification was stored.
     */
    @Override
    public boolean StorePushNotifications(DtoVector items) {
        ConvertedList<AccountInterface> converted = items.asList(context, AccountInterface.class);
        List<NotificationItem> messages = new ArrayList<>();
        for (AccountInterface notification : converted.items) {
            messages.add(CloudNotification.fromNotificationDto(notification));
        }
        return store.saveAll(messages) == messages.size();
    }
}
