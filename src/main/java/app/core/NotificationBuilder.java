/*
 * Collects notification settings in public fields and fluent setters, then turns them into a
 * platform Notification in build. build wraps this builder in a BuilderHelper, lets the style
 * dispatch on that helper, and takes the platform builder's result. From API 24 up to below 26 it
 * adds group-alert suppression; below 24 it also sets extras and copies custom views by hand.
 * setAutoCancel edits the builtNotification that the constructor creates. The builder's own
 * contentView is applied last on every API level.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilder {

    public boolean colorized = false;
    public int visibility = Notification.VISIBILITY_PRIVATE;
    public ArrayList<NotificationAction> actions = new ArrayList<NotificationAction>();
    public int badgeIconType;
    public boolean autoCancel;
    @Deprecated
    public ArrayList<String> people;
    public ArrayList<NotificationAction> persons = new ArrayList<NotificationAction>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence contentInfo;
    public RemoteViews tickerView;
    public Bitmap largeIcon;
    public int number;
    public CharSequence subText;
    public boolean showWhen = true;
    public boolean ongoing;
    public boolean localOnly;
    public EventHandler style;
    public String group;
    /**
     * GROUP_ALERT_ALL is the default, which makes build skip its alert suppression on the pre-O
     * paths.
     */
    public int groupAlertBehavior = Notification.GROUP_ALERT_ALL;
    public boolean onlyAlertOnce;
    public boolean indeterminate;
    public int progress;
    public long timestamp;
    public String sortKey;
    public String shortcutId;
    public RemoteViews headsUpContentView;
    public RemoteViews bigContentView;
    public RemoteViews contentView;
    public Bundle extras;
    /**
     * Created in the constructor with when set to the current time and the default audio stream;
     * setAutoCancel edits its flags in place.
     */
    public Notification builtNotification;
    public Notification publicVersion;
    public boolean visible;
    public String category;
    public int color = Notification.COLOR_DEFAULT;
    public int priority = Notification.PRIORITY_DEFAULT;
    public String channelId;
    public CharSequence[] remoteInputHistory;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int colorVariant;
    public Context context;

    /**
     * badgeIconType starts as BADGE_ICON_NONE and visible as true; channelId and context are
     * stored as given.
     */
    public NotificationBuilder(Context context, String channelId) {
        builtNotification = new Notification();
        this.context = context;
        this.channelId = channelId;
        builtNotification.when = System.currentTimeMillis();
        builtNotification.audioStreamType = Notification.STREAM_DEFAULT;
        badgeIconType = Notification.BADGE_ICON_NONE;
        people = new ArrayList<String>();
        visible = true;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        // Scaling happens only below API 27 and only when the icon exceeds the max size; taking
        // the smaller ratio keeps the aspect. A 200x100 icon with a 64x64 limit gives ratios 0.32
        // and 0.64, so it becomes 64x32. Math.max(1, ...) keeps a zero dimension from dividing by
        // zero.
        if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(NotificationDimens.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(NotificationDimens.compat_notification_large_icon_max_height);

            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                double scaleWidth = (double) maxWidth / (double) Math.max(1, icon.getWidth());
                double scaleHeight = (double) maxHeight / (double) Math.max(1, icon.getHeight());
                double scale = Math.min(scaleWidth, scaleHeight);
                icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(scale * icon.getWidth()),
                        (int) Math.ceil(scale * icon.getHeight()), true);
            }
        }
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        // Sets or clears only the FLAG_AUTO_CANCEL bit and leaves the other flags untouched.
        if (autoCancel) {
            builtNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            builtNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public NotificationBuilder setStyle(EventHandler style) {
        // Links the style back to this builder through presenter. The recursive call returns at
        // once because this.style already equals style, so it cannot loop.
        if (this.style != style) {
            this.style = style;
            if (style != null && style.presenter != this) {
                style.presenter = this;
                setStyle(style);
            }
        }
        return this;
    }

    public Notification build() {
        // Style dispatch gets the helper before any platform build call.
        BuilderHelper helper = new BuilderHelper(this);

        EventHandler eventHandler = helper.builder.style;
        if (eventHandler != null) {
            eventHandler.dispatch(helper);
        }

        Notification notification;

        int sdkVersion = Build.VERSION.SDK_INT;
        // API 26 and later take the platform result unchanged.
        if (sdkVersion >= Build.VERSION_CODES.O) {


            notification = helper.platformBuilder.build();

        } else if (sdkVersion >= Build.VERSION_CODES.N) {

            notification = helper.platformBuilder.build();

            // Emulates group alert behavior: a group summary is silenced under
            // GROUP_ALERT_CHILDREN and a group child under GROUP_ALERT_SUMMARY. Ungrouped
            // notifications are left alone.
            if (helper.groupAlertBehavior != Notification.GROUP_ALERT_ALL) {
                if (notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                        && helper.groupAlertBehavior == Notification.GROUP_ALERT_CHILDREN) {
                    helper.suppressAlerts(notification);
                }
                if (notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                        && helper.groupAlertBehavior == Notification.GROUP_ALERT_SUMMARY) {
                    helper.suppressAlerts(notification);
                }
            }

        } else {
            // Below API 24, extras are set before build, and the helper's custom views are copied
            // onto the result only when they are non-null.
            helper.platformBuilder.setExtras(helper.extras);
            notification = helper.platformBuilder.build();

            if (helper.contentView != null) {
                notification.contentView = helper.contentView;
            }
            if (helper.bigContentView != null) {
                notification.bigContentView = helper.bigContentView;
            }
            if (helper.headsUpContentView != null) {
                notification.headsUpContentView = helper.headsUpContentView;
            }

            if (helper.groupAlertBehavior != Notification.GROUP_ALERT_ALL) {
                if (notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                        && helper.groupAlertBehavior == Notification.GROUP_ALERT_CHILDREN) {
                    helper.suppressAlerts(notification);
                }
                if (notification.getGroup() != null && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                        && helper.groupAlertBehavior == Notification.GROUP_ALERT_SUMMARY) {
                    helper.suppressAlerts(notification);
                }

            }
        }
        // The builder's contentView wins over any view the helper set.
        RemoteViews contentView = helper.builder.contentView;
        if (contentView != null) {
            notification.contentView = contentView;
        }
        // Throws if a style was set before dispatch but is null afterwards.
        if (eventHandler != null && helper.builder.style == null) {
            throw new NullPointerException();
        }
        if (eventHandler != null) {
            Bundle extras = notification.extras;
        }
        return notification;

    }

    // Caps the text at 5120 characters
    public static CharSequence limitLength(CharSequence sequence) {
        // A null sequence is returned as it is. A 6000-character text comes back as its first 5120
        // characters, and shorter text is unchanged.
        if (sequence == null) {
            return sequence;
        }
        return sequence.length() > 5120 ? sequence.subSequence(0, 5120) : sequence;
    }

    /**
     * Same result as limitLength.
     */
    public static CharSequence limitText(CharSequence sequence) {
        return limitLength(sequence);
    }


}
