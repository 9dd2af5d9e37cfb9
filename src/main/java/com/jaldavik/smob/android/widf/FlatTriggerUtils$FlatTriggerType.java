package com.jaldavik.smob.android.widf;

/**
 * Kinds of event that can trigger the flat offer; constant order fixes each ordinal.
 */
public enum FlatTriggerUtils$FlatTriggerType {

	/** Push notification */
	PushNotifications,

	/** Support request */
	SupportRequest,

	/** At cloud sync time */
	CloudSync;
}
