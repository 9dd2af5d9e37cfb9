package app.core;

import android.content.Context;

/**
 * An item of the notification inbox (bank messages, channel messages, cloud notifications), as
 * the message table stores it and the message list shows it.
 */
public interface NotificationItem extends Comparable {
    long getId();

    void setId(long id);

    String getType();

    String getTitle();

    void setTitle(String title);

    String getMessageBody();

    void setMessageBody(String body);

    String getAdditionalData();

    void setAdditionalData(String additionalData);

    Long getParentId();

    void setParentId(Long parentId);

    String getSender();

    boolean isRead();

    void setRead(boolean read);

    boolean isDeleted();

    void setDeleted(boolean deleted);

    long getReceivedTimeInMillis();

    void setReceivedTimeInMillis(long receivedTimeInMillis);

    String getFormattedDate();

    String getMessageListTitle(Context context);

    String getMessageListSubtitle(Context context);

    int getIconDrawableId();

    int getGroupHeaderStringId();

    boolean isSameItem(NotificationItem item);
}
