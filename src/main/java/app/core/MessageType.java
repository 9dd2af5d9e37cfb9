package app.core;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

/**
 * Message types
 */
public class MessageType implements Comparable {

	/**
	 * OTHER takes its key from StringDecoder; every other type uses a literal key.
	 */
	public static final MessageType OTHER = new MessageType(
          StringDecoder.decode(1542), 10,
			StringResourceIds.header_others);
	public static final MessageType ALARM = new MessageType("ALARMER", 99,
			StringResourceIds.header_others);
	public static final MessageType CHANNEL = new MessageType("CHANNEL", 2,
			StringResourceIds.informationen);
	public static final MessageType INSTITUTE_INFORMATION = new MessageType(
			"INSTITUTE_INFORMATION", 3,
			StringResourceIds.institutsmitteilungen);
	public static final MessageType REPLY = new MessageType("REPLY", 4,
			StringResourceIds.antwort);
	/**
	 * NOTIFICATION is the only type with push enabled, a sleep icon and its own empty-list text.
	 */
	public static final MessageType NOTIFICATION = new MessageType(
			"NOTIFICATION", 1, StringResourceIds.header_notifications, true,
			ResourceIds6.ic_notification_alert,
			ResourceIds6.notification_push_sleep,
			StringResourceIds.no_push_notification_messages);

	/**
	 * The folder for a message whose type is unknown.
	 */
	public static final MessageType DEFAULT = OTHER;

	/**
	 * Maps key to type and is filled in the static block below. It must come after the constants,
	 * because static initializers run in textual order and the constants would still be null
	 * otherwise.
	 */
	public static Map<String, MessageType> byKey = new HashMap<>();

	static {
		// Keys must be unique, since a duplicate key replaces the earlier entry.
		MessageType.byKey.put(MessageType.OTHER.key,
				MessageType.OTHER);
		MessageType.byKey.put(MessageType.ALARM.key,
				MessageType.ALARM);
		MessageType.byKey.put(MessageType.CHANNEL.key,
				MessageType.CHANNEL);
		MessageType.byKey.put(MessageType.INSTITUTE_INFORMATION.key,
				MessageType.INSTITUTE_INFORMATION);
		MessageType.byKey.put(MessageType.REPLY.key,
				MessageType.REPLY);
		MessageType.byKey.put(MessageType.NOTIFICATION.key,
				MessageType.NOTIFICATION);
	}

	/**
	 * Message type key
	 */
	public final String key;

	/**
	 * priority used for ordering
	 */
	public final int priority;

	/**
	 * header as resource id
	 */
	public final int headerResId;

	/**
	 * Whether push notifications are enabled for this type
	 */
	public final boolean pushEnabled;

	/**
	 * Icon resource id
	 */
	public final int iconResId;

	/**
	 * Icon resource id of sleep mode
	 */
	public final int sleepIconResId;

	/**
	 * Message string resource id
	 */
	public final int messageResId;

	/**
	 * Constructor for other types
	 * 
	 * @param key
	 *            key
	 * @param priority
	 *            priority
	 * @param headerResId
	 *            header string resource id
	 */
	public MessageType(final String key, final int priority,
			final int headerResId) {
		// Types built here get push disabled, the message icon, sleep icon 0 (none) and the
		// keine_mitteilungen text.
		this(key, priority, headerResId, false, ResourceIds6.ic_notification_message, 0,
				StringResourceIds.keine_mitteilungen);
	}

	/**
	 * MessageType constructor
	 * 
	 * @param key
	 *            message type key
	 * @param priority
	 *            priority
	 * @param headerResId
	 *            header string resource id
	 * @param pushEnabled
	 *            push enabled
	 * @param iconResId
	 *            icon resource id
	 * @param sleepIconResId
	 *            icon resource id of sleep mode
	 * @param messageResId
	 *            message string resource id
	 */
	public MessageType(final String key, final int priority,
			final int headerResId, final boolean pushEnabled,
			final int iconResId, final int sleepIconResId,
			final int messageResId) {

		this.key = key;
		this.priority = priority;
		this.headerResId = headerResId;

		this.pushEnabled = pushEnabled;
		this.iconResId = iconResId;
		this.sleepIconResId = sleepIconResId;
		this.messageResId = messageResId;

	}

	/**
	 * Orders by ascending priority, e.g. NOTIFICATION (1) before CHANNEL (2), with ALARM (99)
	 * last. Equal priorities compare as 0. Passing anything other than a MessageType throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		MessageType other = (MessageType) o;
		return Integer.compare(this.priority, other.priority);
	}
}
