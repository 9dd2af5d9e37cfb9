package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

/**
 * Storage for Notification messages.
 */
public class NotificationStore extends ObjectStore implements ResultListener {

    // notifications in list format by message type key
    public final Map<String, List<NotificationItem>> notificationsByType =
            new HashMap<String, List<NotificationItem>>();

    // mapped unreadCounts by type
    public final Map<String, Integer> unreadCounts = new HashMap<String, Integer>();

    // Observable updated with the message type key of every received result
    public ObservableValue<String> recentKeys = new ObservableValue<String>();

    public MessageType selectedFolder;

    // additional data of the notification whose id is consumed next
    public String pendingAdditionalData;

    /**
     * Registers with the message store through a weak reference, so the store does not keep this
     * alive. It then picks the first visible folder and requests a refresh.
     */
    public NotificationStore() {
        // listen for updates of the message store (listeners are weak refs)
        AppState.accountSync.messageStore.observers.references.add(new WeakReference<>(this));

        // selectedFolder is still null here, so only push-enabled types or types with messages
        // qualify.
        List<MessageType> visibleFolders = getVisibleFolders();
        if (!visibleFolders.isEmpty()) {
            selectedFolder = visibleFolders.get(0);
        }

        refreshNotifications();
    }

    /**
     * Drops the cached list and unread count for the key so the next getNotifications reloads it,
     * then publishes the key to observers.
     */
    @Override
    public void onResult(Object val) {
        // val is a String with the relevant message key
        String messageKey = (String)val;
        unreadCounts.remove(messageKey);
        notificationsByType.remove(messageKey);

        recentKeys.setValue(messageKey);
    }

    @Override
    public void onClose() {
        AppState.accountSync.messageStore.removeObserver(this);
    }


    public List<MessageType> getVisibleFolders() {
        List<MessageType> visible = new ArrayList<MessageType>();

        // Types are sorted by natural order so folders keep a stable sequence.
        List<MessageType> enumOrdinals = new ArrayList<MessageType>(MessageType.byKey.values());
        Collections.sort(enumOrdinals);

        for (MessageType type : enumOrdinals) {
            // check for the following in order:
            // 1. push enabled
            // 2. has messages (don't show empty non-push enabled)
            // 3. selected folder
            if (type.pushEnabled || !getNotifications(type.key).isEmpty() || type
                    .equals(
                    selectedFolder)) {
                visible.add(type);
            }
        }

        return visible;
    }

    public List<NotificationItem> getNotifications(String key) {
        // A cache miss loads and sorts that type's non-deleted messages. A null key is never
        // queried and yields an empty list.
        if (!notificationsByType.containsKey(key) && key != null) {
            MessageStore store = AppState.accountSync.messageStore;
            Object[] params = new Object[]{
                    MessageStore.MessageColumns.columnIsDeleted.name,
                    MessageStore.MessageColumns.columnMessageType.name};

            List<NotificationItem> cursorToList = store.cursorToList(store.queryMessages(
                    String.format(StringDecoder.decode(1679), params), new String[]{"0", key}));
            Collections.sort(cursorToList);

            notificationsByType.put(key, cursorToList);
        }

        List<NotificationItem> items = notificationsByType.get(key);
        if (items == null) {
            items = new ArrayList<>();
        } else if (key.equalsIgnoreCase("NOTIFICATION") && !items.isEmpty() && BankingUtils.isNotFlatLicense()){
            // mark all as read and save them if any of them was unread

            boolean dirty = false;

            // For this key under the license check, all items are marked read and saved only if
            // one was unread. The caller then gets an empty list.
            for(NotificationItem it : items) {
                if (!it.isRead() || dirty) {
                    dirty = true;
                }
                it.setRead(true);
            }
            if (dirty) {
                AppState.accountSync.messageStore.saveAll(items);
            }

            items = new ArrayList<>();
        }

        return items;
    }

    /**
     * Push registration is requested only when a flat license is present.
     */
    public void refreshNotifications() {
        if (CloudSync.getInstance().hasFlatLicense()) {
            CloudSync.getInstance().requestPushRegistration(new SyncRequest.Builder());
        }
    }

    /**
     * Returns the id of the first notification whose additional data matches the pending value,
     * ignoring case, and clears that value. Returns -1 when nothing is pending or matched.
     */
    public long consumePendingId() {
        if (pendingAdditionalData != null) {

            List<NotificationItem> notifications =
                    getNotifications(MessageType.NOTIFICATION.key);

            for(NotificationItem val: notifications) {
                if (val.getAdditionalData() != null && val.getAdditionalData()
                        .equalsIgnoreCase(pendingAdditionalData)) {

                    pendingAdditionalData = null;
                    return val.getId();
                }
            }
        }
        return -1;
    }
}
