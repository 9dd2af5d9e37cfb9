package com.jaldavik.mobile.android.sfpcontent.response;

/**
 * The status of a versioned entry.
 */
public enum Status {
    /**
     * The resource has changed.
     */
    CHANGED,
    /**
     * The resource has not changed.
     */
    NOT_CHANGED,
    /**
     * The resource has been removed.
     */
    REMOVED;

    /**
     * Any unknown string, including null, maps to null rather than throwing. Callers store that
     * null as the entry's status.
     */
    public static Status getStatus(String status) {
        if ("CHANGED".equals(status)) {
            return CHANGED;
        } else if ("NOT_CHANGED".equals(status)) {
            return NOT_CHANGED;
        } else if ("REMOVED".equals(status)) {
            return REMOVED;
        } else {
            return null;
        }
    }
}
