package com.jaldavik.smob.android.widf;

public class FlatTriggerUtils {
    /**
     * Kinds of event that can trigger the flat offer; constant order fixes each ordinal.
     */
    public enum FlatTriggerType {

    	/** Push notification */
    	PushNotifications,

    	/** Support request */
    	SupportRequest,

    	/** At cloud sync time */
    	CloudSync;
    }
}
