/*
 * Builds a platform Notification.Builder in the constructor from a NotificationBuilder. Some
 * values come from the builder's already built Notification (when, icon, sound, flags) and the
 * rest from builder fields. The custom views and the group alert behaviour are kept in fields for
 * later use. On Android O and above the platform builder is made on the builder's channel and also
 * gets the badge, shortcut, group alert and colorized settings. suppressAlerts is a separate step
 * that strips sound and vibration from a finished notification.
 */
package app.core;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * Carries a NotificationBuilder's settings over to the platform builder that a style dispatches on
 * and that builds the notification.
 */
public class BuilderHelper implements Marker3 {
    public final NotificationBuilder builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extras = new Bundle();
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews headsUpContentView;
    public int groupAlertBehavior;

    public BuilderHelper(NotificationBuilder builder) {
        this.builder = builder;
        Notification notification = builder.builtNotification;
        // The constructor that takes a channel id exists only from O, so older versions use the
        // one that takes only the context.
        platformBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        platformBuilder.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, builder.tickerView)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0 || builder.ongoing)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0 || builder.onlyAlertOnce)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentInfo(builder.contentInfo)
                .setContentIntent(builder.contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(builder.fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon(builder.largeIcon)
                .setNumber(builder.number)
                .setProgress(builder.progress == 0 && !builder.indeterminate ? 0 : 100, builder.progress, builder.indeterminate)
                .setSubText(builder.subText)
                .setUsesChronometer(false)
                .setPriority(builder.priority)
                .setShowWhen(builder.showWhen)
                .setLocalOnly(builder.localOnly)
                .setGroup(builder.group)
                .setSortKey(builder.sortKey)
                .setCategory(builder.category)
                .setColor(builder.color)
                .setVisibility(builder.visibility)
                .setPublicVersion(builder.publicVersion)
                .setSound(notification.sound, notification.audioAttributes);
        // Each action is rebuilt from its icon, title, intent and extras alone, so no other field
        // of the action reaches the platform.
        for (NotificationAction action : builder.actions) {
            platformBuilder.addAction(new Notification.Action.Builder(action.icon, action.title, action.actionIntent)
                    .addExtras(action.extras).build());
        }
        // The helper's own Bundle is used, so a null builder.extras still leaves an empty Bundle
        // set on the platform builder.
        if (builder.extras != null) {
            extras.putAll(builder.extras);
        }
        platformBuilder.setExtras(extras);
        if (builder.remoteInputHistory != null) {
            platformBuilder.setRemoteInputHistory(builder.remoteInputHistory);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            platformBuilder.setBadgeIconType(builder.badgeIconType)
                    .setShortcutId(builder.shortcutId)
                    .setGroupAlertBehavior(builder.groupAlertBehavior);
            // Colorized is only ever switched on; when the flag is false the platform builder's
            // default is left as it is.
            if (builder.colorized) {
                platformBuilder.setColorized(true);
            }
        }
        // These views are only kept here; the platform builder is not given them in this
        // constructor.
        contentView = builder.contentView;
        bigContentView = builder.bigContentView;
        headsUpContentView = builder.headsUpContentView;
        groupAlertBehavior = builder.groupAlertBehavior;
    }

    /**
     * A notification that the group's alert behaviour silences makes no sound and no vibration.
     */
    public void suppressAlerts(Notification notification) {
        notification.sound = null;
        notification.vibrate = null;
        // Clearing the two bits leaves every other default in place: DEFAULT_SOUND |
        // DEFAULT_LIGHTS (1 | 4 = 5) becomes 4.
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
    }
}
